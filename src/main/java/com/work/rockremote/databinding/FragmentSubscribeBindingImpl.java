/*
 * Binds the subscription screen's views to three view models: button text from the remote-config
 * model, weekly, monthly and yearly product details from the billing model, and the selected offer
 * index from the subscribe model. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the sources whose bits are set, re-registers their LiveData observers and
 * pushes the values into views through adapter methods. The constructor ends with invalidateAll,
 * so the first pass sets every view.
 */
package com.work.rockremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.work.rockremote.R;

public class FragmentSubscribeBindingImpl extends FragmentSubscribeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view ids to slots 13–18 of the bindings array, so mapBindings finds those views
        // by id; slots 0–12 are filled with views it finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.weekly, 14);
        sViewsWithIds.put(R.id.monthly, 15);
        sViewsWithIds.put(R.id.yearly, 16);
        sViewsWithIds.put(R.id.privacy, 17);
        sViewsWithIds.put(R.id.terms, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array (indexes 0–18) from the view tree before the private
        // constructor picks out each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots (0–4) that updateLiveDataRegistration and
        // onFieldChange share; the seven views go to the superclass in its parameter order, not in
        // index order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Of the superclass views, only cont has its tag cleared here; the six id-mapped views
        // were located by id, not by tag.
        this.cont.setTag(null);
        // Each tagged view is cast from its slot and its tag is cleared once a field holds it; a
        // slot holding another view type would fail at the cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later bind lookups for the same root return this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x100 alone; 0x100 is part of every mask
        // tested in executeBindings, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them, because bit 0x100 alone already forces
        // every block and other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter, a LiveData change or invalidateAll, is work that
     * executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter; ids 4, 2 and 6 match the ids those
     * setters pass to notifyPropertyChanged. An unknown id stores nothing and returns false, and a
     * value of the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setRemoteConfigViewModel((com.work.rockremote.activity.base.remoteconfig.RemoteConfigViewModel) variable);
        }
        else if (2 == variableId) {
            setBillingViewModel((com.work.rockremote.activity.base.billing.BillingViewModel) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.work.rockremote.fragment.subscribe.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x20 only; its button_subscribe LiveData is looked up and
     * observed on the next executeBindings, which also moves slot 3 off the previous LiveData. A
     * null model leaves the button text null on that pass.
     */
    public void setRemoteConfigViewModel(@Nullable com.work.rockremote.activity.base.remoteconfig.RemoteConfigViewModel RemoteConfigViewModel) {
        this.mRemoteConfigViewModel = RemoteConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 belongs to all three product masks, so replacing the billing model re-reads and
     * re-observes the weekly, monthly and yearly LiveData together.
     */
    public void setBillingViewModel(@Nullable com.work.rockremote.activity.base.billing.BillingViewModel BillingViewModel) {
        this.mBillingViewModel = BillingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x80 affects only the 0x190 block, which re-reads selectedOffer and restyles all three
     * offers.
     */
    public void setViewModel(@Nullable com.work.rockremote.fragment.subscribe.SubscribeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the LiveData slot passed to updateLiveDataRegistration (0 week, 1 year, 2
     * month, 3 button_subscribe, 4 selectedOffer), and each slot sets the dirty bit with the same
     * number. Returning true tells the base class that the binding is dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillingViewModelProductDetailsWeek((androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails>) object, fieldId);
            case 1 :
                return onChangeBillingViewModelProductDetailsYear((androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails>) object, fieldId);
            case 2 :
                return onChangeBillingViewModelProductDetailsMonth((androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails>) object, fieldId);
            case 3 :
                return onChangeRemoteConfigViewModelButtonSubscribe((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedOffer((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillingViewModelProductDetailsWeek(androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails> BillingViewModelProductDetailsWeek, int fieldId) {
        // LiveData value changes arrive with fieldId 0; any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelProductDetailsYear(androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails> BillingViewModelProductDetailsYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelProductDetailsMonth(androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails> BillingViewModelProductDetailsMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteConfigViewModelButtonSubscribe(androidx.lifecycle.LiveData<java.lang.String> RemoteConfigViewModelButtonSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOffer(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each block only when its mask overlaps the captured flags, reading values in the first
     * half and writing views in the second.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that fires during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remoteConfigViewModelButtonSubscribeRemoteConfigViewModelGetButtonSubscribe = null;
        com.android.billingclient.api.ProductDetails billingViewModelProductDetailsWeekGetValue = null;
        androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails> billingViewModelProductDetailsWeek = null;
        com.android.billingclient.api.ProductDetails billingViewModelProductDetailsYearGetValue = null;
        androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails> billingViewModelProductDetailsYear = null;
        com.android.billingclient.api.ProductDetails billingViewModelProductDetailsMonthGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> remoteConfigViewModelButtonSubscribe = null;
        java.lang.String remoteConfigViewModelButtonSubscribeGetValue = null;
        java.lang.Integer viewModelSelectedOfferGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedOffer = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue = 0;
        // Reads the model fields once into locals, so every block in this pass works on the same
        // objects even if a setter runs meanwhile.
        com.work.rockremote.activity.base.billing.BillingViewModel BillingViewModel = mBillingViewModel;
        androidx.lifecycle.LiveData<com.android.billingclient.api.ProductDetails> billingViewModelProductDetailsMonth = null;
        com.work.rockremote.activity.base.remoteconfig.RemoteConfigViewModel RemoteConfigViewModel = mRemoteConfigViewModel;
        com.work.rockremote.fragment.subscribe.SubscribeViewModel ViewModel = mViewModel;

        // 0x128 combines 0x100 (full refresh), 0x20 (remote-config model replaced) and 0x8 (its
        // button_subscribe changed).
        if ((dirtyFlags & 0x128L) != 0) {



                if (RemoteConfigViewModel != null) {
                    // read RemoteConfigViewModel.button_subscribe
                    remoteConfigViewModelButtonSubscribe = RemoteConfigViewModel.getButton_subscribe();
                }
                // Runs even when the LiveData is null, so a cleared or replaced model stops
                // observing the old button_subscribe in slot 3.
                updateLiveDataRegistration(3, remoteConfigViewModelButtonSubscribe);


                if (remoteConfigViewModelButtonSubscribe != null) {
                    // read RemoteConfigViewModel.button_subscribe.getValue()
                    remoteConfigViewModelButtonSubscribeGetValue = remoteConfigViewModelButtonSubscribe.getValue();
                }
        }
        // 0x147 is the union of the three product masks below, so none of them is tested when only
        // unrelated bits are dirty.
        if ((dirtyFlags & 0x147L) != 0) {


            // Example: a weekly update sets only 0x1. That bit matches 0x141 but not 0x142 or
            // 0x144, so only the weekly LiveData is re-read and only the weekly price is
            // rewritten.
            if ((dirtyFlags & 0x141L) != 0) {

                        if (BillingViewModel != null) {
                            // read BillingViewModel.productDetailsWeek
                            billingViewModelProductDetailsWeek = BillingViewModel.getProductDetailsWeek();
                        }
                        updateLiveDataRegistration(0, billingViewModelProductDetailsWeek);


                        if (billingViewModelProductDetailsWeek != null) {
                            // read BillingViewModel.productDetailsWeek.getValue()
                            billingViewModelProductDetailsWeekGetValue = billingViewModelProductDetailsWeek.getValue();
                        }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                        if (BillingViewModel != null) {
                            // read BillingViewModel.productDetailsYear
                            billingViewModelProductDetailsYear = BillingViewModel.getProductDetailsYear();
                        }
                        updateLiveDataRegistration(1, billingViewModelProductDetailsYear);


                        if (billingViewModelProductDetailsYear != null) {
                            // read BillingViewModel.productDetailsYear.getValue()
                            billingViewModelProductDetailsYearGetValue = billingViewModelProductDetailsYear.getValue();
                        }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                        if (BillingViewModel != null) {
                            // read BillingViewModel.productDetailsMonth
                            billingViewModelProductDetailsMonth = BillingViewModel.getProductDetailsMonth();
                        }
                        updateLiveDataRegistration(2, billingViewModelProductDetailsMonth);


                        if (billingViewModelProductDetailsMonth != null) {
                            // read BillingViewModel.productDetailsMonth.getValue()
                            billingViewModelProductDetailsMonthGetValue = billingViewModelProductDetailsMonth.getValue();
                        }
            }
        }
        // 0x190 combines 0x100 (full refresh), 0x80 (subscribe model replaced) and 0x10
        // (selectedOffer changed).
        if ((dirtyFlags & 0x190L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.selectedOffer
                    viewModelSelectedOffer = ViewModel.getSelectedOffer();
                }
                updateLiveDataRegistration(4, viewModelSelectedOffer);


                // A null model, a null LiveData or an unset value all leave the Integer null, and
                // the safe unbox below turns that into 0.
                if (viewModelSelectedOffer != null) {
                    // read ViewModel.selectedOffer.getValue()
                    viewModelSelectedOfferGetValue = viewModelSelectedOffer.getValue();
                }


                // read ViewModel.selectedOffer.getValue() != null ? ViewModel.selectedOffer.getValue() : 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedOfferGetValue);
        }
        // Uses the same mask as the reading block so the text is written only when it was re-read
        // this pass; otherwise the still-null local would wipe the button text.
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cont, remoteConfigViewModelButtonSubscribeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Each offer's container and price view receive their fixed index (0, 1 or 2) together
            // with the selected index. Example: with no subscribe model, the selected index
            // unboxes to 0, the same value passed for the first offer.
            com.work.rockremote.util.BindingAdaptersKt.setOfferBg(this.mboundView1, 0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue);
            com.work.rockremote.util.BindingAdaptersKt.setPriceColor(this.mboundView2, 0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue);
            com.work.rockremote.util.BindingAdaptersKt.setOfferBg(this.mboundView4, 1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue);
            com.work.rockremote.util.BindingAdaptersKt.setPriceColor(this.mboundView5, 1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue);
            com.work.rockremote.util.BindingAdaptersKt.setOfferBg(this.mboundView8, 2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue);
            com.work.rockremote.util.BindingAdaptersKt.setPriceColor(this.mboundView9, 2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedOfferGetValue);
        }
        // Only invalidateAll sets bit 0x100 after construction, so these constant values are
        // applied on the first pass and on later full refreshes only.
        if ((dirtyFlags & 0x100L) != 0) {

            com.work.rockremote.util.BindingAdaptersKt.save(this.mboundView10, 85);
            com.work.rockremote.util.BindingAdaptersKt.save(this.mboundView3, 0);
            com.work.rockremote.util.BindingAdaptersKt.save(this.mboundView6, 40);
        }
        // The yearly details feed two views: mboundView11 through setPerWeek with the factor
        // 52.17f, and the yearly price view mboundView9.
        if ((dirtyFlags & 0x142L) != 0) {

            com.work.rockremote.util.BindingAdaptersKt.setPerWeek(this.mboundView11, billingViewModelProductDetailsYearGetValue, 52.17f);
            com.work.rockremote.util.BindingAdaptersKt.setPrice(this.mboundView9, billingViewModelProductDetailsYearGetValue);
        }
        // A missing billing model or an unset LiveData passes null ProductDetails to setPrice.
        if ((dirtyFlags & 0x141L) != 0) {

            com.work.rockremote.util.BindingAdaptersKt.setPrice(this.mboundView2, billingViewModelProductDetailsWeekGetValue);
        }
        // The monthly details feed the monthly price view and mboundView7, which goes through
        // setPerWeek with the factor 4.34f.
        if ((dirtyFlags & 0x144L) != 0) {

            com.work.rockremote.util.BindingAdaptersKt.setPrice(this.mboundView5, billingViewModelProductDetailsMonthGetValue);
            com.work.rockremote.util.BindingAdaptersKt.setPerWeek(this.mboundView7, billingViewModelProductDetailsMonthGetValue, 4.34f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billingViewModel.productDetailsWeek
        flag 1 (0x2L): billingViewModel.productDetailsYear
        flag 2 (0x4L): billingViewModel.productDetailsMonth
        flag 3 (0x8L): remoteConfigViewModel.button_subscribe
        flag 4 (0x10L): viewModel.selectedOffer
        flag 5 (0x20L): remoteConfigViewModel
        flag 6 (0x40L): billingViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

package com.work.rockremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.work.rockremote.R;

/**
 * Binds the menu screen. The pressed item comes from the menu view model and is handed to each
 * item together with that item's own position, so only the matching item is highlighted. The top
 * banner follows the billing view model's subscription state.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The subscribe item has an id but no expression, so it takes the slot after the tagged
        // views 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscribe, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot read below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is selectedItem and slot 1 is isSubscribed. The views follow
        // the parameter order of the base constructor, not the slot order.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            );
        this.adViewTop.setTag(null);
        this.contact.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.privacy.setTag(null);
        this.rate.setTag(null);
        this.reconnect.setTag(null);
        this.terms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x15 and 0x1a, so a full invalidation reruns both
                // sections.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids as generated in the BR class
        if (6 == variableId) {
            setViewModel((com.work.rockremote.fragment.menu.MenuViewModel) variable);
        }
        else if (2 == variableId) {
            setBillingViewModel((com.work.rockremote.activity.base.billing.BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.work.rockremote.fragment.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0x15, so the next pass re-reads selectedItem from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setBillingViewModel(@Nullable com.work.rockremote.activity.base.billing.BillingViewModel BillingViewModel) {
        this.mBillingViewModel = BillingViewModel;
        synchronized(this) {
            // 0x8 is part of mask 0x1a, so the next pass re-reads isSubscribed and reloads the
            // banner.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBillingViewModelIsSubscribed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedItem, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelIsSubscribed(androidx.lifecycle.LiveData<java.lang.Boolean> BillingViewModelIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that lands
        // during this pass gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.work.rockremote.fragment.menu.MenuViewModel viewModel = mViewModel;
        com.work.rockremote.activity.base.billing.BillingViewModel billingViewModel = mBillingViewModel;
        java.lang.Integer viewModelSelectedItemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillingViewModelIsSubscribedGetValue = false;
        java.lang.Boolean billingViewModelIsSubscribedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> billingViewModelIsSubscribed = null;

        // 0x15 is the selectedItem value (0x1), a new viewModel (0x4), or a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.getSelectedItem();
                }
                // Points slot 0 at the current selectedItem LiveData, so later changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectedItem);


                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                }


                // A missing model, LiveData or value all become 0 here. MenuViewModel starts at
                // -1, so no item is highlighted until one is pressed.
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemGetValue);
        }
        // 0x1a is the isSubscribed value (0x2), a new billingViewModel (0x8), or a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (billingViewModel != null) {
                    // read billingViewModel.isSubscribed
                    billingViewModelIsSubscribed = billingViewModel.isSubscribed();
                }
                updateLiveDataRegistration(1, billingViewModelIsSubscribed);


                if (billingViewModelIsSubscribed != null) {
                    // read billingViewModel.isSubscribed.getValue()
                    billingViewModelIsSubscribedGetValue = billingViewModelIsSubscribed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(billingViewModel.isSubscribed.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBillingViewModelIsSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelIsSubscribedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.work.rockremote.util.BindingAdaptersKt.loadBanner(this.adViewTop, androidxDatabindingViewDataBindingSafeUnboxBillingViewModelIsSubscribedGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Each item passes its own position with the selected value: reconnect 0, contact 1,
            // rate 2, privacy 3 and terms 4, the positions MenuFragment stores while an item is
            // pressed. Subscribe has no position and is never highlighted.
            com.work.rockremote.util.BindingAdaptersKt.menuItemBg(this.reconnect, 0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemIc(this.mboundView3, 0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemText(this.mboundView4, 0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemBg(this.contact, 1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemIc(this.mboundView6, 1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemText(this.mboundView7, 1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemBg(this.rate, 2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemIc(this.mboundView9, 2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemText(this.mboundView10, 2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemBg(this.privacy, 3, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemIc(this.mboundView12, 3, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemText(this.mboundView13, 3, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemBg(this.terms, 4, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemIc(this.mboundView15, 4, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
            com.work.rockremote.util.BindingAdaptersKt.menuItemText(this.mboundView16, 4, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): billingViewModel.isSubscribed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): billingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

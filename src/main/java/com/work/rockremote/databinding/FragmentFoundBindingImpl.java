/*
 * Turns changes in four variables and two observed LiveData values into view updates for the
 * fragment_found binding. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the flags and recomputes only the expressions
 * whose bits are set. It writes the results to the device count text, the device RecyclerView, an
 * empty-list image and the two banners. Flag 0x40 stands for a full refresh and is part of every
 * mask, so the constructor's invalidateAll refreshes everything once.
 */
package com.work.rockremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.work.rockremote.R;

public class FragmentFoundBindingImpl extends FragmentFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only irMode is found by id, at slot 6; slots 0 to 5 are filled from the views' binding
        // tags, which is why those views get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irMode, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 from tags, plus irMode at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for the device set and 1 for the
        // subscription flag. These match the updateLiveDataRegistration calls and the
        // onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings used to find these views are cleared once the views are stored.
        this.adViewBottom.setTag(null);
        this.adViewTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It replaces the flags, dropping the all-ones start
                // value, and satisfies every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // The ids come from the generated BR class. An object of the wrong type throws
        // ClassCastException in the setter cast, and an unknown id makes the method return false.
        boolean variableSet = true;
        // variable ids as generated in the BR class
        if (3 == variableId) {
            setConnectSdkViewModel((com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel) variable);
        }
        else if (2 == variableId) {
            setBillingViewModel((com.work.rockremote.activity.base.billing.BillingViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.work.rockremote.fragment.found.FoundAdapter) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.work.rockremote.fragment.found.FoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectSdkViewModel(@Nullable com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel ConnectSdkViewModel) {
        this.mConnectSdkViewModel = ConnectSdkViewModel;
        synchronized(this) {
            // Bit 0x4 reaches the devices block through mask 0x45, so on the next pass the
            // LiveData registration moves to the new view model's devices.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBillingViewModel(@Nullable com.work.rockremote.activity.base.billing.BillingViewModel BillingViewModel) {
        this.mBillingViewModel = BillingViewModel;
        synchronized(this) {
            // 0x8 falls inside mask 0x4a, which re-registers isSubscribed and reloads both
            // banners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.work.rockremote.fragment.found.FoundAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 only triggers the adapter block, through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.work.rockremote.fragment.found.FoundViewModel ViewModel) {
        // Nothing in executeBindings reads mViewModel, so only the reference is stored: no flag is
        // set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectSdkViewModelDevices((androidx.lifecycle.LiveData<java.util.LinkedHashSet<com.connectsdk.device.ConnectableDevice>>) object, fieldId);
            case 1 :
                return onChangeBillingViewModelIsSubscribed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectSdkViewModelDevices(androidx.lifecycle.LiveData<java.util.LinkedHashSet<com.connectsdk.device.ConnectableDevice>> ConnectSdkViewModelDevices, int fieldId) {
        // Field id 0 signals that the LiveData's value as a whole changed; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls inside mask 0x45, so a new device set refreshes the count, the
                    // list and the empty image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingViewModelIsSubscribed(androidx.lifecycle.LiveData<java.lang.Boolean> BillingViewModelIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls inside mask 0x4a, so a subscription change reloads both banners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by setters or observers during
            // this pass wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel connectSdkViewModel = mConnectSdkViewModel;
        com.work.rockremote.activity.base.billing.BillingViewModel billingViewModel = mBillingViewModel;
        java.lang.String connectSdkViewModelListDevicesSize = null;
        boolean boxBillingViewModelIsSubscribedGetValue = false;
        java.lang.Boolean billingViewModelIsSubscribedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> billingViewModelIsSubscribed = null;
        int connectSdkViewModelListDevicesSizeS = 0;
        androidx.lifecycle.LiveData<java.util.LinkedHashSet<com.connectsdk.device.ConnectableDevice>> connectSdkViewModelDevices = null;
        com.work.rockremote.fragment.found.FoundAdapter adapter = mAdapter;
        java.util.LinkedHashSet<com.connectsdk.device.ConnectableDevice> connectSdkViewModelListDevices = null;
        int connectSdkViewModelListDevicesSize0 = 0;

        // Mask 0x45 matches the devices value (0x1), the connectSdkViewModel variable (0x4) or a
        // full refresh (0x40).
        if ((dirtyFlags & 0x45L) != 0) {



                    // read connectSdkViewModel != null
                    boolean connectSdkViewModelJavaLangObjectNull = false;
                    // read connectSdkViewModel
                    connectSdkViewModelJavaLangObjectNull = (connectSdkViewModel) != (null);


                    // read connectSdkViewModel != null ? connectSdkViewModel.devices : null
                    connectSdkViewModelDevices = ((connectSdkViewModelJavaLangObjectNull) ? (connectSdkViewModel.getDevices()) : (null));
                    // Points observer slot 0 at the current LiveData; passing null when there is
                    // no view model drops the previous observation.
                    updateLiveDataRegistration(0, connectSdkViewModelDevices);
                    // read connectSdkViewModel.devices.getValue()
                    connectSdkViewModelListDevices = (connectSdkViewModelDevices!= null) ? connectSdkViewModelDevices.getValue() : null;

                // read connectSdkViewModelListDevices != null ? connectSdkViewModelListDevices.size() : 0
                connectSdkViewModelListDevicesSize0 = ((connectSdkViewModelListDevices) != (null)) ? (connectSdkViewModelListDevices.size()) : (0);
                if((dirtyFlags & 0x45L) != 0) {
                    if((connectSdkViewModelListDevicesSize0) > (0)) {
                            // 0x100 and 0x80 record, only in the local copy, which side of size >
                            // 0 was taken.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read connectSdkViewModelListDevicesSize > 0 ? View.GONE : View.VISIBLE
                connectSdkViewModelListDevicesSizeS = ((connectSdkViewModelListDevicesSize0) > (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read connectSdkViewModel.devices.getValue().size()
            connectSdkViewModelListDevicesSize = java.lang.String.valueOf(connectSdkViewModelListDevicesSize0);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                    // read billingViewModel != null
                    boolean billingViewModelJavaLangObjectNull = false;
                    // read billingViewModel
                    billingViewModelJavaLangObjectNull = (billingViewModel) != (null);


                    // read billingViewModel != null ? billingViewModel.isSubscribed : null
                    billingViewModelIsSubscribed = ((billingViewModelJavaLangObjectNull) ? (billingViewModel.isSubscribed()) : (null));
                    // Slot 1 observes isSubscribed the same way slot 0 observes devices, including
                    // dropping the observation when the view model is null.
                    updateLiveDataRegistration(1, billingViewModelIsSubscribed);

                    // read billingViewModel.isSubscribed.getValue()
                    billingViewModelIsSubscribedGetValue = (billingViewModelIsSubscribed != null) ? billingViewModelIsSubscribed.getValue() : null;

                // read BillingViewModel.isSubscribed.getValue()
                boxBillingViewModelIsSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelIsSubscribedGetValue);
        }
        // Mask 0x4a matches the isSubscribed value (0x2), billingViewModel (0x8) or a full refresh
        // (0x40); both banners always receive the same value.
        if ((dirtyFlags & 0x4aL) != 0) {

                com.work.rockremote.util.BindingAdaptersKt.loadBanner(this.adViewBottom, boxBillingViewModelIsSubscribedGetValue);
                com.work.rockremote.util.BindingAdaptersKt.loadBanner(this.adViewTop, boxBillingViewModelIsSubscribedGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, connectSdkViewModelListDevicesSize);
            // The RecyclerView receives the device set as read from the LiveData, which may be
            // null.
            com.work.rockremote.util.BindingAdaptersKt.updateTvList(this.mboundView3, connectSdkViewModelListDevices);
            // read connectSdkViewModel.devices.getValue().size() > 0 ? View.GONE : View.VISIBLE
            this.mboundView4.setVisibility(connectSdkViewModelListDevicesSizeS);
        }
        // Mask 0x50 matches the adapter (0x10) or a full refresh. In a full refresh, updateTvList
        // above has already run on this same RecyclerView before setFoundAdapter.
        if ((dirtyFlags & 0x50L) != 0) {

            com.work.rockremote.util.BindingAdaptersKt.setFoundAdapter(this.mboundView3, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectSdkViewModel.devices
        flag 1 (0x2L): billingViewModel.isSubscribed
        flag 2 (0x4L): connectSdkViewModel
        flag 3 (0x8L): billingViewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): connectSdkViewModel.devices.getValue().size() > 0 is false
        flag 8 (0x100L): connectSdkViewModel.devices.getValue().size() > 0 is true
    flag mapping end*/
}

/*
 * Implements the TV row binding: the row container, two icons and a label are styled from the
 * row's own device and from the device held in the view model's tv LiveData. Setting either
 * variable, or a change to that LiveData, marks a dirty bit, and executeBindings then refreshes
 * the views through adapter methods. A row click goes through a numbered callback to onTvClick
 * with the row's device.
 */
package com.work.rockremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTvBindingImpl extends ItemTvBinding implements com.work.rockremote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views come from tagged slots 0–3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Callback id 1 identifies this row click when it returns through _internalCallbackOnClick;
     * the listener is installed on mboundView0 only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.work.rockremote.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is assigned, so the full-refresh pass it schedules finds the
        // listener ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings and is the only bit that installs
                // the click listener.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model and id 5 the device, matching the ids the setters notify; any
        // other id returns false.
        if (3 == variableId) {
            setConnectSdkViewModel((com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel) variable);
        }
        else if (5 == variableId) {
            setTv((com.connectsdk.device.ConnectableDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectSdkViewModel(@Nullable com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel ConnectSdkViewModel) {
        this.mConnectSdkViewModel = ConnectSdkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * A new device marks 0x4, which falls in the 0xc mask, so the friendly name is re-read;
     * nothing observes the device object itself.
     */
    public void setTv(@Nullable com.connectsdk.device.ConnectableDevice Tv) {
        this.mTv = Tv;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectSdkViewModelTv((androidx.lifecycle.LiveData<com.connectsdk.device.ConnectableDevice>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a LiveData value change, marks bit 0x1. That reruns the four adapter calls
     * but not the friendly-name write.
     */
    private boolean onChangeConnectSdkViewModelTv(androidx.lifecycle.LiveData<com.connectsdk.device.ConnectableDevice> ConnectSdkViewModelTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps changes that arrive during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel connectSdkViewModel = mConnectSdkViewModel;
        com.connectsdk.device.ConnectableDevice tv = mTv;
        java.lang.String tvFriendlyName = null;
        androidx.lifecycle.LiveData<com.connectsdk.device.ConnectableDevice> connectSdkViewModelTv = null;
        com.connectsdk.device.ConnectableDevice connectSdkViewModelTvGetValue = null;

        // 0xf covers every bit, so any dirty source re-reads and re-registers the view model's tv
        // LiveData in slot 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (connectSdkViewModel != null) {
                    // read connectSdkViewModel.tv
                    connectSdkViewModelTv = connectSdkViewModel.getTv();
                }
                updateLiveDataRegistration(0, connectSdkViewModelTv);


                if (connectSdkViewModelTv != null) {
                    // read connectSdkViewModel.tv.getValue()
                    connectSdkViewModelTvGetValue = connectSdkViewModelTv.getValue();
                }


                // Example: a tv LiveData change sets only 0x1, so this check fails and
                // tvFriendlyName stays null. The setText below is then skipped, and the label
                // keeps its earlier text instead of being cleared.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (tv != null) {
                        // read tv.friendlyName
                        tvFriendlyName = tv.getFriendlyName();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Each adapter gets both the row's device and the view model's current device, so a
            // change to the latter restyles this row even when its own device is unchanged.
            com.work.rockremote.util.BindingAdaptersKt.tvBg(this.mboundView0, tv, connectSdkViewModelTvGetValue);
            com.work.rockremote.util.BindingAdaptersKt.tvIc(this.mboundView1, tv, connectSdkViewModelTvGetValue);
            com.work.rockremote.util.BindingAdaptersKt.tvText(this.mboundView2, tv, connectSdkViewModelTvGetValue);
            com.work.rockremote.util.BindingAdaptersKt.tvIc(this.mboundView3, tv, connectSdkViewModelTvGetValue);
        }
        // Runs after tvText on the same label, so on these passes the friendly name is the last
        // text written.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvFriendlyName);
        }
    }

    /**
     * Reads both fields at click time, not at bind time, so the most recently set device is
     * reported. With no view model the click does nothing, while a null device is still passed on.
     * sourceId goes unchecked because this binding creates only callback 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel viewModel = mConnectSdkViewModel;
        // tv
        com.connectsdk.device.ConnectableDevice tv = mTv;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTvClick(tv);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectSdkViewModel.tv
        flag 1 (0x2L): connectSdkViewModel
        flag 2 (0x4L): tv
        flag 3 (0x8L): null
    flag mapping end*/
}

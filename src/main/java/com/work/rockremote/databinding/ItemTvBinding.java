/*
 * Declares the typed binding for the item_tv layout. It holds a ConnectSdkViewModel and the
 * ConnectableDevice shown in the row, leaves the setters to the implementing class, and offers
 * static inflate and bind helpers that create a binding or attach one to an existing item_tv view.
 */
package com.work.rockremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.connectsdk.device.ConnectableDevice;
import com.work.rockremote.R;
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel;

public abstract class ItemTvBinding extends ViewDataBinding {
    @Bindable
    protected ConnectSdkViewModel mConnectSdkViewModel;
    @Bindable
    protected ConnectableDevice mTv;

    protected ItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConnectSdkViewModel(@Nullable ConnectSdkViewModel connectSdkViewModel);

    public abstract void setTv(@Nullable ConnectableDevice tv);

    @Nullable
    public ConnectableDevice getTv() {
        return mTv;
    }

    @Nullable
    public ConnectSdkViewModel getConnectSdkViewModel() {
        return mConnectSdkViewModel;
    }

    /**
     * The overloads without a component use the default DataBindingComponent; the deprecated ones
     * pass the given component straight to inflateInternal.
     */
    @NonNull
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTvBinding>inflateInternal(inflater, R.layout.item_tv, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTvBinding>inflateInternal(inflater, R.layout.item_tv, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated; the cast assumes the view was laid
     * out from item_tv.
     */
    public static ItemTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTvBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTvBinding)bind(component, view, R.layout.item_tv);
    }
}

/*
 * Declares the view fields and bindable variables for the fragment_found layout, and leaves the
 * four setters to a generated subclass that decides how each change reaches the screen. The
 * getters return the protected fields that those setters fill. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_found, and the non-deprecated ones supply
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout.
 */
package com.work.rockremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.work.rockremote.R;
import com.work.rockremote.activity.base.billing.BillingViewModel;
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel;
import com.work.rockremote.fragment.found.FoundAdapter;
import com.work.rockremote.fragment.found.FoundViewModel;

public abstract class FragmentFoundBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewBottom;

  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final TextView irMode;

  /**
   * These protected fields are written only by the subclass setters; each stays null until its
   * setter runs, so every getter can return null.
   */
  @Bindable
  protected FoundViewModel mViewModel;

  @Bindable
  protected ConnectSdkViewModel mConnectSdkViewModel;

  @Bindable
  protected BillingViewModel mBillingViewModel;

  @Bindable
  protected FoundAdapter mAdapter;

  /**
   * The subclass passes its count of observed local fields and then the three views it pulled from
   * its bindings array, in this parameter order.
   */
  protected FragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewBottom, AdView adViewTop, TextView irMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBottom = adViewBottom;
    this.adViewTop = adViewTop;
    this.irMode = irMode;
  }

  public abstract void setViewModel(@Nullable FoundViewModel viewModel);

  @Nullable
  public FoundViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConnectSdkViewModel(@Nullable ConnectSdkViewModel connectSdkViewModel);

  @Nullable
  public ConnectSdkViewModel getConnectSdkViewModel() {
    return mConnectSdkViewModel;
  }

  public abstract void setBillingViewModel(@Nullable BillingViewModel billingViewModel);

  @Nullable
  public BillingViewModel getBillingViewModel() {
    return mBillingViewModel;
  }

  public abstract void setAdapter(@Nullable FoundAdapter adapter);

  @Nullable
  public FoundAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, R.layout.fragment_found, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's XML layout params are not applied, and attachToRoot
    // is fixed to false.
    return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, R.layout.fragment_found, null, false, component);
  }

  public static FragmentFoundBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFoundBinding)bind(component, view, R.layout.fragment_found);
  }
}

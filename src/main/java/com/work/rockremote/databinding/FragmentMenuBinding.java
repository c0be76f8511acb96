/*
 * Declares the view fields and two bindable variables for the fragment_menu layout, and leaves
 * their setters to a generated subclass. The subclass constructor hands over the top banner and
 * six FrameLayouts, and the getters return whatever the setters last stored. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_menu, and the
 * non-deprecated ones supply DataBindingUtil's default component. bind wraps a view already
 * inflated from that layout.
 */
package com.work.rockremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.work.rockremote.R;
import com.work.rockremote.activity.base.billing.BillingViewModel;
import com.work.rockremote.fragment.menu.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewTop;

  @NonNull
  public final FrameLayout contact;

  @NonNull
  public final FrameLayout privacy;

  @NonNull
  public final FrameLayout rate;

  @NonNull
  public final FrameLayout reconnect;

  @NonNull
  public final FrameLayout subscribe;

  @NonNull
  public final FrameLayout terms;

  /**
   * Stays null until the subclass setter runs, so both getters may return null.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  @Bindable
  protected BillingViewModel mBillingViewModel;

  /**
   * The views arrive in alphabetical order after the observed-field count. A subclass must keep
   * this order, since swapping two FrameLayouts would pass the casts unnoticed and wire the wrong
   * menu entry.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewTop, FrameLayout contact, FrameLayout privacy, FrameLayout rate,
      FrameLayout reconnect, FrameLayout subscribe, FrameLayout terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTop = adViewTop;
    this.contact = contact;
    this.privacy = privacy;
    this.rate = rate;
    this.reconnect = reconnect;
    this.subscribe = subscribe;
    this.terms = terms;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBillingViewModel(@Nullable BillingViewModel billingViewModel);

  @Nullable
  public BillingViewModel getBillingViewModel() {
    return mBillingViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's XML layout params are not applied, and attachToRoot
    // is fixed to false.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}

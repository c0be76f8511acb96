/*
 * Abstract data binding for the subscribe layout. The generated subclass passes the seven views to
 * the constructor and implements the three setters, which fill the protected @Bindable fields that
 * the getters read back. The static inflate overloads inflate R.layout.fragment_subscribe through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that was already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.work.rockremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.work.rockremote.R;
import com.work.rockremote.activity.base.billing.BillingViewModel;
import com.work.rockremote.activity.base.remoteconfig.RemoteConfigViewModel;
import com.work.rockremote.fragment.subscribe.SubscribeViewModel;

/**
 * Base type for the subscribe layout. It exposes the close button, the three offer cards, the
 * continue button and the two legal links, and holds the screen, billing and remote config view
 * models as bindable variables.
 */
public abstract class FragmentSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cont;

  @NonNull
  public final LinearLayout monthly;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout weekly;

  @NonNull
  public final LinearLayout yearly;

  /**
   * Starts as null, so getViewModel returns null until the subclass stores a value here.
   */
  @Bindable
  protected SubscribeViewModel mViewModel;

  @Bindable
  protected BillingViewModel mBillingViewModel;

  @Bindable
  protected RemoteConfigViewModel mRemoteConfigViewModel;

  /**
   * The views are positional, and several share a type, so the order must match the call in the
   * subclass.
   */
  protected FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView cont, LinearLayout monthly, TextView privacy, TextView terms,
      LinearLayout weekly, LinearLayout yearly) {
    // The count tells the base class how many fields the subclass observes through onFieldChange.
    // It must match what the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.cont = cont;
    this.monthly = monthly;
    this.privacy = privacy;
    this.terms = terms;
    this.weekly = weekly;
    this.yearly = yearly;
  }

  /**
   * The generated subclass implements this and decides whether storing the value also schedules a
   * rebind. The getter below only reads the field.
   */
  public abstract void setViewModel(@Nullable SubscribeViewModel viewModel);

  @Nullable
  public SubscribeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBillingViewModel(@Nullable BillingViewModel billingViewModel);

  @Nullable
  public BillingViewModel getBillingViewModel() {
    return mBillingViewModel;
  }

  public abstract void setRemoteConfigViewModel(
      @Nullable RemoteConfigViewModel remoteConfigViewModel);

  @Nullable
  public RemoteConfigViewModel getRemoteConfigViewModel() {
    return mRemoteConfigViewModel;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and without layout
    // params from any parent.
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
  }

  /**
   * For a view already inflated from fragment_subscribe.
   */
  public static FragmentSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_subscribe. Any other layout
    // yields a different binding type.
    return (FragmentSubscribeBinding)bind(component, view, R.layout.fragment_subscribe);
  }
}

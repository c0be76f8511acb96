/*
 * Declares the abstract binding for the fragment_rate layout, whose concrete subclass the data
 * binding library builds from the layout id. Each static inflate or bind method without a
 * component passes the default component on to its deprecated twin, which does the actual work.
 * The subclass supplies the continue view through the constructor and implements setViewModel,
 * which fills mViewModel for getViewModel to return.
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

import com.work.rockremote.R;
import com.work.rockremote.fragment.rate.RateViewModel;

/**
 * Base type for the rate layout. It exposes the continue button and holds the rate view model,
 * which no expression of the layout reads.
 */
public abstract class FragmentRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cont;

  @Bindable
  protected RateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots; FragmentRateBindingImpl passes 0
   * because nothing is observed.
   */
  protected FragmentRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
  }

  public abstract void setViewModel(@Nullable RateViewModel viewModel);

  @Nullable
  public RateViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what makes the library create the rate binding rather than another one.
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, null, false, component);
  }

  public static FragmentRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_rate layout.
    return (FragmentRateBinding)bind(component, view, R.layout.fragment_rate);
  }
}

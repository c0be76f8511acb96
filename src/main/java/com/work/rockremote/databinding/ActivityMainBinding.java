/*
 * Typed data-binding handle for the activity_main layout, exposing its back, control and menu
 * views as fields and holding a MainViewModel that the concrete subclass applies to the views. The
 * static inflate and bind factories create an instance or attach one to an existing view through
 * ViewDataBinding. The constructor never sets the view model, so getViewModel returns null until
 * setViewModel is called.
 */
package com.work.rockremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.work.rockremote.R;
import com.work.rockremote.activity.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout control;

  @NonNull
  public final LinearLayout menu;

  /**
   * Written by the subclass's setViewModel, which also raises the property-change notification,
   * and read back by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The three views arrive already located by the subclass from the inflated hierarchy;
   * _localFieldCount sizes the observable slots the base class tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, LinearLayout control, LinearLayout menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.control = control;
    this.menu = menu;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the DataBindingComponent registered through DataBindingUtil, so every inflate
    // path ends in inflateInternal with the activity_main layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and its layout params are
    // not resolved against any container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view against activity_main and return the
    // matching binding for it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

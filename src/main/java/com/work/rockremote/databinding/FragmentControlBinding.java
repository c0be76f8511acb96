/*
 * Typed data-binding handle for the fragment_control layout, exposing its 25 views as public final
 * fields. Nine are ImageView (direction arrows, channel up and down, input, mute, power) and
 * sixteen are TextView (digits zero to nine, OK, plus, minus, menu, channel list, removeAds). It
 * declares no bindable variables, so a subclass only has to supply the located views. Instances
 * come from the inflate overloads, or from bind on a view already inflated from fragment_control.
 */
package com.work.rockremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.work.rockremote.R;

public abstract class FragmentControlBinding extends ViewDataBinding {
  /**
   * The field types fix the widget classes, so changing a view's widget type in the layout also
   * needs a matching change to its field here.
   */
  @NonNull
  public final ImageView chDown;

  @NonNull
  public final TextView chList;

  @NonNull
  public final ImageView chUp;

  @NonNull
  public final ImageView down;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ImageView input;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView minus;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView plus;

  @NonNull
  public final ImageView power;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final ImageView up;

  @NonNull
  public final TextView zero;

  /**
   * Parameters follow the alphabetical order of the view ids, not their position on screen. The
   * subclass passes them positionally, so adding or reordering one must be matched there.
   */
  protected FragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chDown, TextView chList, ImageView chUp, ImageView down, TextView eight,
      TextView five, TextView four, ImageView input, ImageView left, TextView menu, TextView minus,
      ImageView mute, TextView nine, TextView ok, TextView one, TextView plus, ImageView power,
      TextView removeAds, ImageView right, TextView seven, TextView six, TextView three,
      TextView two, ImageView up, TextView zero) {
    // No observable variables are declared here, so the subclass alone decides the value of
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.chDown = chDown;
    this.chList = chList;
    this.chUp = chUp;
    this.down = down;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.input = input;
    this.left = left;
    this.menu = menu;
    this.minus = minus;
    this.mute = mute;
    this.nine = nine;
    this.ok = ok;
    this.one = one;
    this.plus = plus;
    this.power = power;
    this.removeAds = removeAds;
    this.right = right;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.up = up;
    this.zero = zero;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so every public path ends in
    // inflateInternal with the fragment_control layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached.
    return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, null, false, component);
  }

  public static FragmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_control, because the layout id selects
    // the binding type the base class returns.
    return (FragmentControlBinding)bind(component, view, R.layout.fragment_control);
  }
}

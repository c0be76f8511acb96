/*
 * Concrete binding for activity_main that drives both toolbars from the toolbarState LiveData of
 * MainViewModel. Changes are recorded as bits in mDirtyFlags: 0x1 means the LiveData value
 * changed, 0x2 means a new view model was set and 0x4 means full invalidation. requestRebind
 * schedules executeBindings. That pass snapshots and clears the flags, re-registers the observer
 * on the current LiveData and passes its integer value to the BindingAdaptersKt helpers for each
 * view. The constructor locates and untags all ten views before invalidateAll queues the first
 * pass.
 */
package com.work.rockremote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.work.rockremote.activity.main.MainViewModel;
import com.work.rockremote.util.BindingAdaptersKt;
import com.work.rockremote.util.ToolbarState;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final ImageView mboundView8;

  @NonNull
  private final TextView mboundView9;

  /**
   * Starts all-ones so the object counts as dirty from creation; the constructor then narrows it
   * to the full-invalidation bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-slot array with the layout's bound views; slots 2, 4 and 7 become
    // back, control and menu in the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved; slot 0 is the toolbarState LiveData observed in
    // executeBindings.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        );
    // Each setTag(null) clears the tag that mapBindings used to locate that view.
    this.back.setTag(null);
    this.control.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.menu.setTag(null);
    // Links root to this binding, so a later bind on the same view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; the 0x4 bit alone is enough because executeBindings tests the
        // whole 0x7 mask.
        mDirtyFlags = 0x4L;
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
    // 6 is the generated id of the "viewModel" variable
    if (6 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets the view-model bit. notifyPropertyChanged(6) then tells listeners about the viewModel
      // property before the rebind is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the toolbarState LiveData, is tracked; changes in any other slot are
        // ignored.
        return onChangeViewModelToolbarState((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToolbarState(LiveData<Integer> ViewModelToolbarState, int fieldId) {
    // Only field id 0, the observed value itself, dirties the binding; returning true tells the
    // base class a rebind is needed.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a change that arrives during the pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ViewModelToolbarStateShowControlValue = 0;
    int ViewModelToolbarStateValue = 0;
    MainViewModel viewModel = mViewModel;
    int ViewModelToolbarStateShowMenuValue = 0;
    LiveData<Integer> viewModelToolbarState = null;

    // Any of the three bits forces a full recompute of every view, with no per-view narrowing.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.toolbarState
            viewModelToolbarState = viewModel.getToolbarState();
        }
        // read using static variable ToolbarState.SHOW_MENU
        ViewModelToolbarStateShowMenuValue = ToolbarState.SHOW_MENU.getState();
        // read using static variable ToolbarState.SHOW_CONTROL
        ViewModelToolbarStateShowControlValue = ToolbarState.SHOW_CONTROL.getState();

        // Moves slot 0 onto the current LiveData, dropping any previous observation; when the view
        // model is null it passes null.
        updateLiveDataRegistration(0, viewModelToolbarState);


        // read ViewModel.toolbarState.getValue()
        ViewModelToolbarStateValue = ViewDataBinding.safeUnbox(viewModelToolbarState != null ? viewModelToolbarState.getValue() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Every adapter gets the current state; bottomLayout, bottomIc and bottomText also get the
        // SHOW_CONTROL or SHOW_MENU constant for the item they style.
        BindingAdaptersKt.showBack(this.back, ViewModelToolbarStateValue);
        BindingAdaptersKt.bottomLayout(this.control, ViewModelToolbarStateShowControlValue, ViewModelToolbarStateValue);
        BindingAdaptersKt.showTopToolbar(this.mboundView1, ViewModelToolbarStateValue);
        BindingAdaptersKt.showBottomToolbar(this.mboundView3, ViewModelToolbarStateValue);
        BindingAdaptersKt.bottomIc(this.mboundView5, ViewModelToolbarStateShowControlValue, ViewModelToolbarStateValue);
        BindingAdaptersKt.bottomText(this.mboundView6, ViewModelToolbarStateShowControlValue, ViewModelToolbarStateValue);
        BindingAdaptersKt.bottomIc(this.mboundView8, ViewModelToolbarStateShowMenuValue, ViewModelToolbarStateValue);
        BindingAdaptersKt.bottomText(this.mboundView9, ViewModelToolbarStateShowMenuValue, ViewModelToolbarStateValue);
        BindingAdaptersKt.bottomLayout(this.menu, ViewModelToolbarStateShowMenuValue, ViewModelToolbarStateValue);
    }
  }
}

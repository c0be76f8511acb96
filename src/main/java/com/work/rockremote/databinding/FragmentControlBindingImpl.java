/*
 * Binds the remote-control layout by looking up its twenty-five button views by id into fixed
 * slots of a bindings array and handing them to the superclass constructor, with the root
 * LinearLayout kept in slot 0. There are no variables or observed fields, so the dirty-flag cycle
 * only tracks whether a rebind is pending. The constructor's invalidateAll sets the single flag,
 * and executeBindings clears it without touching any view.
 */
package com.work.rockremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.work.rockremote.R;

public class FragmentControlBindingImpl extends FragmentControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the 26-entry array that mapBindings fills. Slot numbers must
        // stay unique and below 26, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeAds, 1);
        sViewsWithIds.put(R.id.power, 2);
        sViewsWithIds.put(R.id.plus, 3);
        sViewsWithIds.put(R.id.minus, 4);
        sViewsWithIds.put(R.id.ok, 5);
        sViewsWithIds.put(R.id.left, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.up, 8);
        sViewsWithIds.put(R.id.down, 9);
        sViewsWithIds.put(R.id.chUp, 10);
        sViewsWithIds.put(R.id.chDown, 11);
        sViewsWithIds.put(R.id.mute, 12);
        sViewsWithIds.put(R.id.menu, 13);
        sViewsWithIds.put(R.id.input, 14);
        sViewsWithIds.put(R.id.chList, 15);
        sViewsWithIds.put(R.id.one, 16);
        sViewsWithIds.put(R.id.two, 17);
        sViewsWithIds.put(R.id.three, 18);
        sViewsWithIds.put(R.id.four, 19);
        sViewsWithIds.put(R.id.five, 20);
        sViewsWithIds.put(R.id.six, 21);
        sViewsWithIds.put(R.id.seven, 22);
        sViewsWithIds.put(R.id.eight, 23);
        sViewsWithIds.put(R.id.nine, 24);
        sViewsWithIds.put(R.id.zero, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root at 0 plus slots 1 to 25 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order, which is alphabetical by view name rather than slot order; for example, chDown is
        // slot 11 and comes first. Swapping an index hands the wrong view to a field, or throws
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also discards the all-ones initial value;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. After it, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

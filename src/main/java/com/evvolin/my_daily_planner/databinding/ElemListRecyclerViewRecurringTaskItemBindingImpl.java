/*
 * Constructs the recurring-task row binding. mapBindings collects the root and fifteen id-bearing
 * views into a sixteen-slot array, the slots are cast into the parent's fields, this binding is
 * attached to the root, and a rebind is scheduled. One dirty-flag word, read and written under
 * synchronized(this), tracks pending work between invalidateAll, hasPendingBindings and
 * executeBindings. The row declares no bound variables or observed fields, so executing bindings
 * touches no view.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.CircularProgressBar;
import com.evvolin.my_daily_planner.R;

public class ElemListRecyclerViewRecurringTaskItemBindingImpl extends ElemListRecyclerViewRecurringTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view id to array slot. Slot 0 is kept for the root, so the fifteen ids occupy 1 to
        // 15.
        sViewsWithIds.put(R.id.linearLayoutData, 1);
        sViewsWithIds.put(R.id.linearLayoutCheckbox, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.linearLayoutCanceledIcon, 4);
        sViewsWithIds.put(R.id.imageViewCanceledIcon, 5);
        sViewsWithIds.put(R.id.linearLayoutProgressBar, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.textViewPosition, 8);
        sViewsWithIds.put(R.id.textViewName, 9);
        sViewsWithIds.put(R.id.linearLayoutTime, 10);
        sViewsWithIds.put(R.id.textViewTime, 11);
        sViewsWithIds.put(R.id.textViewLastModificationTime, 12);
        sViewsWithIds.put(R.id.linearLayoutShow, 13);
        sViewsWithIds.put(R.id.linearLayoutHide, 14);
        sViewsWithIds.put(R.id.linearLayoutMenu, 15);
    }

    /**
     * -1 sets every bit; invalidateAll in the constructor replaces it with 1 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;

    public ElemListRecyclerViewRecurringTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen ids. The array must be at least 16 long, or index 15
        // (linearLayoutMenu) would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ElemListRecyclerViewRecurringTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the slot its id was given. For example, slot 11
        // (R.id.textViewTime) goes to the last parameter, textViewTime, and slot 0 goes to
        // mainLinearLayout.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (CircularProgressBar) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // The root's tag is cleared, then setRootTag stores this binding on it, so bind on that
        // view later returns this object.
        this.mainLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the lock is held only for the flag write.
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
            // Keeps no variable and reports success for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole effect: hasPendingBindings turns false, and the views
            // keep whatever callers wrote through the public fields.
            mDirtyFlags = 0;
        }
    }

}

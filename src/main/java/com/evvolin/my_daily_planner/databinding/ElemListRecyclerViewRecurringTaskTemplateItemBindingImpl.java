/*
 * Constructs the template-row binding. mapBindings gathers the root and seventeen id-bearing views
 * into an eighteen-slot array, and the slots are cast into the parent's fields. This binding is
 * then stored on the root and an initial rebind is requested. The mDirtyFlags word, accessed under
 * synchronized(this), is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings. No variables or observable fields exist, so a rebind leaves every view
 * unchanged.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar;
import com.evvolin.my_daily_planner.R;

public class ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl extends ElemListRecyclerViewRecurringTaskTemplateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // View id to slot index. Slot 0 belongs to the root, so the seventeen ids fill 1 to 17.
        sViewsWithIds.put(R.id.linearLayoutData, 1);
        sViewsWithIds.put(R.id.linearLayoutCheckbox, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.textViewPosition, 4);
        sViewsWithIds.put(R.id.textViewName, 5);
        sViewsWithIds.put(R.id.linearLayoutDate, 6);
        sViewsWithIds.put(R.id.textViewDate, 7);
        sViewsWithIds.put(R.id.linearLayoutRecurringData, 8);
        sViewsWithIds.put(R.id.textViewRecurringData, 9);
        sViewsWithIds.put(R.id.linearLayoutTime, 10);
        sViewsWithIds.put(R.id.textViewTime, 11);
        sViewsWithIds.put(R.id.textViewLastModificationTime, 12);
        sViewsWithIds.put(R.id.linearLayoutProgressBar, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.linearLayoutShow, 15);
        sViewsWithIds.put(R.id.linearLayoutHide, 16);
        sViewsWithIds.put(R.id.linearLayoutMenu, 17);
    }

    /**
     * Begins as -1, with every bit set, and becomes 1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus seventeen ids. Anything smaller would make index 17
        // (linearLayoutMenu) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from its id's slot. For example, slot 9 (R.id.textViewRecurringData)
        // becomes textViewRecurringData, and slot 0 becomes mainLinearLayout.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (CustomHorizontalProgressBar) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Clears the root's tag, then setRootTag records this binding on the root, so bind on that
        // view returns it.
        this.mainLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so only the flag write is guarded.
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
            // Nothing is stored, and true is returned whatever variableId is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields observed, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag so hasPendingBindings reports false. Views keep what callers
            // set through the public fields.
            mDirtyFlags = 0;
        }
    }

}

/*
 * Holds the recurring-task help dialog's views: a spinner, a week-days block, a save block and an
 * OK button under a LinearLayout root. No variables are bound and no fields are observed. The
 * public constructor has mapBindings fill five slots from the id table. The private constructor
 * reorders the slots into the superclass's argument order. The dirty flag makes hasPendingBindings
 * true from creation until executeBindings clears it.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class RecurringTaskHelpDialogBindingImpl extends RecurringTaskHelpDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 4 in this order; slot 0 is the root.
        sViewsWithIds.put(R.id.spinnerPeriodType, 1);
        sViewsWithIds.put(R.id.weekDaysBlock, 2);
        sViewsWithIds.put(R.id.saveBlock, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecurringTaskHelpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids. The count must grow if an id is added to the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecurringTaskHelpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, okButton sits in slot 4 but is the first view argument, while
        // spinnerPeriodType in slot 1 is the third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (org.angmarch.views.NiceSpinner) bindings[1]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.WeekDaysBlock) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded so that a flag set on one thread is seen when the rebind runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

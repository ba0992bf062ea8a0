/*
 * Wraps an inflated calendar-list layout whose root is a FrameLayout, finds a recycler view and
 * two progress bars by id, and hands them to the parent binding. The binding has no variables and
 * no observed fields, so the dirty flag only records whether the first binding pass has run. The
 * constructor sets the flag, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class CoreCalendarListFragmentBindingImpl extends CoreCalendarListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the three ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds.put(R.id.elemListRecyclerView, 1);
        sViewsWithIds.put(R.id.progressBarTop, 2);
        sViewsWithIds.put(R.id.progressBarBottom, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CoreCalendarListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoreCalendarListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // slot 3 (the bottom bar) is passed before slot 2 (the top bar). The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any id and stores nothing, because this binding holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

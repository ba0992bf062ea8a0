/*
 * Constructs the folder-row binding. Each view of the inflated row is mapped into an array slot by
 * its id, the slots are handed to the parent's fields, this binding is tagged onto the root, and a
 * first rebind is requested. mDirtyFlags is guarded by synchronized(this) and records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it. No variables or observable fields are bound, so a rebind changes no view.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar;
import com.evvolin.my_daily_planner.R;

public class ElemListRecyclerViewRecurringFolderItemBindingImpl extends ElemListRecyclerViewRecurringFolderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so these start at 1.
        sViewsWithIds.put(R.id.linearLayoutData, 1);
        sViewsWithIds.put(R.id.imageViewIcon, 2);
        sViewsWithIds.put(R.id.textViewPosition, 3);
        sViewsWithIds.put(R.id.textViewName, 4);
        sViewsWithIds.put(R.id.textViewLastModificationTime, 5);
        sViewsWithIds.put(R.id.linearLayoutProgressBar, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.linearLayoutShow, 8);
        sViewsWithIds.put(R.id.linearLayoutHide, 9);
        sViewsWithIds.put(R.id.linearLayoutMenu, 10);
    }

    /**
     * Starts with all bits set (-1); the constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = -1;

    public ElemListRecyclerViewRecurringFolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root in slot 0 plus the ten ids above. A smaller count would leave no
        // room for index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ElemListRecyclerViewRecurringFolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type. For example, slot 4, registered for
        // R.id.textViewName, becomes textViewName, and slot 0 becomes mainLinearLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (CustomHorizontalProgressBar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so a later bind
        // on that view can find it.
        this.mainLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock so the flag write is not held while the rebind
        // is scheduled.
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
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false. No view is updated here, so
            // row contents come from code that writes to the public fields.
            mDirtyFlags = 0;
        }
    }

}

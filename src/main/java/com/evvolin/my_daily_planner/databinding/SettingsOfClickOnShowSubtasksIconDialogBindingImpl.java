/*
 * Resolves the nine views of the dialog layout into the superclass fields and keeps a single dirty
 * bit that only invalidateAll sets. With no variables and no observed fields, each bind pass just
 * clears that bit, so after the first pass hasPendingBindings reports false until invalidateAll
 * runs again.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvolin.my_daily_planner.R;

public class SettingsOfClickOnShowSubtasksIconDialogBindingImpl extends SettingsOfClickOnShowSubtasksIconDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is found by id; slots 1 to 8 fill the superclass fields and
        // slot 0 stays the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogToolbar, 1);
        sViewsWithIds.put(R.id.linearLayoutClick, 2);
        sViewsWithIds.put(R.id.switchClick, 3);
        sViewsWithIds.put(R.id.linearLayoutLongClock, 4);
        sViewsWithIds.put(R.id.switchLongClick, 5);
        sViewsWithIds.put(R.id.saveBlock, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
        sViewsWithIds.put(R.id.saveButton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SettingsOfClickOnShowSubtasksIconDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsOfClickOnShowSubtasksIconDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching onFieldChange below, which has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        // Only the root has its tag cleared; the other views are not touched here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, since no view takes a value from the binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

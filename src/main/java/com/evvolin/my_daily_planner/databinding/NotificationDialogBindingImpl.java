/*
 * Binds a notification editor dialog that has no layout variables. Sixteen views with ids are
 * found by the base mapper and passed to the parent: the toolbar, the date and time rows, three
 * checkbox rows, the save block and two buttons. The root linear layout is kept here. The dirty
 * long tracks whether a rebind is owed, and because nothing is bound, executeBindings only clears
 * it.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class NotificationDialogBindingImpl extends NotificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 hold the id-mapped views and slot 0 is reserved for the root, which is why
        // the array size below is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogToolbar, 1);
        sViewsWithIds.put(R.id.linearLayoutDate, 2);
        sViewsWithIds.put(R.id.imageViewDate, 3);
        sViewsWithIds.put(R.id.textViewDate, 4);
        sViewsWithIds.put(R.id.linearLayoutTime, 5);
        sViewsWithIds.put(R.id.imageViewTime, 6);
        sViewsWithIds.put(R.id.textViewTime, 7);
        sViewsWithIds.put(R.id.linearLayoutSound, 8);
        sViewsWithIds.put(R.id.checkBoxSound, 9);
        sViewsWithIds.put(R.id.linearLayoutVibration, 10);
        sViewsWithIds.put(R.id.checkBoxVibration, 11);
        sViewsWithIds.put(R.id.linearLayoutContinuous, 12);
        sViewsWithIds.put(R.id.checkBoxContinuous, 13);
        sViewsWithIds.put(R.id.saveBlock, 14);
        sViewsWithIds.put(R.id.cancelButton, 15);
        sViewsWithIds.put(R.id.saveButton, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NotificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indices look shuffled: the first is slot 15, cancelButton, and saveButton comes from
        // slot 16 near the end. Swapping two arguments of the same type would still compile but
        // attach the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before a rebind is requested; the field initializer
        // has already set every bit, and this call narrows the flags to 1.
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

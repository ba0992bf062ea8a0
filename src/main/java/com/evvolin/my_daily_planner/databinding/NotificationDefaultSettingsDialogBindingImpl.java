/*
 * Concrete binding for notification_default_settings_dialog that finds its root LinearLayout and
 * ten child views by id and binds no data. mapBindings fills an 11-slot array, with the root at 0
 * and the ids at 1 to 10. The private constructor casts each slot to the type the parent expects
 * and reorders them into the parent's alphabetical parameter list. The dirty flag exists only so
 * hasPendingBindings reports true until the first executeBindings.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class NotificationDefaultSettingsDialogBindingImpl extends NotificationDefaultSettingsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order. For example, cancelButton is slot 9 yet the first
        // argument of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogToolbar, 1);
        sViewsWithIds.put(R.id.linearLayoutSound, 2);
        sViewsWithIds.put(R.id.checkBoxSound, 3);
        sViewsWithIds.put(R.id.linearLayoutVibration, 4);
        sViewsWithIds.put(R.id.checkBoxVibration, 5);
        sViewsWithIds.put(R.id.linearLayoutContinuous, 6);
        sViewsWithIds.put(R.id.checkBoxContinuous, 7);
        sViewsWithIds.put(R.id.saveBlock, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
        sViewsWithIds.put(R.id.saveButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NotificationDefaultSettingsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 holds the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotificationDefaultSettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots; each cast must match the view type at that slot or a
        // ClassCastException follows.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag registers this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first, empty, pass.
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

    /**
     * Returns true for every id without storing anything, since this class holds no variable
     * field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because there is no view value to update.
     */
    @Override
    protected void executeBindings() {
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

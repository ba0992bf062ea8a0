/*
 * Binds the color picker dialog layout. The static table assigns the current-color view to slot 1
 * and the nine theme views to slots 2 through 10, and mapBindings returns an eleven-slot array
 * with the root LinearLayout at slot 0. The constructor casts each slot into the parent's fields
 * and schedules a first bind. As nothing is bound to data, a bind only clears the lock-guarded
 * dirty flags.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class ColorPickerViewDialogBindingImpl extends ColorPickerViewDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Together with root slot 0, these ten entries give the eleven slots requested from
        // mapBindings; adding a view means raising that count as well.
        sViewsWithIds.put(R.id.imageViewThemeColor, 1);
        sViewsWithIds.put(R.id.imageViewStandardTheme, 2);
        sViewsWithIds.put(R.id.imageViewDarkTheme, 3);
        sViewsWithIds.put(R.id.imageViewGreenTheme, 4);
        sViewsWithIds.put(R.id.imageViewLightGreen, 5);
        sViewsWithIds.put(R.id.imageViewGraphiteTheme, 6);
        sViewsWithIds.put(R.id.imageViewPurpureTheme, 7);
        sViewsWithIds.put(R.id.imageViewYellow, 8);
        sViewsWithIds.put(R.id.imageViewOrangeTheme, 9);
        sViewsWithIds.put(R.id.imageViewPinkTheme, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColorPickerViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ColorPickerViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters. For example,
        // imageViewDarkTheme comes first and is read from slot 3, while imageViewThemeColor comes
        // ninth and is read from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind never sees an unassigned
        // view.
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
            // Returns true for any id and ignores the value, since there are no variables to
            // store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole bind, because no view here takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Locates the save panel views through an id-to-slot table and hands them to the abstract binding.
 * The root is a ConstraintLayout that the base class does not expose, so this class keeps it in a
 * private field. There are no variables or observers, so a rebind only clears the dirty flag.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class ElemSavePanelBindingImpl extends ElemSavePanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The four views use slots 1 to 4, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutColor, 1);
    sViewsWithIds.put(R.id.imageViewColor, 2);
    sViewsWithIds.put(R.id.textViewCancel, 3);
    sViewsWithIds.put(R.id.textViewSave, 4);
  }
  /**
   * Holds the root so that its binding tag can be cleared. The base class has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ElemSavePanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size is 5: four mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ElemSavePanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots follow the table. For example, R.id.imageViewColor maps to 2, so bindings[2] is
    // passed first as the ImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag links this binding to it. invalidateAll then
    // schedules the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit stands for the whole binding, since no variables are tracked.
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
    return true;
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

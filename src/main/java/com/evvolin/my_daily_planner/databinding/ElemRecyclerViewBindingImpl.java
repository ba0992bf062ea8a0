/*
 * Builds the elem_recycler_view binding from a layout whose only bound view is its root. There are
 * no views with ids and no included layouts, so mapBindings fills a one-slot array. The dirty-flag
 * methods then only mark the binding dirty and clear it again.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ElemRecyclerViewBindingImpl extends ElemRecyclerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null. With no id table, mapBindings records nothing but the root in slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ElemRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 1 covers only the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ElemRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root view itself is cast to ElemListRecyclerView. Inflating this layout with a different
    // root type would fail with a ClassCastException here.
    super(bindingComponent, root, 0
        , (com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView) bindings[0]
        );
    // Clears the root's binding tag before setRootTag links this binding to that view.
    this.elemListRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one dirty bit and schedules a rebind. executeBindings has no work to do
        // besides clearing the bit.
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
    // Returns true for any id and stores nothing, since this binding declares no variables.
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

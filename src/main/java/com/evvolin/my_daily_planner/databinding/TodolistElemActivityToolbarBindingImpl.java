/*
 * Finds the toolbar's views and hands them to the abstract toolbar binding, without binding any
 * data to them. It has no variables and no observed fields, so its dirty flag only records the
 * initial pass, which executeBindings clears.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

/**
 * Holds no view model; the class exists only to fill the view fields of its parent type.
 */
public class TodolistElemActivityToolbarBindingImpl extends TodolistElemActivityToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar layout tracks no included layouts.
    sIncludes = null;
    // Slot 0 is the root layout, and these ids fill slots 1–13, which matches the 14-slot array
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutLeftPart, 1);
    sViewsWithIds.put(R.id.backButtonItem, 2);
    sViewsWithIds.put(R.id.imageViewLogo, 3);
    sViewsWithIds.put(R.id.contentLinearLayout, 4);
    sViewsWithIds.put(R.id.textViewTitle, 5);
    sViewsWithIds.put(R.id.linearLayoutPath, 6);
    sViewsWithIds.put(R.id.textViewSubtitle, 7);
    sViewsWithIds.put(R.id.linearLayoutRightPart, 8);
    sViewsWithIds.put(R.id.linearLayoutAdditionItem, 9);
    sViewsWithIds.put(R.id.additionItem, 10);
    sViewsWithIds.put(R.id.saveItem, 11);
    sViewsWithIds.put(R.id.moreItemLinearLayout, 12);
    sViewsWithIds.put(R.id.moreItem, 13);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public TodolistElemActivityToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills 14 slots, the root plus the 13 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TodolistElemActivityToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so onFieldChange is never reached through a registration.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Only the root, slot 0, needs its lookup tag cleared; the other views are found by id.
    this.mainLinearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used, marking that a first pass is owed.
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
    // Nothing is observed, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only clears the flag, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}

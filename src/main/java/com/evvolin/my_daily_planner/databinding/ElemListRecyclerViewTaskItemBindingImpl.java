/*
 * Finds the views of the task item layout and feeds them into the abstract binding. It does this
 * with a static table that maps view id to array slot. The public constructor has mapBindings fill
 * an Object array, and the private constructor casts each slot into its typed field. There are no
 * variables or observed fields, so the dirty-flag methods only mark the binding dirty and clear it
 * again.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class ElemListRecyclerViewTaskItemBindingImpl extends ElemListRecyclerViewTaskItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
    // root view, so the ids use slots 1 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutData, 1);
    sViewsWithIds.put(R.id.linearLayoutCheckbox, 2);
    sViewsWithIds.put(R.id.checkBox, 3);
    sViewsWithIds.put(R.id.linearLayoutProgressBar, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.textViewPosition, 6);
    sViewsWithIds.put(R.id.textViewName, 7);
    sViewsWithIds.put(R.id.textViewDescription, 8);
    sViewsWithIds.put(R.id.linearLayoutTime, 9);
    sViewsWithIds.put(R.id.textViewTime, 10);
    sViewsWithIds.put(R.id.textViewLastModificationTime, 11);
    sViewsWithIds.put(R.id.linearLayoutShow, 12);
    sViewsWithIds.put(R.id.linearLayoutHide, 13);
    sViewsWithIds.put(R.id.linearLayoutMenu, 14);
  }

  public ElemListRecyclerViewTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size is 15: 14 mapped ids plus the root in slot 0. Adding an id to the table means
    // raising this count too, or its slot would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ElemListRecyclerViewTaskItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing in this binding is observed. The casts trace the table
    // above. For example, R.id.checkBox maps to 3, so bindings[3] becomes the CheckBox, and slot
    // 0, the root, becomes mainLinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (com.evvolin.common_library.view.widgets.CircularProgressBar) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tag that the binding layer uses on the root view. setRootTag then links this
    // binding to the root, so a later bind on that view can reuse it.
    this.mainLinearLayout.setTag(null);
    setRootTag(root);
    // Called last in the constructor, after every field is set, so that the scheduled rebind runs
    // against a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because this binding has only one thing that can be dirty.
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
    // Returns true for any id, although this binding holds no variables, and it stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so running the bindings only clears the pending flag.
    // hasPendingBindings then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

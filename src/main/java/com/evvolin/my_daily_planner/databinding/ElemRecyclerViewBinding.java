/*
 * Gives typed access to the single list view of the elem_recycler_view layout. The inflate
 * overloads and bind all pass that layout id to a ViewDataBinding helper. The subclass supplies
 * the view, which is kept in one public final field.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView;

public abstract class ElemRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ElemListRecyclerView elemListRecyclerView;

  /**
   * Keeps the ElemListRecyclerView that the subclass supplies. That view is the layout's root.
   */
  protected ElemRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElemListRecyclerView elemListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elemListRecyclerView = elemListRecyclerView;
  }

  /**
   * Delegates with the default component, a null root and attachToRoot false. The returned view is
   * therefore not attached to any parent.
   */
  @NonNull
  public static ElemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads that take a component end here or in the one below, and both inflate
   * R.layout.elem_recycler_view.
   */
  @NonNull
  @Deprecated
  public static ElemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElemRecyclerViewBinding>inflateInternal(inflater, R.layout.elem_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElemRecyclerViewBinding>inflateInternal(inflater, R.layout.elem_recycler_view, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from elem_recycler_view, using the default
   * component.
   */
  public static ElemRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type assumes the view's layout matches the id that is passed.
   */
  @Deprecated
  public static ElemRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElemRecyclerViewBinding)bind(component, view, R.layout.elem_recycler_view);
  }
}

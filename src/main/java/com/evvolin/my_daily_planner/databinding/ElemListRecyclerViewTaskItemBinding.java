/*
 * Gives typed access to the views of the task list item layout, so callers do not have to look
 * views up by id. A caller gets an instance through one of the inflate overloads or through bind.
 * Every path ends in a ViewDataBinding helper that is given
 * R.layout.elem_list_recycler_view_task_item. The concrete subclass locates the views and hands
 * them to the protected constructor, which keeps them in public final fields. Those fields are
 * fixed for the lifetime of the binding.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.CircularProgressBar;
import com.evvolin.my_daily_planner.R;

/**
 * Abstract, so a subclass decides how the views are found. The fields here are only the typed
 * handles that callers read.
 */
public abstract class ElemListRecyclerViewTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout linearLayoutData;

  @NonNull
  public final LinearLayout linearLayoutHide;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutShow;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewLastModificationTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewTime;

  /**
   * Each view argument is stored in the field of the same name. The subclass has to pass the views
   * in exactly this parameter order, because several parameters share the LinearLayout or TextView
   * type. Swapping two of them would still compile, but the fields would then point at the wrong
   * views.
   */
  protected ElemListRecyclerViewTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout linearLayoutCheckbox, LinearLayout linearLayoutData,
      LinearLayout linearLayoutHide, LinearLayout linearLayoutMenu, LinearLayout linearLayoutProgressBar,
      LinearLayout linearLayoutShow, LinearLayout linearLayoutTime, LinearLayout mainLinearLayout,
      CircularProgressBar progressBar, TextView textViewDescription, TextView textViewLastModificationTime,
      TextView textViewName, TextView textViewPosition, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.linearLayoutData = linearLayoutData;
    this.linearLayoutHide = linearLayoutHide;
    this.linearLayoutMenu = linearLayoutMenu;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutShow = linearLayoutShow;
    this.linearLayoutTime = linearLayoutTime;
    this.mainLinearLayout = mainLinearLayout;
    this.progressBar = progressBar;
    this.textViewDescription = textViewDescription;
    this.textViewLastModificationTime = textViewLastModificationTime;
    this.textViewName = textViewName;
    this.textViewPosition = textViewPosition;
    this.textViewTime = textViewTime;
  }

  /**
   * Delegates to the Object-component overload with the default component. As a result the root is
   * null and attachToRoot is false, so the new view has no parent layout params until a caller
   * adds it to a parent.
   */
  @NonNull
  public static ElemListRecyclerViewTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the parent is known, for example a RecyclerView that is creating a
   * holder. The root lets the layout's own width and height params apply. Pass attachToRoot false
   * in that case, because the RecyclerView attaches the item itself.
   */
  @NonNull
  public static ElemListRecyclerViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a component end in inflateInternal with this item layout. The
   * other two overloads pass DataBindingUtil.getDefaultComponent() as that component.
   */
  @NonNull
  @Deprecated
  public static ElemListRecyclerViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElemListRecyclerViewTaskItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_task_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElemListRecyclerViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElemListRecyclerViewTaskItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_task_item, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this item layout instead of inflating a new
   * one. The view must come from R.layout.elem_list_recycler_view_task_item, because the result is
   * cast to this type.
   */
  public static ElemListRecyclerViewTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElemListRecyclerViewTaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id that is passed here matching the view's layout.
    return (ElemListRecyclerViewTaskItemBinding)bind(component, view, R.layout.elem_list_recycler_view_task_item);
  }
}

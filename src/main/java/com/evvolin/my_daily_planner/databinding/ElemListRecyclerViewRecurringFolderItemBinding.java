/*
 * Inflates, or attaches to, the recurring-folder list row and exposes its eleven views as final,
 * non-null public fields. An adapter fills the icon, position, name, modification time and
 * horizontal progress bar through these fields and wires the show, hide and menu containers. Each
 * static factory resolves a binding component, the default one unless one is passed, and hands off
 * to ViewDataBinding. ViewDataBinding creates the matching binding object, whose constructor
 * supplies every view reference to the protected constructor below.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar;
import com.evvolin.my_daily_planner.R;

public abstract class ElemListRecyclerViewRecurringFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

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
  public final LinearLayout mainLinearLayout;

  /**
   * Typed as the common library's CustomHorizontalProgressBar, so the subclass's cast fails with
   * ClassCastException if the layout's view with this id is of another class.
   */
  @NonNull
  public final CustomHorizontalProgressBar progressBar;

  @NonNull
  public final TextView textViewLastModificationTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPosition;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. The argument order
   * must match this parameter list exactly. Six parameters share the LinearLayout type, so
   * swapping two of them still compiles but wires the wrong container.
   */
  protected ElemListRecyclerViewRecurringFolderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewIcon, LinearLayout linearLayoutData,
      LinearLayout linearLayoutHide, LinearLayout linearLayoutMenu,
      LinearLayout linearLayoutProgressBar, LinearLayout linearLayoutShow,
      LinearLayout mainLinearLayout, CustomHorizontalProgressBar progressBar,
      TextView textViewLastModificationTime, TextView textViewName, TextView textViewPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutData = linearLayoutData;
    this.linearLayoutHide = linearLayoutHide;
    this.linearLayoutMenu = linearLayoutMenu;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutShow = linearLayoutShow;
    this.mainLinearLayout = mainLinearLayout;
    this.progressBar = progressBar;
    this.textViewLastModificationTime = textViewLastModificationTime;
    this.textViewName = textViewName;
    this.textViewPosition = textViewPosition;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
   * Passing attachToRoot false with a RecyclerView parent keeps the parent's layout params while
   * leaving the row for the RecyclerView to add.
   */
  @NonNull
  public static ElemListRecyclerViewRecurringFolderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the row's root layout_ attributes are not turned into LayoutParams, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ElemListRecyclerViewRecurringFolderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElemListRecyclerViewRecurringFolderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ElemListRecyclerViewRecurringFolderItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_recurring_folder_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElemListRecyclerViewRecurringFolderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ElemListRecyclerViewRecurringFolderItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_recurring_folder_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an item view given to a ViewHolder.
   */
  public static ElemListRecyclerViewRecurringFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElemListRecyclerViewRecurringFolderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding returned for this layout id is of this type.
    return (ElemListRecyclerViewRecurringFolderItemBinding)bind(component, view, R.layout.elem_list_recycler_view_recurring_folder_item);
  }
}

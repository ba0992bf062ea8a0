/*
 * Holds typed references to the eighteen views of the recurring-task-template list row. The row
 * has a checkbox, a horizontal progress bar, position and name texts, date, recurrence-data and
 * time texts each inside its own container, a modification-time text, and the show, hide and menu
 * containers. Adapters write directly into these final fields. The static inflate and bind methods
 * choose a binding component and pass this layout id to ViewDataBinding. ViewDataBinding creates
 * the concrete binding, whose constructor hands every resolved view to the protected constructor
 * below.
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

import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar;
import com.evvolin.my_daily_planner.R;

public abstract class ElemListRecyclerViewRecurringTaskTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout linearLayoutData;

  /**
   * Date, recurring-data and time each pair a LinearLayout with a TextView. For example, slot 6 is
   * the date container and slot 7 the date text inside the subclass's mapping.
   */
  @NonNull
  public final LinearLayout linearLayoutDate;

  @NonNull
  public final LinearLayout linearLayoutHide;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutRecurringData;

  @NonNull
  public final LinearLayout linearLayoutShow;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final LinearLayout mainLinearLayout;

  /**
   * Typed as the common library's CustomHorizontalProgressBar, as in the folder row. The
   * subclass's cast fails with ClassCastException if the layout's view with this id has another
   * class.
   */
  @NonNull
  public final CustomHorizontalProgressBar progressBar;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLastModificationTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewRecurringData;

  @NonNull
  public final TextView textViewTime;

  /**
   * The argument order must mirror this list exactly. There are nine LinearLayout and six TextView
   * parameters, so a transposition compiles but binds, say, the recurrence text into textViewDate.
   */
  protected ElemListRecyclerViewRecurringTaskTemplateItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox checkBox, LinearLayout linearLayoutCheckbox,
      LinearLayout linearLayoutData, LinearLayout linearLayoutDate, LinearLayout linearLayoutHide,
      LinearLayout linearLayoutMenu, LinearLayout linearLayoutProgressBar,
      LinearLayout linearLayoutRecurringData, LinearLayout linearLayoutShow,
      LinearLayout linearLayoutTime, LinearLayout mainLinearLayout, CustomHorizontalProgressBar progressBar,
      TextView textViewDate, TextView textViewLastModificationTime, TextView textViewName,
      TextView textViewPosition, TextView textViewRecurringData, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.linearLayoutData = linearLayoutData;
    this.linearLayoutDate = linearLayoutDate;
    this.linearLayoutHide = linearLayoutHide;
    this.linearLayoutMenu = linearLayoutMenu;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutRecurringData = linearLayoutRecurringData;
    this.linearLayoutShow = linearLayoutShow;
    this.linearLayoutTime = linearLayoutTime;
    this.mainLinearLayout = mainLinearLayout;
    this.progressBar = progressBar;
    this.textViewDate = textViewDate;
    this.textViewLastModificationTime = textViewLastModificationTime;
    this.textViewName = textViewName;
    this.textViewPosition = textViewPosition;
    this.textViewRecurringData = textViewRecurringData;
    this.textViewTime = textViewTime;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
   * With a RecyclerView as root and attachToRoot false, the row gets its parent's layout params
   * and is added later by the RecyclerView.
   */
  @NonNull
  public static ElemListRecyclerViewRecurringTaskTemplateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes are not converted to LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static ElemListRecyclerViewRecurringTaskTemplateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElemListRecyclerViewRecurringTaskTemplateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ElemListRecyclerViewRecurringTaskTemplateItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_recurring_task_template_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElemListRecyclerViewRecurringTaskTemplateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ElemListRecyclerViewRecurringTaskTemplateItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_recurring_task_template_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for instance an item view passed to a
   * ViewHolder.
   */
  public static ElemListRecyclerViewRecurringTaskTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElemListRecyclerViewRecurringTaskTemplateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because this layout id maps to a binding of this type.
    return (ElemListRecyclerViewRecurringTaskTemplateItemBinding)bind(component, view, R.layout.elem_list_recycler_view_recurring_task_template_item);
  }
}

/*
 * Gives typed access to the sixteen views of the recurring-task list row: a checkbox, a
 * cancelled-state icon, a circular progress bar, position, name, time and modification-time texts,
 * and the show, hide and menu containers. Adapters fill these final fields directly. The static
 * inflate and bind methods pick a binding component, the default unless given, and pass the layout
 * id to ViewDataBinding. ViewDataBinding creates the concrete binding, whose constructor calls the
 * protected constructor here with every view already resolved.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.CircularProgressBar;
import com.evvolin.my_daily_planner.R;

public abstract class ElemListRecyclerViewRecurringTaskItemBinding extends ViewDataBinding {
  /**
   * checkBox and linearLayoutCheckbox are separate references: the box itself and the container
   * around it, at slots 3 and 2 in the subclass's mapping.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewCanceledIcon;

  @NonNull
  public final LinearLayout linearLayoutCanceledIcon;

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

  /**
   * Typed as the common library's CircularProgressBar, unlike the horizontal bar in the folder and
   * template rows. The subclass's cast fails if the layout's view with this id has another class.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView textViewLastModificationTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewTime;

  /**
   * Parameter order is a contract with the subclass's argument list. Eight LinearLayout and four
   * TextView parameters mean a swapped pair compiles yet binds, for instance, the time text into
   * textViewName.
   */
  protected ElemListRecyclerViewRecurringTaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageView imageViewCanceledIcon,
      LinearLayout linearLayoutCanceledIcon, LinearLayout linearLayoutCheckbox,
      LinearLayout linearLayoutData, LinearLayout linearLayoutHide, LinearLayout linearLayoutMenu,
      LinearLayout linearLayoutProgressBar, LinearLayout linearLayoutShow,
      LinearLayout linearLayoutTime, LinearLayout mainLinearLayout,
      CircularProgressBar progressBar, TextView textViewLastModificationTime, TextView textViewName,
      TextView textViewPosition, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageViewCanceledIcon = imageViewCanceledIcon;
    this.linearLayoutCanceledIcon = linearLayoutCanceledIcon;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.linearLayoutData = linearLayoutData;
    this.linearLayoutHide = linearLayoutHide;
    this.linearLayoutMenu = linearLayoutMenu;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutShow = linearLayoutShow;
    this.linearLayoutTime = linearLayoutTime;
    this.mainLinearLayout = mainLinearLayout;
    this.progressBar = progressBar;
    this.textViewLastModificationTime = textViewLastModificationTime;
    this.textViewName = textViewName;
    this.textViewPosition = textViewPosition;
    this.textViewTime = textViewTime;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), null unless one was set. Pass the RecyclerView as
   * root with attachToRoot false so the row gets the parent's layout params without being added
   * twice.
   */
  @NonNull
  public static ElemListRecyclerViewRecurringTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied as LayoutParams
   * and the view stays detached.
   */
  @NonNull
  public static ElemListRecyclerViewRecurringTaskItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElemListRecyclerViewRecurringTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ElemListRecyclerViewRecurringTaskItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_recurring_task_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElemListRecyclerViewRecurringTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ElemListRecyclerViewRecurringTaskItemBinding>inflateInternal(inflater, R.layout.elem_list_recycler_view_recurring_task_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example one handed to a ViewHolder.
   */
  public static ElemListRecyclerViewRecurringTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElemListRecyclerViewRecurringTaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id always yielding a binding of this type.
    return (ElemListRecyclerViewRecurringTaskItemBinding)bind(component, view, R.layout.elem_list_recycler_view_recurring_task_item);
  }
}

/*
 * A typed handle for the recurring-task calendar help dialog layout. It holds three non-null view
 * references, set once in the constructor. Static factories either inflate the layout or attach to
 * a view that has already been inflated. Every overload funnels into inflateInternal or bind with
 * R.layout.recurring_task_calendar_help_dialog. When the caller passes no component,
 * DataBindingUtil's default component is used.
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

import com.evvolin.my_daily_planner.R;

public abstract class RecurringTaskCalendarHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView plannedImageView;

  @NonNull
  public final LinearLayout saveBlock;

  /**
   * Subclasses pass the views already cast from the inflated hierarchy. The local field count goes
   * straight to ViewDataBinding.
   */
  protected RecurringTaskCalendarHelpDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView okButton, ImageView plannedImageView, LinearLayout saveBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.plannedImageView = plannedImageView;
    this.saveBlock = saveBlock;
  }

  @NonNull
  public static RecurringTaskCalendarHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false. The
    // caller must therefore add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringTaskCalendarHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    // With false, the parent is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringTaskCalendarHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecurringTaskCalendarHelpDialogBinding>inflateInternal(inflater, R.layout.recurring_task_calendar_help_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringTaskCalendarHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringTaskCalendarHelpDialogBinding>inflateInternal(inflater, R.layout.recurring_task_calendar_help_dialog, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  public static RecurringTaskCalendarHelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringTaskCalendarHelpDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecurringTaskCalendarHelpDialogBinding)bind(component, view, R.layout.recurring_task_calendar_help_dialog);
  }
}

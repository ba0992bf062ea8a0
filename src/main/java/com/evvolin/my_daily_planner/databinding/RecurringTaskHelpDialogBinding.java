/*
 * A typed handle for the recurring-task help dialog layout. It exposes an OK button, a save block,
 * a NiceSpinner and a WeekDaysBlock as non-null fields fixed at construction. Its static methods
 * either inflate R.layout.recurring_task_help_dialog or bind to an existing view of that layout.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Only those deprecated overloads call into ViewDataBinding.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.view.widgets.WeekDaysBlock;

import org.angmarch.views.NiceSpinner;

public abstract class RecurringTaskHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout saveBlock;

  @NonNull
  public final NiceSpinner spinnerPeriodType;

  @NonNull
  public final WeekDaysBlock weekDaysBlock;

  /**
   * The argument order, okButton then saveBlock then spinnerPeriodType then weekDaysBlock, must
   * match what the subclass passes. The subclass does not take the views in slot order.
   */
  protected RecurringTaskHelpDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView okButton, LinearLayout saveBlock,
      NiceSpinner spinnerPeriodType, WeekDaysBlock weekDaysBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.saveBlock = saveBlock;
    this.spinnerPeriodType = spinnerPeriodType;
    this.weekDaysBlock = weekDaysBlock;
  }

  @NonNull
  public static RecurringTaskHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached view tree: the chain ends in inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringTaskHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringTaskHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form, each naming the same layout id.
    return ViewDataBinding.<RecurringTaskHelpDialogBinding>inflateInternal(inflater, R.layout.recurring_task_help_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringTaskHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringTaskHelpDialogBinding>inflateInternal(inflater, R.layout.recurring_task_help_dialog, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by an activity or dialog, and a
   * binding is needed for it.
   */
  public static RecurringTaskHelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringTaskHelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecurringTaskHelpDialogBinding)bind(component, view, R.layout.recurring_task_help_dialog);
  }
}

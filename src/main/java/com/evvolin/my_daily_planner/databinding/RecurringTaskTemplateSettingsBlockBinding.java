/*
 * Gives typed access to every view in the recurring task template settings layout and to the bound
 * view model, and provides the static entry points that create that access. The inflate overloads
 * without a component argument pass the default binding component on to the overloads that take
 * one. Those overloads inflate R.layout.recurring_task_template_settings_block through
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. A
 * concrete subclass hands the view instances to the protected constructor and implements setVm,
 * which writes mVm. getVm only reads that field back.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.view.widgets.WeekDaysBlock;
import com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block.RecurringTaskTemplateSettingBlockViewModel;

import org.angmarch.views.NiceSpinner;

/**
 * Every view field is final and assigned once in the constructor, so one binding instance belongs
 * to exactly one inflated view tree; another tree needs another binding.
 */
public abstract class RecurringTaskTemplateSettingsBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxLastDayOfMonth;

  @NonNull
  public final LinearLayout checkBoxLastDayOfMonthLinearLayout;

  @NonNull
  public final EditText editTextInterval;

  @NonNull
  public final View editTextSeparatorInterval;

  @NonNull
  public final LinearLayout linearLayoutDaysOfMonth;

  @NonNull
  public final LinearLayout linearLayoutDaysOfMonthBlock;

  @NonNull
  public final NiceSpinner spinnerDayOfWeek;

  @NonNull
  public final NiceSpinner spinnerDayOfWeekNumber;

  @NonNull
  public final NiceSpinner spinnerIntervalPeriodType;

  @NonNull
  public final NiceSpinner spinnerMonthType;

  @NonNull
  public final NiceSpinner spinnerPeriodType;

  @NonNull
  public final NiceSpinner spinnerWeekOfMonthNumber;

  @NonNull
  public final TextView textViewCheckBoxLastDayOfMonth;

  @NonNull
  public final TextView textViewDaysOfMonth;

  @NonNull
  public final TextView textViewIntervalLabel;

  @NonNull
  public final TextView textViewLabelDayOfWeekOfMonth;

  @NonNull
  public final TextView textViewLabelDaysOfMonth;

  @NonNull
  public final View textViewSeparatorDaysOfMonth;

  @NonNull
  public final WeekDaysBlock weekDaysBlock;

  /**
   * Holds the view model last given to setVm and may be null; it is protected so the subclass can
   * write it in setVm and read it when it computes bound values.
   */
  @Bindable
  protected RecurringTaskTemplateSettingBlockViewModel mVm;

  protected RecurringTaskTemplateSettingsBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBoxLastDayOfMonth,
      LinearLayout checkBoxLastDayOfMonthLinearLayout, EditText editTextInterval,
      View editTextSeparatorInterval, LinearLayout linearLayoutDaysOfMonth,
      LinearLayout linearLayoutDaysOfMonthBlock, NiceSpinner spinnerDayOfWeek,
      NiceSpinner spinnerDayOfWeekNumber, NiceSpinner spinnerIntervalPeriodType,
      NiceSpinner spinnerMonthType, NiceSpinner spinnerPeriodType,
      NiceSpinner spinnerWeekOfMonthNumber, TextView textViewCheckBoxLastDayOfMonth,
      TextView textViewDaysOfMonth, TextView textViewIntervalLabel,
      TextView textViewLabelDayOfWeekOfMonth, TextView textViewLabelDaysOfMonth,
      View textViewSeparatorDaysOfMonth, WeekDaysBlock weekDaysBlock) {
    // The local field count passed to ViewDataBinding sizes the table of observed fields that the
    // subclass later registers by index, so it must cover every index the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxLastDayOfMonth = checkBoxLastDayOfMonth;
    this.checkBoxLastDayOfMonthLinearLayout = checkBoxLastDayOfMonthLinearLayout;
    this.editTextInterval = editTextInterval;
    this.editTextSeparatorInterval = editTextSeparatorInterval;
    this.linearLayoutDaysOfMonth = linearLayoutDaysOfMonth;
    this.linearLayoutDaysOfMonthBlock = linearLayoutDaysOfMonthBlock;
    this.spinnerDayOfWeek = spinnerDayOfWeek;
    this.spinnerDayOfWeekNumber = spinnerDayOfWeekNumber;
    this.spinnerIntervalPeriodType = spinnerIntervalPeriodType;
    this.spinnerMonthType = spinnerMonthType;
    this.spinnerPeriodType = spinnerPeriodType;
    this.spinnerWeekOfMonthNumber = spinnerWeekOfMonthNumber;
    this.textViewCheckBoxLastDayOfMonth = textViewCheckBoxLastDayOfMonth;
    this.textViewDaysOfMonth = textViewDaysOfMonth;
    this.textViewIntervalLabel = textViewIntervalLabel;
    this.textViewLabelDayOfWeekOfMonth = textViewLabelDayOfWeekOfMonth;
    this.textViewLabelDaysOfMonth = textViewLabelDaysOfMonth;
    this.textViewSeparatorDaysOfMonth = textViewSeparatorDaysOfMonth;
    this.weekDaysBlock = weekDaysBlock;
  }

  /**
   * Implementations store vm in mVm and schedule a rebind; null is accepted and leaves every bound
   * value absent on the next pass.
   */
  public abstract void setVm(@Nullable RecurringTaskTemplateSettingBlockViewModel vm);

  @Nullable
  public RecurringTaskTemplateSettingBlockViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecurringTaskTemplateSettingsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // a non-null root also supplies the layout parameters of the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringTaskTemplateSettingsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringTaskTemplateSettingsBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is handed to the data binding runtime and becomes the binding component of the new
    // binding; the default overloads above pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<RecurringTaskTemplateSettingsBlockBinding>inflateInternal(inflater, R.layout.recurring_task_template_settings_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringTaskTemplateSettingsBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<RecurringTaskTemplateSettingsBlockBinding>inflateInternal(inflater, R.layout.recurring_task_template_settings_block, null, false, component);
  }

  public static RecurringTaskTemplateSettingsBlockBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringTaskTemplateSettingsBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for view, and the result
    // is cast to this type.
    return (RecurringTaskTemplateSettingsBlockBinding)bind(component, view, R.layout.recurring_task_template_settings_block);
  }
}

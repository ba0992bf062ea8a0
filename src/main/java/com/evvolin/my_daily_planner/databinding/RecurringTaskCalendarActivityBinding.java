/*
 * Declares the view holder for the recurring_task_calendar_activity layout. It exposes three
 * non-null views and static factories that either inflate the layout or bind a view tree that
 * already exists. It declares no model variable, so it only gives typed access to those views.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.view.widgets.AddButtonBlock;

/**
 * Abstract; a concrete subclass supplies the binding logic, while this type fixes the public view
 * fields.
 */
public abstract class RecurringTaskCalendarActivityBinding extends ViewDataBinding {
  @NonNull
  public final AddButtonBlock addButtonBlock;

  @NonNull
  public final View blockedView;

  @NonNull
  public final FrameLayout recurringTaskStatisticsFragmentContainer;

  protected RecurringTaskCalendarActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddButtonBlock addButtonBlock, View blockedView,
      FrameLayout recurringTaskStatisticsFragmentContainer) {
    // _localFieldCount comes from the subclass and sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonBlock = addButtonBlock;
    this.blockedView = blockedView;
    this.recurringTaskStatisticsFragmentContainer = recurringTaskStatisticsFragmentContainer;
  }

  @NonNull
  public static RecurringTaskCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringTaskCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringTaskCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only provides layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<RecurringTaskCalendarActivityBinding>inflateInternal(inflater, R.layout.recurring_task_calendar_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringTaskCalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned unattached and without parent-supplied layout
    // parameters.
    return ViewDataBinding.<RecurringTaskCalendarActivityBinding>inflateInternal(inflater, R.layout.recurring_task_calendar_activity, null, false, component);
  }

  public static RecurringTaskCalendarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringTaskCalendarActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from this layout and narrows the general result to
    // this type.
    return (RecurringTaskCalendarActivityBinding)bind(component, view, R.layout.recurring_task_calendar_activity);
  }
}

/*
 * Binds the calendar_fragment layout to typed references for its toolbar and calendar views. The
 * static bind and inflate overloads funnel into ViewDataBinding's bind or inflateInternal with
 * this layout's id, and the result is cast to this type. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. The layout
 * has no variables, so callers only read calendarFragmentToolbar and calendarWidget after
 * inflating or binding.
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
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarWidget;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar;

/**
 * Abstract holder; the concrete instance for the layout passes both views to the constructor.
 */
public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToDoListToolbar calendarFragmentToolbar;

  @NonNull
  public final CalendarWidget calendarWidget;

  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToDoListToolbar calendarFragmentToolbar, CalendarWidget calendarWidget) {
    // The subclass passes 0 observed slots, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarFragmentToolbar = calendarFragmentToolbar;
    this.calendarWidget = calendarWidget;
  }

  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding built for the view; the cast assumes it is this type.
    return (CalendarFragmentBinding)bind(component, view, R.layout.calendar_fragment);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (CalendarFragmentBinding)inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false yields an unparented view, so root-derived layout
    // parameters are not applied.
    return (CalendarFragmentBinding)inflateInternal(inflater, R.layout.calendar_fragment, null, false, component);
  }
}

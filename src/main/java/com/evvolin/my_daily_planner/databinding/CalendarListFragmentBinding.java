/*
 * Holds the custom toolbar of a calendar list screen as a final field, assigned once in the
 * constructor after the base binding is set up.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToDoListToolbar calendarListFragmentToolbar;

  /**
   * The toolbar arrives already located and cast by the implementing class.
   */
  protected CalendarListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToDoListToolbar calendarListFragmentToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarListFragmentToolbar = calendarListFragmentToolbar;
  }
}

/*
 * Gives typed access to two views of the recurring tasks screen, a frame that holds a fragment and
 * the app's toolbar; a subclass hands them over once and the fields keep them.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecurringTasksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recurringFragmentContainer;

  @NonNull
  public final ToDoListToolbar recurringTaskFragmentToolbar;

  protected RecurringTasksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recurringFragmentContainer, ToDoListToolbar recurringTaskFragmentToolbar) {
    // ViewDataBinding takes the binding component, root view and local field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recurringFragmentContainer = recurringFragmentContainer;
    this.recurringTaskFragmentToolbar = recurringTaskFragmentToolbar;
  }
}

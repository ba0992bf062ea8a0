package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout otherTasksFragmentContainer;

  @NonNull
  public final ToDoListToolbar otherFragmentToolbar;

  /**
   * The frame layout comes before the toolbar, so the subclass passes slot 2 and then slot 1.
   */
  protected OtherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout otherTasksFragmentContainer, ToDoListToolbar otherFragmentToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherTasksFragmentContainer = otherTasksFragmentContainer;
    this.otherFragmentToolbar = otherFragmentToolbar;
  }
}

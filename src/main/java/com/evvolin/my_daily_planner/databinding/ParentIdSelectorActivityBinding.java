/*
 * Holds typed handles to a selector screen's toolbar, a frame layout, and cancel and select
 * buttons, each stored once in a final field from the subclass constructor.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar;

public abstract class ParentIdSelectorActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout parentIdSelectorContainer;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final ToDoListToolbar toolbar;

  /**
   * Both buttons are TextViews, so the subclass must keep cancel before the frame layout and
   * select after it, in this parameter order.
   */
  protected ParentIdSelectorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      FrameLayout parentIdSelectorContainer,
      TextView selectButton,
      ToDoListToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.parentIdSelectorContainer = parentIdSelectorContainer;
    this.selectButton = selectButton;
    this.toolbar = toolbar;
  }
}

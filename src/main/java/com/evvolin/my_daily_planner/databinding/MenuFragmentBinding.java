/*
 * Gives a menu screen's code typed handles to its toolbar, a rate-app row and a set of action
 * blocks, plus a slot for a settings view model. A subclass locates the views, passes them to the
 * constructor, and implements setVm to store the model and rebind.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.ActionBlock;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListMenuToolbar;
import com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel;

public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBlock appVersionBlock;

  @NonNull
  public final ActionBlock backupBlock;

  @NonNull
  public final ActionBlock calendarBlock;

  @NonNull
  public final ActionBlock feedbackBlock;

  @NonNull
  public final ActionBlock helpBlock;

  @NonNull
  public final ActionBlock homeBlock;

  @NonNull
  public final ToDoListMenuToolbar menuToolbar;

  @NonNull
  public final ActionBlock otherAppsBlock;

  @NonNull
  public final ActionBlock privacyPoliceBlock;

  @NonNull
  public final ActionBlock proVersionBlock;

  @NonNull
  public final ActionBlock proVersionStateBlock;

  @NonNull
  public final LinearLayout rateAppLinearLayout;

  @NonNull
  public final ActionBlock recurringTasksBlock;

  @NonNull
  public final ActionBlock searchBlock;

  @NonNull
  public final ActionBlock shareAppBlock;

  @NonNull
  public final ActionBlock staticticsBlock;

  @NonNull
  public final ActionBlock tasksAndProjectBlock;

  /**
   * Backing field for the model, marked bindable so that changes to it can be announced under its
   * own property id. Code reads it through getVm, and only a subclass writes it, because setVm is
   * abstract here.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * Arguments arrive in the order the subclass found them; each is stored once in a final field,
   * so the view handles never change for the life of the binding.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBlock appVersionBlock, ActionBlock backupBlock, ActionBlock calendarBlock,
      ActionBlock feedbackBlock, ActionBlock helpBlock, ActionBlock homeBlock,
      ToDoListMenuToolbar menuToolbar, ActionBlock otherAppsBlock, ActionBlock privacyPoliceBlock,
      ActionBlock proVersionBlock, ActionBlock proVersionStateBlock,
      LinearLayout rateAppLinearLayout, ActionBlock recurringTasksBlock, ActionBlock searchBlock,
      ActionBlock shareAppBlock, ActionBlock staticticsBlock, ActionBlock tasksAndProjectBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionBlock = appVersionBlock;
    this.backupBlock = backupBlock;
    this.calendarBlock = calendarBlock;
    this.feedbackBlock = feedbackBlock;
    this.helpBlock = helpBlock;
    this.homeBlock = homeBlock;
    this.menuToolbar = menuToolbar;
    this.otherAppsBlock = otherAppsBlock;
    this.privacyPoliceBlock = privacyPoliceBlock;
    this.proVersionBlock = proVersionBlock;
    this.proVersionStateBlock = proVersionStateBlock;
    this.rateAppLinearLayout = rateAppLinearLayout;
    this.recurringTasksBlock = recurringTasksBlock;
    this.searchBlock = searchBlock;
    this.shareAppBlock = shareAppBlock;
    this.staticticsBlock = staticticsBlock;
    this.tasksAndProjectBlock = tasksAndProjectBlock;
  }

  /**
   * Each subclass decides how the model is stored and which parts of the layout refresh; null is
   * accepted.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }
}

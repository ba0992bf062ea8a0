/*
 * Declares the settings screen's binding: eight ActionBlock rows and a CustomToolbar as final,
 * non-null fields stored once by the constructor, plus a bindable SettingsViewModel slot. setVm is
 * abstract, so the concrete subclass decides how a view model is stored and rebound, while getVm
 * only returns mVm.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.ActionBlock;
import com.evvolin.common_library.view.widgets.CustomToolbar;
import com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActionBlock additionSettingsBlock;

  @NonNull
  public final ActionBlock backupBlock;

  @NonNull
  public final ActionBlock firstDayOfWeekBlock;

  @NonNull
  public final ActionBlock holderShowIconActionsSettingsBlock;

  @NonNull
  public final ActionBlock localeBlock;

  @NonNull
  public final ActionBlock notoficationsBlock;

  @NonNull
  public final ActionBlock themeBlock;

  @NonNull
  public final ActionBlock timeFormatBlock;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected SettingsViewModel mVm;

  /**
   * Each ActionBlock argument is stored under the field of the same name, and the local field
   * count is passed on to ViewDataBinding.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBlock additionSettingsBlock, ActionBlock backupBlock, ActionBlock firstDayOfWeekBlock,
      ActionBlock holderShowIconActionsSettingsBlock, ActionBlock localeBlock,
      ActionBlock notoficationsBlock, ActionBlock themeBlock, ActionBlock timeFormatBlock,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionSettingsBlock = additionSettingsBlock;
    this.backupBlock = backupBlock;
    this.firstDayOfWeekBlock = firstDayOfWeekBlock;
    this.holderShowIconActionsSettingsBlock = holderShowIconActionsSettingsBlock;
    this.localeBlock = localeBlock;
    this.notoficationsBlock = notoficationsBlock;
    this.themeBlock = themeBlock;
    this.timeFormatBlock = timeFormatBlock;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }
}

/*
 * Binds the backup_activity layout to typed view references and a BackupViewModel variable. Nine
 * views are exposed as final fields, and the view model lives in mVm behind an abstract setter.
 * The static bind and inflate methods route through ViewDataBinding's bind or inflateInternal with
 * this layout's id, and the result is cast to this type. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). A caller inflates or binds the layout, then calls
 * setVm to supply the view model whose data fills the views.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.ActionBlock;
import com.evvolin.common_library.view.widgets.CustomToolbar;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel;

/**
 * Abstract holder; the concrete instance for the layout supplies the views and implements setVm.
 */
public abstract class BackupActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoSaveBlock;

  @NonNull
  public final ActionBlock autoSavePeriodBlock;

  @NonNull
  public final CheckBox checkboxAutoSave;

  @NonNull
  public final ActionBlock loadDbFromGoogleDrive;

  @NonNull
  public final ActionBlock restoreFromDeviceButton;

  @NonNull
  public final ActionBlock saveDbOnGoogleDrive;

  @NonNull
  public final ActionBlock saveOnDeviceButton;

  @NonNull
  public final ActionBlock signInBlock;

  @NonNull
  public final CustomToolbar topToolbar;

  @Bindable
  protected BackupViewModel mVm;

  protected BackupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoSaveBlock, ActionBlock autoSavePeriodBlock, CheckBox checkboxAutoSave,
      ActionBlock loadDbFromGoogleDrive, ActionBlock restoreFromDeviceButton,
      ActionBlock saveDbOnGoogleDrive, ActionBlock saveOnDeviceButton, ActionBlock signInBlock,
      CustomToolbar topToolbar) {
    // The count of observed slots is chosen by the subclass, which passes 3 for the view model's
    // three LiveData fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSaveBlock = autoSaveBlock;
    this.autoSavePeriodBlock = autoSavePeriodBlock;
    this.checkboxAutoSave = checkboxAutoSave;
    this.loadDbFromGoogleDrive = loadDbFromGoogleDrive;
    this.restoreFromDeviceButton = restoreFromDeviceButton;
    this.saveDbOnGoogleDrive = saveDbOnGoogleDrive;
    this.saveOnDeviceButton = saveOnDeviceButton;
    this.signInBlock = signInBlock;
    this.topToolbar = topToolbar;
  }

  public static BackupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackupActivityBinding bind(@NonNull View view, Object component) {
    // The layout id selects the binding built for the view, and the cast assumes it is this type.
    return (BackupActivityBinding)bind(component, view, R.layout.backup_activity);
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (BackupActivityBinding)inflateInternal(inflater, R.layout.backup_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passing a null root with attachToRoot false returns an unparented view without
    // parent-derived layout parameters.
    return (BackupActivityBinding)inflateInternal(inflater, R.layout.backup_activity, null, false, component);
  }

  /**
   * The implementation stores the view model, marks its dirty bit and schedules a rebind, so views
   * update on the next binding pass instead of at once.
   */
  public abstract void setVm(@Nullable BackupViewModel vm);

  @Nullable
  public BackupViewModel getVm() {
    return mVm;
  }
}

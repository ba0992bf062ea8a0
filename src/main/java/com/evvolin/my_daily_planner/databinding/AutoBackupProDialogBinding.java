/*
 * Binds the auto_backup_pro_dialog layout to typed view references: cancelButton, okButton and
 * saveBlock. The static bind and inflate entry points all resolve to ViewDataBinding's bind or
 * inflateInternal, called with this layout's resource id. Their result is cast to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

/**
 * Abstract holder for the views; the concrete instance built for the layout fills the fields
 * through the constructor.
 */
public abstract class AutoBackupProDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout saveBlock;

  protected AutoBackupProDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView okButton, LinearLayout saveBlock) {
    // _localFieldCount is the number of observed-object slots the subclass tracks; the dialog's
    // implementation passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.saveBlock = saveBlock;
  }

  public static AutoBackupProDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoBackupProDialogBinding bind(@NonNull View view, Object component) {
    // The layout id tells the base class which binding to build for the view; the cast relies on
    // that binding being this type.
    return (AutoBackupProDialogBinding)bind(component, view, R.layout.auto_backup_pro_dialog);
  }

  @NonNull
  public static AutoBackupProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoBackupProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoBackupProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the inflated view is not added to root; root is only used to build
    // its layout parameters.
    return (AutoBackupProDialogBinding)inflateInternal(inflater, R.layout.auto_backup_pro_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AutoBackupProDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passing a null root with attachToRoot false returns an unparented view, so layout parameters
    // declared on the layout's root element are not applied.
    return (AutoBackupProDialogBinding)inflateInternal(inflater, R.layout.auto_backup_pro_dialog, null, false, component);
  }
}

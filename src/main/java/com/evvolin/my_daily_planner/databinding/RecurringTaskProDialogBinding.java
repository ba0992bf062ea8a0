/*
 * A typed handle for the recurring-task pro dialog layout. It holds a cancel button, an OK button
 * and a save block as non-null fields assigned in the constructor. The static inflate and bind
 * methods all target R.layout.recurring_task_pro_dialog. The public overloads supply
 * DataBindingUtil's default component and pass the call on to the deprecated ones. Those
 * deprecated overloads reach ViewDataBinding's inflateInternal or bind.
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

public abstract class RecurringTaskProDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout saveBlock;

  /**
   * The subclass must pass cancelButton, okButton and saveBlock in exactly this order.
   */
  protected RecurringTaskProDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView okButton, LinearLayout saveBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.saveBlock = saveBlock;
  }

  @NonNull
  public static RecurringTaskProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends in inflateInternal with a null parent and attachToRoot false, so the result
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringTaskProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringTaskProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecurringTaskProDialogBinding>inflateInternal(inflater, R.layout.recurring_task_pro_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringTaskProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringTaskProDialogBinding>inflateInternal(inflater, R.layout.recurring_task_pro_dialog, null, false, component);
  }

  public static RecurringTaskProDialogBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringTaskProDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecurringTaskProDialogBinding)bind(component, view, R.layout.recurring_task_pro_dialog);
  }
}

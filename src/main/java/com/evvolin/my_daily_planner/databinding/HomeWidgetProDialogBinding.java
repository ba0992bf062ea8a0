/*
 * Exposes the cancel and OK text views of a home widget dialog as public fields, and provides a
 * factory that inflates that dialog's layout into a new binding.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class HomeWidgetProDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  protected HomeWidgetProDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @NonNull
  public static HomeWidgetProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component, so the caller
    // must place the returned root view itself.
    return (HomeWidgetProDialogBinding) inflateInternal(inflater, R.layout.home_widget_pro_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}

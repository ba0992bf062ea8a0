/*
 * Offers the update button of an outdated-version dialog as a field, along with a factory that
 * inflates the dialog's layout into a new binding.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class AppVersionIsOutOfDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonUpdateApp;

  protected AppVersionIsOutOfDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonUpdateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateApp = buttonUpdateApp;
  }

  @NonNull
  public static AppVersionIsOutOfDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, using the default binding component, so
    // the caller receives a detached root that it must place itself.
    return ViewDataBinding.<AppVersionIsOutOfDateDialogBinding>inflateInternal(inflater, R.layout.app_version_is_out_of_date_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}

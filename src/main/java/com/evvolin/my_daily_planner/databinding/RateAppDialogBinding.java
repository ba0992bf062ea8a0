/*
 * Holds the feedback and rate buttons of this layout as final, non-null TextView fields, assigned
 * once by the constructor from views a subclass passes in. The root view and the local field count
 * go on to ViewDataBinding unchanged.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class RateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonFeedback;

  @NonNull
  public final TextView buttonRateApp;

  protected RateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonFeedback,
      TextView buttonRateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFeedback = buttonFeedback;
    this.buttonRateApp = buttonRateApp;
  }
}

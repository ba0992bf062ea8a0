/*
 * Exposes the cancel and OK text views of the ads dialog layout as public fields, and offers a
 * factory that inflates that layout into a new binding.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class DisablingAdsProDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  protected DisablingAdsProDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @NonNull
  public static DisablingAdsProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component. The
    // caller must add the returned root view to a dialog or container itself.
    return (DisablingAdsProDialogBinding) inflateInternal(inflater, R.layout.disabling_ads_pro_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}

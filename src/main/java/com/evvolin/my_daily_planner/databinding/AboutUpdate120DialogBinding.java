/*
 * Exposes the dialog's okButton view as a final field for callers that need to attach a click
 * handler or read it.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutUpdate120DialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  /**
   * The implementing class finds and casts the view before calling this, and the reference stays
   * fixed for the binding's lifetime.
   */
  protected AboutUpdate120DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }
}

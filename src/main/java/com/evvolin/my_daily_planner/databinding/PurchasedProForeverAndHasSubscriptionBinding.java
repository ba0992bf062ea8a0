/*
 * Holds the two TextView buttons of this layout, ignoreTheDialogButton and okButton, as final
 * non-null fields. The constructor sets them once from views a subclass has already found, and
 * ViewDataBinding keeps the root and the field count.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PurchasedProForeverAndHasSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView ignoreTheDialogButton;

  @NonNull
  public final TextView okButton;

  protected PurchasedProForeverAndHasSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ignoreTheDialogButton,
      TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ignoreTheDialogButton = ignoreTheDialogButton;
    this.okButton = okButton;
  }
}

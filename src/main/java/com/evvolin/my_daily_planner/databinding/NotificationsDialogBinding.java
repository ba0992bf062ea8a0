/*
 * Holds typed handles to a notifications list dialog: a RecyclerView, an empty-state message, and
 * add, cancel and save buttons, all filled once by the subclass constructor.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  /**
   * Three of the parameters are TextViews, so the subclass must pass views in exactly this order.
   */
  protected NotificationsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton,
      TextView cancelButton,
      TextView emptyMessage,
      RecyclerView recyclerView,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }
}

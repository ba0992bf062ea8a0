/*
 * Exposes the views of one notification list row: its date row, date, time, description and delete
 * icon. Static helpers wrap a row view that is already inflated in this binding type.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class NotificationDialogHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final LinearLayout linearLayoutDate;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTime;

  protected NotificationDialogHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDelete,
      LinearLayout linearLayoutDate,
      TextView textViewDate,
      TextView textViewDescription,
      TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDelete = imageViewDelete;
    this.linearLayoutDate = linearLayoutDate;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewTime = textViewTime;
  }

  /**
   * Delegates to the two-argument form, passing whatever default component the library holds.
   */
  public static NotificationDialogHolderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDialogHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the row layout id and casts the result; the cast holds only when
    // that id maps to this type.
    return (NotificationDialogHolderBinding)bind(component, view, R.layout.notification_dialog_holder);
  }
}

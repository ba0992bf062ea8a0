/*
 * Abstract binding for a layout with a title and cancel, no and yes buttons, stored in public
 * final fields. Its static inflate helpers build the yes_no_dialog layout detached from any parent
 * through ViewDataBinding.inflateInternal.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

public abstract class YesNoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Button yesButton;

  /**
   * Buttons are passed alphabetically: cancelButton, then noButton, then yesButton after the
   * title.
   */
  protected YesNoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button noButton,
      TextView textViewTitle,
      Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.noButton = noButton;
    this.textViewTitle = textViewTitle;
    this.yesButton = yesButton;
  }

  @NonNull
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast result depends on the mapper registered for R.layout.yes_no_dialog, which here
    // builds YesNoDialogBindingImpl.
    return ViewDataBinding.<YesNoDialogBinding>inflateInternal(inflater, R.layout.yes_no_dialog, null, false, component);
  }
}

/*
 * Abstract binding that exposes the four views of the custom_date_picker_dialog layout as public
 * final fields; a subclass finds the views and passes them in. The fields are filled once in the
 * constructor and never reassigned.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

public abstract class CustomDatePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout saveBlock;

  @NonNull
  public final TextView saveButton;

  /**
   * Parameters follow the alphabetical field order, which the subclass must match slot by slot.
   */
  protected CustomDatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      DatePicker datePicker,
      LinearLayout saveBlock,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.saveBlock = saveBlock;
    this.saveButton = saveButton;
  }
}

/*
 * Abstract binding for a layout with two date pickers, a save block and two text buttons, each
 * held in a public final field. A subclass locates the views and passes them to the constructor,
 * which stores them unchanged.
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

public abstract class CustomRangeDatePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final DatePicker datePickerTab1;

  @NonNull
  public final DatePicker datePickerTab2;

  @NonNull
  public final LinearLayout saveBlock;

  @NonNull
  public final TextView saveButton;

  /**
   * The two pickers are told apart only by position: datePickerTab1 comes before datePickerTab2,
   * so swapping the arguments swaps the fields.
   */
  protected CustomRangeDatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      DatePicker datePickerTab1,
      DatePicker datePickerTab2,
      LinearLayout saveBlock,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.datePickerTab1 = datePickerTab1;
    this.datePickerTab2 = datePickerTab2;
    this.saveBlock = saveBlock;
    this.saveButton = saveButton;
  }
}

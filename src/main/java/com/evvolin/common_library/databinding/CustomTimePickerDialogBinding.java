/*
 * Abstract binding holding the cancel and save buttons, save block and time picker as public final
 * fields, assigned once by the constructor from views a subclass supplies.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

public abstract class CustomTimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout saveBlock;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Arguments follow field-name order, so timePicker comes last even though the subclass finds it
   * in slot 1.
   */
  protected CustomTimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      LinearLayout saveBlock,
      TextView saveButton,
      TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveBlock = saveBlock;
    this.saveButton = saveButton;
    this.timePicker = timePicker;
  }
}

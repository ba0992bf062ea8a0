/*
 * Gives typed, final access to the views of a settings dialog: text fields for name and
 * description line limits, an auto-move check box, the row layouts around each of them, and save
 * and cancel buttons. Each field is set once by the constructor from views the implementing class
 * has already found.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdditionSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkBoxAutoMove;

  @NonNull
  public final EditText editTextDescriptionMaxLines;

  @NonNull
  public final EditText editTextNameMaxLines;

  @NonNull
  public final LinearLayout linearLayoutAutoMove;

  @NonNull
  public final LinearLayout linearLayoutDescriptionMaxLines;

  @NonNull
  public final LinearLayout linearLayoutNameMaxLines;

  @NonNull
  public final TextView saveButton;

  /**
   * Parameters follow alphabetical order, not layout order. Several share a type, so passing two
   * in swapped positions still compiles but puts a view in the wrong field.
   */
  protected AdditionSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      CheckBox checkBoxAutoMove,
      EditText editTextDescriptionMaxLines,
      EditText editTextNameMaxLines,
      LinearLayout linearLayoutAutoMove,
      LinearLayout linearLayoutDescriptionMaxLines,
      LinearLayout linearLayoutNameMaxLines,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkBoxAutoMove = checkBoxAutoMove;
    this.editTextDescriptionMaxLines = editTextDescriptionMaxLines;
    this.editTextNameMaxLines = editTextNameMaxLines;
    this.linearLayoutAutoMove = linearLayoutAutoMove;
    this.linearLayoutDescriptionMaxLines = linearLayoutDescriptionMaxLines;
    this.linearLayoutNameMaxLines = linearLayoutNameMaxLines;
    this.saveButton = saveButton;
  }
}

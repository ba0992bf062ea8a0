/*
 * Abstract binding for the seekbar_dialog layout, with two buttons, a seek bar and two text views
 * as public final fields, plus static inflate helpers. inflate builds the layout detached from any
 * parent and lets the registered mapper pick the concrete class, which for this layout is
 * SeekbarDialogBindingImpl.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

public abstract class SeekbarDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarTextView;

  @NonNull
  public final TextView textViewTitle;

  protected SeekbarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button saveButton,
      SeekBar seekBar,
      TextView seekBarTextView,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.seekBar = seekBar;
    this.seekBarTextView = seekBarTextView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static SeekbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekbarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns a root the caller must add to a window or
    // dialog itself.
    return ViewDataBinding.<SeekbarDialogBinding>inflateInternal(inflater, R.layout.seekbar_dialog, null, false, component);
  }
}

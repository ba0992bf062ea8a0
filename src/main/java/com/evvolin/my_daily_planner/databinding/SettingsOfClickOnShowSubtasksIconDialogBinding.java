/*
 * Holds typed references to the eight views of the settings_of_click_on_show_subtasks_icon_dialog
 * layout, two of them SwitchCompat toggles, and offers static ways to get a binding for it. The
 * inflate overloads create a new view tree from that layout, while the bind overloads wrap a tree
 * already inflated. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it. No bindable variables are declared, so callers work with the views
 * directly.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class SettingsOfClickOnShowSubtasksIconDialogBinding extends ViewDataBinding {
  @NonNull public final TextView cancelButton;

  @NonNull public final LinearLayout dialogToolbar;

  @NonNull public final LinearLayout linearLayoutClick;

  @NonNull public final LinearLayout linearLayoutLongClock;

  @NonNull public final LinearLayout saveBlock;

  @NonNull public final TextView saveButton;

  @NonNull public final SwitchCompat switchClick;

  @NonNull public final SwitchCompat switchLongClick;

  /**
   * _localFieldCount goes straight to the base class; each view field is assigned once here and,
   * being final, never replaced.
   */
  protected SettingsOfClickOnShowSubtasksIconDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, LinearLayout dialogToolbar,
      LinearLayout linearLayoutClick, LinearLayout linearLayoutLongClock, LinearLayout saveBlock,
      TextView saveButton, SwitchCompat switchClick, SwitchCompat switchLongClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dialogToolbar = dialogToolbar;
    this.linearLayoutClick = linearLayoutClick;
    this.linearLayoutLongClock = linearLayoutLongClock;
    this.saveBlock = saveBlock;
    this.saveButton = saveButton;
    this.switchClick = switchClick;
    this.switchLongClick = switchLongClick;
  }

  @NonNull
  public static SettingsOfClickOnShowSubtasksIconDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the component overload
    // below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsOfClickOnShowSubtasksIconDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOfClickOnShowSubtasksIconDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource under root and returns its binding, cast here
    // to this type.
    return (SettingsOfClickOnShowSubtasksIconDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_of_click_on_show_subtasks_icon_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsOfClickOnShowSubtasksIconDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the root view is created detached, and the caller must
    // add it to a hierarchy.
    return (SettingsOfClickOnShowSubtasksIconDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_of_click_on_show_subtasks_icon_dialog, null, false, component);
  }

  public static SettingsOfClickOnShowSubtasksIconDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsOfClickOnShowSubtasksIconDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the existing view tree, passing this layout id so the base class can produce the
    // matching binding.
    return (SettingsOfClickOnShowSubtasksIconDialogBinding)bind(component, view, R.layout.settings_of_click_on_show_subtasks_icon_dialog);
  }
}

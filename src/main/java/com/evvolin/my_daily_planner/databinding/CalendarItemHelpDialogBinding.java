/*
 * Binds the calendar_item_help_dialog layout to typed references for okButton and saveBlock. The
 * bind and inflate overloads resolve to ViewDataBinding's bind or inflateInternal with this
 * layout's id and cast the result to this type. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking versions.
 * Callers inflate or bind, then read the two view fields.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

/**
 * Abstract holder; the concrete instance for the layout fills both fields through the constructor.
 */
public abstract class CalendarItemHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout saveBlock;

  protected CalendarItemHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okButton, LinearLayout saveBlock) {
    // The subclass passes 0 observed slots because this dialog observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.saveBlock = saveBlock;
  }

  public static CalendarItemHelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemHelpDialogBinding bind(@NonNull View view, Object component) {
    // The layout id chooses which binding is built for the view; the cast relies on it being this
    // type.
    return (CalendarItemHelpDialogBinding)bind(component, view, R.layout.calendar_item_help_dialog);
  }

  @NonNull
  public static CalendarItemHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarItemHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (CalendarItemHelpDialogBinding)inflateInternal(inflater, R.layout.calendar_item_help_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarItemHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false gives an unparented view whose layout parameters come
    // from no parent.
    return (CalendarItemHelpDialogBinding)inflateInternal(inflater, R.layout.calendar_item_help_dialog, null, false, component);
  }
}

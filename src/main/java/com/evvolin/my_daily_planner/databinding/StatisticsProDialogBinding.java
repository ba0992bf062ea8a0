/*
 * Declares the binding type for the statistics_pro_dialog layout, holding references to
 * cancelButton, okButton and saveBlock. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.statistics_pro_dialog. When no component
 * is given, DataBindingUtil's default component is used.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public abstract class StatisticsProDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout saveBlock;

  /**
   * Subclasses pass the views already found in the layout, together with their count of observed
   * fields.
   */
  protected StatisticsProDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView okButton, LinearLayout saveBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.saveBlock = saveBlock;
  }

  @NonNull
  public static StatisticsProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticsProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry the usual LayoutInflater meaning: the parent supplies layout
    // params and may receive the view.
    return ViewDataBinding.<StatisticsProDialogBinding>inflateInternal(inflater, R.layout.statistics_pro_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StatisticsProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<StatisticsProDialogBinding>inflateInternal(inflater, R.layout.statistics_pro_dialog, null, false, component);
  }

  public static StatisticsProDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsProDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from the statistics_pro_dialog layout.
    return (StatisticsProDialogBinding)bind(component, view, R.layout.statistics_pro_dialog);
  }
}

/*
 * Declares the statistics screen's view fields, among them a CustomLineChart and a CustomSpinner,
 * plus a bindable StatisticsViewModel slot, with static factories for the statistics_activity
 * layout. Subclasses implement setVm, while getVm returns mVm, which starts null. inflate builds a
 * new view tree from the layout and bind wraps an existing one; each overload without a component
 * passes DataBindingUtil's default one.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.view.widgets.CustomSpinner;
import com.evvolin.common_library.view.widgets.CustomToolbar;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.view.statistics.CustomLineChart;
import com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel;

public abstract class StatisticsActivityBinding extends ViewDataBinding {
  @NonNull public final CustomSpinner customSpinnerInterval;

  @NonNull public final CustomLineChart graphView;

  @NonNull public final LinearLayout linearLayoutDatesRange;

  @NonNull public final TextView textViewAverageResult;

  @NonNull public final TextView textViewBestResult;

  @NonNull public final CustomToolbar toolbar;

  @Bindable
  protected StatisticsViewModel mVm;

  protected StatisticsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSpinner customSpinnerInterval, CustomLineChart graphView,
      LinearLayout linearLayoutDatesRange, TextView textViewAverageResult,
      TextView textViewBestResult, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSpinnerInterval = customSpinnerInterval;
    this.graphView = graphView;
    this.linearLayoutDatesRange = linearLayoutDatesRange;
    this.textViewAverageResult = textViewAverageResult;
    this.textViewBestResult = textViewBestResult;
    this.toolbar = toolbar;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete binding class; null is
   * allowed by the annotation.
   */
  public abstract void setVm(@Nullable StatisticsViewModel vm);

  @Nullable
  public StatisticsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the root comes back
    // detached from any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates statistics_activity under root and returns its binding, cast here
    // to this type.
    return (StatisticsActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.statistics_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatisticsActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.statistics_activity, null, false, component);
  }

  public static StatisticsActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated statistics_activity view tree instead of creating a new one.
    return (StatisticsActivityBinding)bind(component, view, R.layout.statistics_activity);
  }
}

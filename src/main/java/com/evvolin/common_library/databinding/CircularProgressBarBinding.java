/*
 * Gives typed access to the ProgressBar and the TextView of circular_progress_bar, with static
 * inflate and bind factories. The factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The ones that take a component pass the layout id to
 * ViewDataBinding, which returns the concrete subclass that fills the two final fields.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

/**
 * Exposes only the progress bar and its text view, not the root.
 */
public abstract class CircularProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView circularProgressBarTextView;

  @NonNull
  public final ProgressBar circularProgressBarView;

  /**
   * The text view comes before the progress bar, matching the order the subclass passes them.
   */
  protected CircularProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circularProgressBarTextView, ProgressBar circularProgressBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBarTextView = circularProgressBarTextView;
    this.circularProgressBarView = circularProgressBarView;
  }

  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.circular_progress_bar, parent, false, component)
   */
  @NonNull
  @Deprecated
  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<CircularProgressBarBinding>inflateInternal(inflater, R.layout.circular_progress_bar, null, false, component);
  }

  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.circular_progress_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CircularProgressBarBinding>inflateInternal(inflater, R.layout.circular_progress_bar, root, attachToRoot, component);
  }

  public static CircularProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CircularProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from circular_progress_bar passes the cast.
    return (CircularProgressBarBinding)bind(component, view, R.layout.circular_progress_bar);
  }
}

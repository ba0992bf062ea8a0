/*
 * Binds circle_progress_dialog, a layout that exposes no views by id, so the class only provides
 * the inflate and bind factories. The overloads without a component argument forward with the
 * default component. The overloads that take one pass R.layout.circle_progress_dialog to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

/**
 * No public view fields exist; the root view is what callers work with.
 */
public abstract class CircleProgressDialogBinding extends ViewDataBinding {
  /**
   * Passes the root and the observed-field count straight to the base class.
   */
  protected CircleProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CircleProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.circle_progress_dialog, parent, false, component)
   */
  @NonNull
  @Deprecated
  public static CircleProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree with no parent.
    return ViewDataBinding.<CircleProgressDialogBinding>inflateInternal(inflater, R.layout.circle_progress_dialog, null, false, component);
  }

  public static CircleProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.circle_progress_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CircleProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and it also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<CircleProgressDialogBinding>inflateInternal(inflater, R.layout.circle_progress_dialog, root, attachToRoot, component);
  }

  public static CircleProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CircleProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from circle_progress_dialog or the cast fails.
    return (CircleProgressDialogBinding)bind(component, view, R.layout.circle_progress_dialog);
  }
}

/*
 * Gives typed access to the six views of the action_block layout and provides static factories
 * that inflate or bind that layout. Each factory without a component argument forwards to its
 * overload with DataBindingUtil.getDefaultComponent(). Those overloads pass the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass's constructor fills the
 * final view fields.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

/**
 * Abstract so that the layout-specific subclass finds the views and hands them to the protected
 * constructor.
 */
public abstract class ActionBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutIcon;

  @NonNull
  public final LinearLayout linearLayoutTextBlock;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected ActionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, LinearLayout linearLayoutIcon, LinearLayout linearLayoutTextBlock,
      LinearLayout mainLinearLayout, TextView textViewSubtitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutIcon = linearLayoutIcon;
    this.linearLayoutTextBlock = linearLayoutTextBlock;
    this.mainLinearLayout = mainLinearLayout;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  public static ActionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_block, parent, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view tree that has no parent.
    return ViewDataBinding.<ActionBlockBinding>inflateInternal(inflater, R.layout.action_block, null, false, component);
  }

  public static ActionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_block, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActionBlockBinding>inflateInternal(inflater, R.layout.action_block, root, attachToRoot, component);
  }

  public static ActionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated action_block layout; the cast relies on
    // ViewDataBinding returning this layout's binding class.
    return (ActionBlockBinding)bind(component, view, R.layout.action_block);
  }
}

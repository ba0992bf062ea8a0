package com.evvolin.my_daily_planner.databinding;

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

import com.evvolin.my_daily_planner.R;

/**
 * Extends ViewDataBinding, so rebind scheduling and the root tag come from the base class.
 */
public abstract class TodolistElemActivityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView additionItem;

  @NonNull
  public final ImageView backButtonItem;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayoutAdditionItem;

  @NonNull
  public final LinearLayout linearLayoutLeftPart;

  @NonNull
  public final LinearLayout linearLayoutPath;

  @NonNull
  public final LinearLayout linearLayoutRightPart;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ImageView moreItem;

  @NonNull
  public final LinearLayout moreItemLinearLayout;

  @NonNull
  public final ImageView saveItem;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track; each view parameter
   * is stored unchanged in the field of the same name.
   */
  protected TodolistElemActivityToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView additionItem, ImageView backButtonItem,
      LinearLayout contentLinearLayout, ImageView imageViewLogo,
      LinearLayout linearLayoutAdditionItem, LinearLayout linearLayoutLeftPart,
      LinearLayout linearLayoutPath, LinearLayout linearLayoutRightPart,
      LinearLayout mainLinearLayout, ImageView moreItem, LinearLayout moreItemLinearLayout,
      ImageView saveItem, TextView textViewSubtitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionItem = additionItem;
    this.backButtonItem = backButtonItem;
    this.contentLinearLayout = contentLinearLayout;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutAdditionItem = linearLayoutAdditionItem;
    this.linearLayoutLeftPart = linearLayoutLeftPart;
    this.linearLayoutPath = linearLayoutPath;
    this.linearLayoutRightPart = linearLayoutRightPart;
    this.mainLinearLayout = mainLinearLayout;
    this.moreItem = moreItem;
    this.moreItemLinearLayout = moreItemLinearLayout;
    this.saveItem = saveItem;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static TodolistElemActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodolistElemActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; root may be null only with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodolistElemActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding the base class creates for
    // it.
    return ViewDataBinding.<TodolistElemActivityToolbarBinding>inflateInternal(inflater, R.layout.todolist_elem_activity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TodolistElemActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached layout without parent layout params.
    return ViewDataBinding.<TodolistElemActivityToolbarBinding>inflateInternal(inflater, R.layout.todolist_elem_activity_toolbar, null, false, component);
  }

  public static TodolistElemActivityToolbarBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodolistElemActivityToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout's id, then casts it to this
    // type.
    return (TodolistElemActivityToolbarBinding)bind(component, view, R.layout.todolist_elem_activity_toolbar);
  }
}

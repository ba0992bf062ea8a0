/*
 * Gives typed access to the checkbox, its text label and the enclosing row layout of
 * checkbox_list_dialog_item, plus static factories that inflate or bind it. The overloads without
 * a component argument forward with DataBindingUtil.getDefaultComponent(). The overloads that take
 * one pass the layout id to ViewDataBinding, which creates the concrete subclass that supplies the
 * three views.
 */
package com.evvolin.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvolin.common_library.R;

/**
 * Final view fields are set once in the constructor and cannot be replaced afterwards.
 */
public abstract class CheckboxListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout itemViewLinearLayout;

  @NonNull
  public final TextView textViewItem;

  /**
   * The row layout received here is the root of the inflated item.
   */
  protected CheckboxListDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout itemViewLinearLayout,
      TextView textViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.itemViewLinearLayout = itemViewLinearLayout;
    this.textViewItem = textViewItem;
  }

  public static CheckboxListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.checkbox_list_dialog_item, parent, false, component)
   */
  @NonNull
  @Deprecated
  public static CheckboxListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attachment, a caller such as a list adapter can place the returned root
    // view wherever it needs.
    return ViewDataBinding.<CheckboxListDialogItemBinding>inflateInternal(inflater, R.layout.checkbox_list_dialog_item, null, false, component);
  }

  public static CheckboxListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.checkbox_list_dialog_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CheckboxListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root immediately; false leaves it detached but sized by
    // root's layout parameters.
    return ViewDataBinding.<CheckboxListDialogItemBinding>inflateInternal(inflater, R.layout.checkbox_list_dialog_item, root, attachToRoot, component);
  }

  public static CheckboxListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CheckboxListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a checkbox_list_dialog_item layout.
    return (CheckboxListDialogItemBinding)bind(component, view, R.layout.checkbox_list_dialog_item);
  }
}

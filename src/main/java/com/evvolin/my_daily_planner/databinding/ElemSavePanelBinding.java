/*
 * Gives typed access to the save panel layout: a color row, a color image and cancel and save text
 * views. Callers get an instance from the inflate overloads or from bind, and each of them passes
 * R.layout.elem_save_panel to a ViewDataBinding helper. The concrete subclass locates the four
 * views and passes them to the constructor.
 */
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

public abstract class ElemSavePanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final LinearLayout linearLayoutColor;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewSave;

  /**
   * The parameter order must match the order of the subclass's super call. textViewCancel and
   * textViewSave are both TextViews, so swapping them would compile but would bind cancel and save
   * the wrong way round.
   */
  protected ElemSavePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewColor, LinearLayout linearLayoutColor, TextView textViewCancel,
      TextView textViewSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewColor = imageViewColor;
    this.linearLayoutColor = linearLayoutColor;
    this.textViewCancel = textViewCancel;
    this.textViewSave = textViewSave;
  }

  /**
   * Uses the default component with a null root and no attach, so the panel has no parent params
   * until it is added to a parent.
   */
  @NonNull
  public static ElemSavePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give the future parent as root so that the panel's layout params are resolved against it.
   */
  @NonNull
  public static ElemSavePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component inflate R.layout.elem_save_panel directly. The
   * other overloads reach them with the default component.
   */
  @NonNull
  @Deprecated
  public static ElemSavePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElemSavePanelBinding>inflateInternal(inflater, R.layout.elem_save_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElemSavePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElemSavePanelBinding>inflateInternal(inflater, R.layout.elem_save_panel, null, false, component);
  }

  /**
   * Binds a panel view that already exists, using the default component.
   */
  public static ElemSavePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view comes from elem_save_panel.
   */
  @Deprecated
  public static ElemSavePanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElemSavePanelBinding)bind(component, view, R.layout.elem_save_panel);
  }
}

/*
 * Binds the views of the recurring_subtask_activity layout to a RecurringSubtaskViewModel. It
 * keeps final references to the widgets the layout names and a bindable view model field that
 * subclasses fill through setVm. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout. The bind overloads wrap a view that has already been inflated. Overloads with
 * no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar;
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskViewModel;

public abstract class RecurringSubtaskActivityBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBoxAutoSave;

  @NonNull
  public final ImageView imageViewClearTime;

  @NonNull
  public final ImageView imageViewIcAddNotification;

  @NonNull
  public final ImageView imageViewIcRemoveNotification;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewTime;

  @NonNull
  public final LinearLayout linearLayoutAutoMove;

  @NonNull
  public final LinearLayout linearLayoutNotification;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final FloatingActionButton micButton;

  @NonNull
  public final NameBlock nameBlock;

  @NonNull
  public final ElemSavePanel savePanel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewNotification;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final ToDoListElemActivityToolbar topToolbar;

  /**
   * Stays null until a subclass's setVm stores a model, and getVm returns it as is; the base class
   * never assigns it.
   */
  @Bindable
  protected RecurringSubtaskViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks. The six ImageView and three LinearLayout parameters share types, so callers must keep
   * this exact order; a swapped argument still compiles but wires the wrong view to a field.
   */
  protected RecurringSubtaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAutoSave, ImageView imageViewClearTime, ImageView imageViewIcAddNotification,
      ImageView imageViewIcRemoveNotification, ImageView imageViewNotification,
      ImageView imageViewTime, LinearLayout linearLayoutAutoMove,
      LinearLayout linearLayoutNotification, LinearLayout linearLayoutTime,
      FloatingActionButton micButton, NameBlock nameBlock, ElemSavePanel savePanel,
      ScrollView scrollView, TextView textViewNotification, TextView textViewTime,
      ToDoListElemActivityToolbar topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAutoSave = checkBoxAutoSave;
    this.imageViewClearTime = imageViewClearTime;
    this.imageViewIcAddNotification = imageViewIcAddNotification;
    this.imageViewIcRemoveNotification = imageViewIcRemoveNotification;
    this.imageViewNotification = imageViewNotification;
    this.imageViewTime = imageViewTime;
    this.linearLayoutAutoMove = linearLayoutAutoMove;
    this.linearLayoutNotification = linearLayoutNotification;
    this.linearLayoutTime = linearLayoutTime;
    this.micButton = micButton;
    this.nameBlock = nameBlock;
    this.savePanel = savePanel;
    this.scrollView = scrollView;
    this.textViewNotification = textViewNotification;
    this.textViewTime = textViewTime;
    this.topToolbar = topToolbar;
  }

  /**
   * An implementation has to store the model in mVm and ask for a rebind, or the views keep
   * showing the previous model's values.
   */
  public abstract void setVm(@Nullable RecurringSubtaskViewModel vm);

  @Nullable
  public RecurringSubtaskViewModel getVm() {
    // Returns null before setVm is called or after it is called with null.
    return mVm;
  }

  @NonNull
  public static RecurringSubtaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringSubtaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false through the two-argument overload, so the caller
    // must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringSubtaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, so layout parameters from a parent are
    // not applied.
    return ViewDataBinding.<RecurringSubtaskActivityBinding>inflateInternal(inflater, R.layout.recurring_subtask_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecurringSubtaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it.
    return ViewDataBinding.<RecurringSubtaskActivityBinding>inflateInternal(inflater, R.layout.recurring_subtask_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static RecurringSubtaskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringSubtaskActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from recurring_subtask_activity, because the base
    // bind is asked for that layout id.
    return (RecurringSubtaskActivityBinding)bind(component, view, R.layout.recurring_subtask_activity);
  }
}

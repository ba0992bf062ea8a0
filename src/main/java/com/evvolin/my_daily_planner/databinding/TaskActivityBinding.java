/*
 * Declares the binding type for the task_activity layout. It holds twenty view references, handed
 * in by a subclass constructor, and a bindable TaskViewModel that subclasses set through setVm and
 * that callers read back with getVm. The static inflate and bind overloads all go through
 * inflateInternal or bind with R.layout.task_activity, using DataBindingUtil's default component
 * when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar;
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.DescriptionBlock;
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel;

public abstract class TaskActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAutoSave;

  @NonNull
  public final DescriptionBlock descriptionBlock;

  @NonNull
  public final ImageView imageViewClearTime;

  @NonNull
  public final ImageView imageViewDate;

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
  public final LinearLayout linearLayoutDate;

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
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNotification;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final ToDoListElemActivityToolbar topToolbar;

  @Bindable
  protected TaskViewModel mVm;

  /**
   * Arguments are assigned to fields by position. Six ImageView parameters and four LinearLayout
   * parameters sit side by side, so a subclass that passes them in the wrong order still compiles
   * but wires the wrong views.
   */
  protected TaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAutoSave, DescriptionBlock descriptionBlock, ImageView imageViewClearTime,
      ImageView imageViewDate, ImageView imageViewIcAddNotification,
      ImageView imageViewIcRemoveNotification, ImageView imageViewNotification,
      ImageView imageViewTime, LinearLayout linearLayoutAutoMove, LinearLayout linearLayoutDate,
      LinearLayout linearLayoutNotification, LinearLayout linearLayoutTime,
      FloatingActionButton micButton, NameBlock nameBlock, ElemSavePanel savePanel,
      ScrollView scrollView, TextView textViewDate, TextView textViewNotification,
      TextView textViewTime, ToDoListElemActivityToolbar topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAutoSave = checkBoxAutoSave;
    this.descriptionBlock = descriptionBlock;
    this.imageViewClearTime = imageViewClearTime;
    this.imageViewDate = imageViewDate;
    this.imageViewIcAddNotification = imageViewIcAddNotification;
    this.imageViewIcRemoveNotification = imageViewIcRemoveNotification;
    this.imageViewNotification = imageViewNotification;
    this.imageViewTime = imageViewTime;
    this.linearLayoutAutoMove = linearLayoutAutoMove;
    this.linearLayoutDate = linearLayoutDate;
    this.linearLayoutNotification = linearLayoutNotification;
    this.linearLayoutTime = linearLayoutTime;
    this.micButton = micButton;
    this.nameBlock = nameBlock;
    this.savePanel = savePanel;
    this.scrollView = scrollView;
    this.textViewDate = textViewDate;
    this.textViewNotification = textViewNotification;
    this.textViewTime = textViewTime;
    this.topToolbar = topToolbar;
  }

  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding from task_activity, passing root and attachToRoot on to the inflater.
    return ViewDataBinding.<TaskActivityBinding>inflateInternal(inflater, R.layout.task_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<TaskActivityBinding>inflateInternal(inflater, R.layout.task_activity, null, false, component);
  }

  public static TaskActivityBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from task_activity.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskActivityBinding)bind(component, view, R.layout.task_activity);
  }

  /**
   * Each concrete binding decides how storing the model is followed by a rebind.
   */
  public abstract void setVm(@Nullable TaskViewModel vm);

  @Nullable
  public TaskViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }
}

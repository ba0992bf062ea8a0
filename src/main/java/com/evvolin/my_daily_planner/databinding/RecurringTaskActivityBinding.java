/*
 * Declares the typed view holder for the recurring_task_activity layout. It exposes nineteen
 * non-null view fields and one bindable RecurringTaskViewModel. Static factories either inflate
 * the layout or attach to a view tree that is already inflated. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.recurring_task_activity, and a concrete subclass fills
 * the fields and implements setVm.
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
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel;

/**
 * Abstract so the view fields are assigned once, in this constructor, while setVm and the binding
 * logic live in a subclass; callers hold this type.
 */
public abstract class RecurringTaskActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAutoSave;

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
  protected RecurringTaskViewModel mVm;

  protected RecurringTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAutoSave, ImageView imageViewClearTime, ImageView imageViewDate,
      ImageView imageViewIcAddNotification, ImageView imageViewIcRemoveNotification,
      ImageView imageViewNotification, ImageView imageViewTime, LinearLayout linearLayoutAutoMove,
      LinearLayout linearLayoutDate, LinearLayout linearLayoutNotification,
      LinearLayout linearLayoutTime, FloatingActionButton micButton, NameBlock nameBlock,
      ElemSavePanel savePanel, ScrollView scrollView, TextView textViewDate,
      TextView textViewNotification, TextView textViewTime, ToDoListElemActivityToolbar topToolbar) {
    // _localFieldCount tells the base class how many observable sources the subclass will
    // register, so it can size its listener slots before any binding happens.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAutoSave = checkBoxAutoSave;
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

  /**
   * Implementations must store the model in mVm and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setVm(@Nullable RecurringTaskViewModel vm);

  @Nullable
  public RecurringTaskViewModel getVm() {
    // Returns null before the first setVm call or after setVm(null).
    return mVm;
  }

  @NonNull
  public static RecurringTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: supplies the default binding component and forwards to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id. With attachToRoot true the new hierarchy is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<RecurringTaskActivityBinding>inflateInternal(inflater, R.layout.recurring_task_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-supplied layout parameters and is
    // not attached anywhere; the caller must place it, for example with setContentView.
    return ViewDataBinding.<RecurringTaskActivityBinding>inflateInternal(inflater, R.layout.recurring_task_activity, null, false, component);
  }

  public static RecurringTaskActivityBinding bind(@NonNull View view) {
    // Use this when the view already exists; the default component is filled in here just as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringTaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
    // narrows its general result to this type.
    return (RecurringTaskActivityBinding)bind(component, view, R.layout.recurring_task_activity);
  }
}

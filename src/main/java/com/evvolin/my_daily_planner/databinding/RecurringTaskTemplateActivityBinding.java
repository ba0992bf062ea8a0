/*
 * A typed handle for the recurring-task template screen. It exposes about two dozen non-null view
 * references, from date, time and notification rows to a name block, a settings block, a save
 * panel and a toolbar. It also holds a bindable RecurringTaskTemplateViewModel. A subclass
 * supplies the views through the constructor and implements setVm, while getVm reads the stored
 * field. The static methods inflate R.layout.recurring_task_template_activity or bind to an
 * existing view of it, defaulting to DataBindingUtil's component.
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
import com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block.RecurringTaskTemplateSettingsBlock;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateViewModel;

public abstract class RecurringTaskTemplateActivityBinding extends ViewDataBinding {
  /**
   * Each view field below is final and non-null. It is set once by the constructor and stays valid
   * for the binding's lifetime.
   */
  @NonNull
  public final CheckBox checkBoxAutoSave;

  /**
   * The ImageView fields run from here to imageViewTime. Their names sort alphabetically, matching
   * the constructor's argument order.
   */
  @NonNull
  public final ImageView imageViewClearFinishDate;

  @NonNull
  public final ImageView imageViewClearTime;

  @NonNull
  public final ImageView imageViewFinishDate;

  @NonNull
  public final ImageView imageViewIcAddNotification;

  @NonNull
  public final ImageView imageViewIcRemoveNotification;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewSettingsBlock;

  @NonNull
  public final ImageView imageViewStartDate;

  @NonNull
  public final ImageView imageViewTime;

  /**
   * LinearLayout rows come next, again ordered by name.
   */
  @NonNull
  public final LinearLayout linearLayoutAutoMove;

  @NonNull
  public final LinearLayout linearLayoutFinishDate;

  @NonNull
  public final LinearLayout linearLayoutNotification;

  @NonNull
  public final LinearLayout linearLayoutStartDate;

  @NonNull
  public final LinearLayout linearLayoutTime;

  /**
   * Custom widgets and material components are held by their concrete types, so callers reach
   * their own methods without casting.
   */
  @NonNull
  public final FloatingActionButton micButton;

  @NonNull
  public final NameBlock nameBlock;

  @NonNull
  public final ElemSavePanel savePanel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as RecurringTaskTemplateSettingsBlock, a widget class of this app.
   */
  @NonNull
  public final RecurringTaskTemplateSettingsBlock settingsBlock;

  /**
   * The TextView fields run from here to textViewTime.
   */
  @NonNull
  public final TextView textViewFinishDate;

  @NonNull
  public final TextView textViewNotification;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final ToDoListElemActivityToolbar topToolbar;

  /**
   * Only setVm, implemented by a subclass, should write this field. It stays null until a view
   * model is set.
   */
  @Bindable
  protected RecurringTaskTemplateViewModel mVm;

  /**
   * The parameters follow the fields in alphabetical order of name. Adding or renaming a view
   * shifts the position of every later argument, so the subclass's call must change with it.
   */
  protected RecurringTaskTemplateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxAutoSave, ImageView imageViewClearFinishDate,
      ImageView imageViewClearTime, ImageView imageViewFinishDate,
      ImageView imageViewIcAddNotification, ImageView imageViewIcRemoveNotification,
      ImageView imageViewNotification, ImageView imageViewSettingsBlock,
      ImageView imageViewStartDate, ImageView imageViewTime, LinearLayout linearLayoutAutoMove,
      LinearLayout linearLayoutFinishDate, LinearLayout linearLayoutNotification,
      LinearLayout linearLayoutStartDate, LinearLayout linearLayoutTime,
      FloatingActionButton micButton, NameBlock nameBlock, ElemSavePanel savePanel,
      ScrollView scrollView, RecurringTaskTemplateSettingsBlock settingsBlock,
      TextView textViewFinishDate, TextView textViewNotification, TextView textViewStartDate,
      TextView textViewTime, ToDoListElemActivityToolbar topToolbar) {
    // The ViewDataBinding constructor runs first. The view fields are then assigned one to one
    // from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAutoSave = checkBoxAutoSave;
    this.imageViewClearFinishDate = imageViewClearFinishDate;
    this.imageViewClearTime = imageViewClearTime;
    this.imageViewFinishDate = imageViewFinishDate;
    this.imageViewIcAddNotification = imageViewIcAddNotification;
    this.imageViewIcRemoveNotification = imageViewIcRemoveNotification;
    this.imageViewNotification = imageViewNotification;
    this.imageViewSettingsBlock = imageViewSettingsBlock;
    this.imageViewStartDate = imageViewStartDate;
    this.imageViewTime = imageViewTime;
    this.linearLayoutAutoMove = linearLayoutAutoMove;
    this.linearLayoutFinishDate = linearLayoutFinishDate;
    this.linearLayoutNotification = linearLayoutNotification;
    this.linearLayoutStartDate = linearLayoutStartDate;
    this.linearLayoutTime = linearLayoutTime;
    this.micButton = micButton;
    this.nameBlock = nameBlock;
    this.savePanel = savePanel;
    this.scrollView = scrollView;
    this.settingsBlock = settingsBlock;
    this.textViewFinishDate = textViewFinishDate;
    this.textViewNotification = textViewNotification;
    this.textViewStartDate = textViewStartDate;
    this.textViewTime = textViewTime;
    this.topToolbar = topToolbar;
  }

  /**
   * Left to the subclass, which decides how a new view model is stored and how the rebind is
   * requested.
   */
  public abstract void setVm(@Nullable RecurringTaskTemplateViewModel vm);

  @Nullable
  public RecurringTaskTemplateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecurringTaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false down the chain, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecurringTaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringTaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate paths pass the same layout id to inflateInternal.
    return ViewDataBinding.<RecurringTaskTemplateActivityBinding>inflateInternal(inflater, R.layout.recurring_task_template_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringTaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringTaskTemplateActivityBinding>inflateInternal(inflater, R.layout.recurring_task_template_activity, null, false, component);
  }

  public static RecurringTaskTemplateActivityBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringTaskTemplateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecurringTaskTemplateActivityBinding)bind(component, view, R.layout.recurring_task_template_activity);
  }
}

/*
 * Keeps typed references to sixteen views of the recurring subtask template layout, along with the
 * view model variable that the layout reads. The static inflate overloads build the view tree from
 * R.layout.recurring_subtask_template_activity and return its binding. The bind overloads wrap a
 * view that has already been inflated. Overloads that take no component pass DataBindingUtil's
 * default one down to the four-argument or two-argument form. Callers then hand a
 * RecurringSubtaskTemplateViewModel to setVm, which the concrete subclass turns into view updates.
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
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel;

/**
 * setVm is abstract, so every instance comes from a subclass; the inflate and bind methods return
 * that instance typed as this class.
 */
public abstract class RecurringSubtaskTemplateActivityBinding extends ViewDataBinding {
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

  @Bindable
  protected RecurringSubtaskTemplateViewModel mVm;

  /**
   * The subclass passes the views it located in the inflated layout in this exact parameter order,
   * plus the count of observable fields it tracks. Each view is stored unchanged in the public
   * field of the same name.
   */
  protected RecurringSubtaskTemplateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxAutoSave, ImageView imageViewClearTime,
      ImageView imageViewIcAddNotification, ImageView imageViewIcRemoveNotification,
      ImageView imageViewNotification, ImageView imageViewTime, LinearLayout linearLayoutAutoMove,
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
   * Implementations store the view model and schedule a rebind. With null, the bound texts get
   * null and the icons get the value used for false.
   */
  public abstract void setVm(@Nullable RecurringSubtaskTemplateViewModel vm);

  @Nullable
  public RecurringSubtaskTemplateViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload, adding the default binding component.
   */
  @NonNull
  public static RecurringSubtaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static RecurringSubtaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null root with attachToRoot false, so the returned tree is detached and
   * getRoot() has to be added to a parent by the caller.
   */
  @NonNull
  @Deprecated
  public static RecurringSubtaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringSubtaskTemplateActivityBinding>inflateInternal(inflater, R.layout.recurring_subtask_template_activity, null, false, component);
  }

  /**
   * inflateInternal inflates the layout resource into root as attachToRoot directs, then creates
   * the binding for it and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static RecurringSubtaskTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecurringSubtaskTemplateActivityBinding>inflateInternal(inflater, R.layout.recurring_subtask_template_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static RecurringSubtaskTemplateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id, then casts the result to this
   * type.
   */
  @Deprecated
  public static RecurringSubtaskTemplateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecurringSubtaskTemplateActivityBinding)bind(component, view, R.layout.recurring_subtask_template_activity);
  }
}

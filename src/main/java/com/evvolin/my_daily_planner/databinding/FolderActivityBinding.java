/*
 * Gives typed access to the folder screen layout, which holds an auto-save checkbox, a mic button,
 * a name block, a save panel, a scroll view and a toolbar. It also holds a bindable
 * CommonFolderViewModel. The inflate and bind entry points pass R.layout.folder_activity to
 * ViewDataBinding helpers. The subclass supplies the views to the constructor. The view model is
 * set through the abstract setVm, and getVm reads it back.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel;

public abstract class FolderActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAutoSave;

  @NonNull
  public final LinearLayout linearLayoutAutoMove;

  @NonNull
  public final FloatingActionButton micButton;

  @NonNull
  public final NameBlock nameBlock;

  @NonNull
  public final ElemSavePanel savePanel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToDoListElemActivityToolbar topToolbar;

  @Bindable
  protected CommonFolderViewModel mVm;

  /**
   * Stores only the seven views, in parameter order, and leaves mVm unset. The subclass must pass
   * the views in this order.
   */
  protected FolderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAutoSave, LinearLayout linearLayoutAutoMove, FloatingActionButton micButton,
      NameBlock nameBlock, ElemSavePanel savePanel, ScrollView scrollView,
      ToDoListElemActivityToolbar topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAutoSave = checkBoxAutoSave;
    this.linearLayoutAutoMove = linearLayoutAutoMove;
    this.micButton = micButton;
    this.nameBlock = nameBlock;
    this.savePanel = savePanel;
    this.scrollView = scrollView;
    this.topToolbar = topToolbar;
  }

  /**
   * Delegates with the default component, a null root and no attach.
   */
  @NonNull
  public static FolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every component-taking inflate path inflates R.layout.folder_activity, either here or in the
   * overload below.
   */
  @NonNull
  @Deprecated
  public static FolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderActivityBinding>inflateInternal(inflater, R.layout.folder_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolderActivityBinding>inflateInternal(inflater, R.layout.folder_activity, null, false, component);
  }

  /**
   * Wraps a folder_activity view that already exists, using the default component.
   */
  public static FolderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolderActivityBinding)bind(component, view, R.layout.folder_activity);
  }

  /**
   * Abstract here, so the concrete subclass decides how the view model is stored and which rebind
   * it triggers.
   */
  public abstract void setVm(@Nullable CommonFolderViewModel vm);

  /**
   * Only reads mVm. It returns null until a view model has been set.
   */
  @Nullable
  public CommonFolderViewModel getVm() {
    return mVm;
  }
}

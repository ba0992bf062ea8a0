package com.evvolin.my_daily_planner;

import androidx.databinding.DataBinderMapper;

import com.evvolin.common_library.TableDataBinderMapper;
import com.evvolin.my_daily_planner.databinding.ColorPickerViewDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemSavePanelBindingImpl;
import com.evvolin.my_daily_planner.databinding.NameBlockBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationDialogHolderBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationsDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.TodolistElemActivityToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's layouts: one layout(R.layout.x, "x", XBindingImpl::new) line each, added as the
 * screens that own them come into the build.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    br(BR._all, "_all");
    br(BR.vm, "vm");
    layout(R.layout.color_picker_view_dialog, "color_picker_view_dialog", ColorPickerViewDialogBindingImpl::new);
    layout(R.layout.elem_save_panel, "elem_save_panel", ElemSavePanelBindingImpl::new);
    layout(R.layout.name_block, "name_block", NameBlockBindingImpl::new);
    layout(R.layout.notification_dialog, "notification_dialog", NotificationDialogBindingImpl::new);
    layout(R.layout.notification_dialog_holder, "notification_dialog_holder", NotificationDialogHolderBindingImpl::new);
    layout(R.layout.notifications_dialog, "notifications_dialog", NotificationsDialogBindingImpl::new);
    layout(R.layout.todolist_elem_activity_toolbar, "todolist_elem_activity_toolbar", TodolistElemActivityToolbarBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.evvolin.common_library.DataBinderMapperImpl());
    return result;
  }
}

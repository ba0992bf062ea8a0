package com.evvolin.my_daily_planner;

import androidx.databinding.DataBinderMapper;

import com.evvolin.common_library.TableDataBinderMapper;
import com.evvolin.my_daily_planner.databinding.CalendarListFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewDayItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewFolderItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringFolderItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewTaskItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.HolderShowIconHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HomeItemHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HowToCompleteTaskWithSwipeHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.PathBlockBindingImpl;
import com.evvolin.my_daily_planner.databinding.SettingsOfClickOnShowSubtasksIconDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.AutoBackupProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.BackupActivityBindingImpl;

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
    layout(R.layout.calendar_list_fragment, "calendar_list_fragment", CalendarListFragmentBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_day_item, "elem_list_recycler_view_day_item", ElemListRecyclerViewDayItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_folder_item, "elem_list_recycler_view_folder_item", ElemListRecyclerViewFolderItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_folder_item, "elem_list_recycler_view_recurring_folder_item", ElemListRecyclerViewRecurringFolderItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_task_item, "elem_list_recycler_view_recurring_task_item", ElemListRecyclerViewRecurringTaskItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_task_template_item, "elem_list_recycler_view_recurring_task_template_item", ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_task_item, "elem_list_recycler_view_task_item", ElemListRecyclerViewTaskItemBindingImpl::new);
    layout(R.layout.holder_show_icon_help_dialog, "holder_show_icon_help_dialog", HolderShowIconHelpDialogBindingImpl::new);
    layout(R.layout.home_item_help_dialog, "home_item_help_dialog", HomeItemHelpDialogBindingImpl::new);
    layout(R.layout.how_to_complete_task_with_swipe_help_dialog, "how_to_complete_task_with_swipe_help_dialog", HowToCompleteTaskWithSwipeHelpDialogBindingImpl::new);
    layout(R.layout.path_block, "path_block", PathBlockBindingImpl::new);
    layout(R.layout.settings_of_click_on_show_subtasks_icon_dialog, "settings_of_click_on_show_subtasks_icon_dialog", SettingsOfClickOnShowSubtasksIconDialogBindingImpl::new);
    layout(R.layout.backup_activity, "backup_activity", BackupActivityBindingImpl::new);
    layout(R.layout.auto_backup_pro_dialog, "auto_backup_pro_dialog", AutoBackupProDialogBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.evvolin.common_library.DataBinderMapperImpl());
    return result;
  }
}

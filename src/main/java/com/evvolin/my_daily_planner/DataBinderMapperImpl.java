package com.evvolin.my_daily_planner;

import androidx.databinding.DataBinderMapper;

import com.evvolin.common_library.TableDataBinderMapper;
import com.evvolin.my_daily_planner.databinding.AdditionSettingsDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.CalendarItemHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.CalendarListFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.DisablingAdsProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewDayItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewFolderItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringFolderItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewTaskItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.HolderShowIconHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HomeItemHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HomeWidgetProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HowToCompleteTaskWithSwipeHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HowToCreateWidgetHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HowToShowCalendarHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationDefaultSettingsDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.PathBlockBindingImpl;
import com.evvolin.my_daily_planner.databinding.RateAppDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskCalendarHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.SettingsActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.SettingsOfClickOnShowSubtasksIconDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.AutoBackupProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.BackupActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.WhyNotWorkingNotificationSoundBindingImpl;
import com.evvolin.my_daily_planner.databinding.WhyNotWorkingNotificationsAndAutomoveBindingImpl;
import com.evvolin.my_daily_planner.databinding.SearchActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.StatisticsProDialogBindingImpl;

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
    layout(R.layout.addition_settings_dialog, "addition_settings_dialog", AdditionSettingsDialogBindingImpl::new);
    layout(R.layout.calendar_item_help_dialog, "calendar_item_help_dialog", CalendarItemHelpDialogBindingImpl::new);
    layout(R.layout.calendar_list_fragment, "calendar_list_fragment", CalendarListFragmentBindingImpl::new);
    layout(R.layout.disabling_ads_pro_dialog, "disabling_ads_pro_dialog", DisablingAdsProDialogBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_day_item, "elem_list_recycler_view_day_item", ElemListRecyclerViewDayItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_folder_item, "elem_list_recycler_view_folder_item", ElemListRecyclerViewFolderItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_folder_item, "elem_list_recycler_view_recurring_folder_item", ElemListRecyclerViewRecurringFolderItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_task_item, "elem_list_recycler_view_recurring_task_item", ElemListRecyclerViewRecurringTaskItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_task_template_item, "elem_list_recycler_view_recurring_task_template_item", ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_task_item, "elem_list_recycler_view_task_item", ElemListRecyclerViewTaskItemBindingImpl::new);
    layout(R.layout.holder_show_icon_help_dialog, "holder_show_icon_help_dialog", HolderShowIconHelpDialogBindingImpl::new);
    layout(R.layout.home_item_help_dialog, "home_item_help_dialog", HomeItemHelpDialogBindingImpl::new);
    layout(R.layout.home_widget_pro_dialog, "home_widget_pro_dialog", HomeWidgetProDialogBindingImpl::new);
    layout(R.layout.how_to_complete_task_with_swipe_help_dialog, "how_to_complete_task_with_swipe_help_dialog", HowToCompleteTaskWithSwipeHelpDialogBindingImpl::new);
    layout(R.layout.how_to_create_widget_help_dialog, "how_to_create_widget_help_dialog", HowToCreateWidgetHelpDialogBindingImpl::new);
    layout(R.layout.how_to_show_calendar_help_dialog, "how_to_show_calendar_help_dialog", HowToShowCalendarHelpDialogBindingImpl::new);
    layout(R.layout.notification_default_settings_dialog, "notification_default_settings_dialog", NotificationDefaultSettingsDialogBindingImpl::new);
    layout(R.layout.path_block, "path_block", PathBlockBindingImpl::new);
    layout(R.layout.rate_app_dialog, "rate_app_dialog", RateAppDialogBindingImpl::new);
    layout(R.layout.recurring_task_calendar_help_dialog, "recurring_task_calendar_help_dialog", RecurringTaskCalendarHelpDialogBindingImpl::new);
    layout(R.layout.recurring_task_pro_dialog, "recurring_task_pro_dialog", RecurringTaskProDialogBindingImpl::new);
    layout(R.layout.settings_activity, "settings_activity", SettingsActivityBindingImpl::new);
    layout(R.layout.settings_of_click_on_show_subtasks_icon_dialog, "settings_of_click_on_show_subtasks_icon_dialog", SettingsOfClickOnShowSubtasksIconDialogBindingImpl::new);
    layout(R.layout.backup_activity, "backup_activity", BackupActivityBindingImpl::new);
    layout(R.layout.auto_backup_pro_dialog, "auto_backup_pro_dialog", AutoBackupProDialogBindingImpl::new);
    layout(R.layout.why_not_working_notification_sound, "why_not_working_notification_sound", WhyNotWorkingNotificationSoundBindingImpl::new);
    layout(R.layout.why_not_working_notifications_and_automove, "why_not_working_notifications_and_automove", WhyNotWorkingNotificationsAndAutomoveBindingImpl::new);
    layout(R.layout.search_activity, "search_activity", SearchActivityBindingImpl::new);
    layout(R.layout.statistics_pro_dialog, "statistics_pro_dialog", StatisticsProDialogBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.evvolin.common_library.DataBinderMapperImpl());
    return result;
  }
}

/*
 * Fills, in its constructor, a table through calls inherited from TableDataBinderMapper. The table
 * pairs each binding variable id with its name, and each layout resource of this app with its name
 * and the constructor of its binding class. collectDependencies names the common library's own
 * mapper beside this one. Adding a layout touches only the constructor, and its resource, string
 * and class must agree.
 */
package com.evvolin.my_daily_planner;

import androidx.databinding.DataBinderMapper;

import com.evvolin.common_library.TableDataBinderMapper;
import com.evvolin.my_daily_planner.databinding.AboutUpdate110DialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.AboutUpdate120DialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.AdditionSettingsDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.AppVersionIsOutOfDateDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.AutoBackupProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.BackupActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.CalendarFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.CalendarItemHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.CalendarListFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.ColorPickerViewDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.CoreCalendarListFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.DisablingAdsProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewDayItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewFolderItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringFolderItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewTaskItemBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemRecyclerViewBindingImpl;
import com.evvolin.my_daily_planner.databinding.ElemSavePanelBindingImpl;
import com.evvolin.my_daily_planner.databinding.FolderActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.HolderShowIconHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HomeItemHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HomeWidgetProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HowToCompleteTaskWithSwipeHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HowToCreateWidgetHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.HowToShowCalendarHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationDefaultSettingsDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.NameBlockBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationDialogHolderBindingImpl;
import com.evvolin.my_daily_planner.databinding.NotificationsDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.ParentIdSelectorActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.PathBlockBindingImpl;
import com.evvolin.my_daily_planner.databinding.PurchasedProForeverAndHasSubscriptionBindingImpl;
import com.evvolin.my_daily_planner.databinding.RateAppDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringSubtaskActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringSubtaskTemplateActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskCalendarActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskCalendarHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskHelpDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskTemplateActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTaskTemplateSettingsBlockBindingImpl;
import com.evvolin.my_daily_planner.databinding.SearchActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.SettingsActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.SettingsOfClickOnShowSubtasksIconDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.StatisticsActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.WhyNotWorkingNotificationSoundBindingImpl;
import com.evvolin.my_daily_planner.databinding.MenuFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.OtherFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.RecurringTasksFragmentBindingImpl;
import com.evvolin.my_daily_planner.databinding.WhyNotWorkingNotificationsAndAutomoveBindingImpl;
import com.evvolin.my_daily_planner.databinding.StatisticsProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.TaskActivityBindingImpl;
import com.evvolin.my_daily_planner.databinding.TodolistElemActivityToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's layouts: one layout(R.layout.x, "x", XBindingImpl::new) line each, added as the
 * screens that own them come into the build.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  /**
   * All 59 calls run once per instance, in source order. R here is this package's R, so every
   * layout id comes from the app's own resources, not the common library's.
   */
  public DataBinderMapperImpl() {
    // Passes BR's constants, not literals, so the entry takes whatever id BR holds (0 for _all),
    // with the name spelled as the field is.
    br(BR._all, "_all");
    // vm is id 1 in BR, and its string must match the field name, as with _all.
    br(BR.vm, "vm");
    // Every line keeps the same naming rule. The string equals the R.layout field, and the class
    // is that name with underscores dropped and each word capitalised, plus BindingImpl:
    // about_update_1_1_0_dialog gives AboutUpdate110DialogBindingImpl. The ::new reference only
    // names the constructor, so no binding is created here.
    layout(R.layout.about_update_1_1_0_dialog, "about_update_1_1_0_dialog", AboutUpdate110DialogBindingImpl::new);
    // Differs from the line above only in its digits, with 1_2_0 becoming 120; the two are
    // separate layouts with separate classes.
    layout(R.layout.about_update_1_2_0_dialog, "about_update_1_2_0_dialog", AboutUpdate120DialogBindingImpl::new);
    layout(R.layout.addition_settings_dialog, "addition_settings_dialog", AdditionSettingsDialogBindingImpl::new);
    layout(R.layout.app_version_is_out_of_date_dialog, "app_version_is_out_of_date_dialog", AppVersionIsOutOfDateDialogBindingImpl::new);
    layout(R.layout.auto_backup_pro_dialog, "auto_backup_pro_dialog", AutoBackupProDialogBindingImpl::new);
    layout(R.layout.backup_activity, "backup_activity", BackupActivityBindingImpl::new);
    // calendar_fragment, calendar_list_fragment and core_calendar_list_fragment are three distinct
    // layouts, and a shared prefix gives no shared binding class.
    layout(R.layout.calendar_fragment, "calendar_fragment", CalendarFragmentBindingImpl::new);
    layout(R.layout.calendar_item_help_dialog, "calendar_item_help_dialog", CalendarItemHelpDialogBindingImpl::new);
    layout(R.layout.calendar_list_fragment, "calendar_list_fragment", CalendarListFragmentBindingImpl::new);
    layout(R.layout.color_picker_view_dialog, "color_picker_view_dialog", ColorPickerViewDialogBindingImpl::new);
    layout(R.layout.core_calendar_list_fragment, "core_calendar_list_fragment", CoreCalendarListFragmentBindingImpl::new);
    layout(R.layout.disabling_ads_pro_dialog, "disabling_ads_pro_dialog", DisablingAdsProDialogBindingImpl::new);
    // The six elem_list_recycler_view_*_item layouts are listed one by one, and each maps to its
    // own class.
    layout(R.layout.elem_list_recycler_view_day_item, "elem_list_recycler_view_day_item", ElemListRecyclerViewDayItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_folder_item, "elem_list_recycler_view_folder_item", ElemListRecyclerViewFolderItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_folder_item, "elem_list_recycler_view_recurring_folder_item", ElemListRecyclerViewRecurringFolderItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_recurring_task_item, "elem_list_recycler_view_recurring_task_item", ElemListRecyclerViewRecurringTaskItemBindingImpl::new);
    // The extra word follows the same rule, so recurring_task_template_item puts Template between
    // Task and Item in the class name.
    layout(R.layout.elem_list_recycler_view_recurring_task_template_item, "elem_list_recycler_view_recurring_task_template_item", ElemListRecyclerViewRecurringTaskTemplateItemBindingImpl::new);
    layout(R.layout.elem_list_recycler_view_task_item, "elem_list_recycler_view_task_item", ElemListRecyclerViewTaskItemBindingImpl::new);
    layout(R.layout.elem_recycler_view, "elem_recycler_view", ElemRecyclerViewBindingImpl::new);
    // elem_save_panel is this app's layout with its own binding class. The SavePanel widget
    // inflates the common library's save_panel instead, which this line does not cover.
    layout(R.layout.elem_save_panel, "elem_save_panel", ElemSavePanelBindingImpl::new);
    layout(R.layout.folder_activity, "folder_activity", FolderActivityBindingImpl::new);
    layout(R.layout.holder_show_icon_help_dialog, "holder_show_icon_help_dialog", HolderShowIconHelpDialogBindingImpl::new);
    layout(R.layout.home_item_help_dialog, "home_item_help_dialog", HomeItemHelpDialogBindingImpl::new);
    layout(R.layout.home_widget_pro_dialog, "home_widget_pro_dialog", HomeWidgetProDialogBindingImpl::new);
    layout(R.layout.how_to_complete_task_with_swipe_help_dialog, "how_to_complete_task_with_swipe_help_dialog", HowToCompleteTaskWithSwipeHelpDialogBindingImpl::new);
    layout(R.layout.how_to_create_widget_help_dialog, "how_to_create_widget_help_dialog", HowToCreateWidgetHelpDialogBindingImpl::new);
    layout(R.layout.how_to_show_calendar_help_dialog, "how_to_show_calendar_help_dialog", HowToShowCalendarHelpDialogBindingImpl::new);
    // notification_default_settings_dialog, notification_dialog, notification_dialog_holder and
    // notifications_dialog are four separate layouts; the plural and the _holder suffix each mark
    // a different class.
    layout(R.layout.notification_default_settings_dialog, "notification_default_settings_dialog", NotificationDefaultSettingsDialogBindingImpl::new);
    layout(R.layout.name_block, "name_block", NameBlockBindingImpl::new);
    layout(R.layout.notification_dialog, "notification_dialog", NotificationDialogBindingImpl::new);
    layout(R.layout.notification_dialog_holder, "notification_dialog_holder", NotificationDialogHolderBindingImpl::new);
    layout(R.layout.notifications_dialog, "notifications_dialog", NotificationsDialogBindingImpl::new);
    // id inside a name is capitalised like any other word: parent_id_selector_activity gives
    // ParentIdSelectorActivityBindingImpl.
    layout(R.layout.parent_id_selector_activity, "parent_id_selector_activity", ParentIdSelectorActivityBindingImpl::new);
    layout(R.layout.path_block, "path_block", PathBlockBindingImpl::new);
    // A name without a dialog or activity suffix still follows the rule:
    // purchased_pro_forever_and_has_subscription becomes
    // PurchasedProForeverAndHasSubscriptionBindingImpl.
    layout(R.layout.purchased_pro_forever_and_has_subscription, "purchased_pro_forever_and_has_subscription", PurchasedProForeverAndHasSubscriptionBindingImpl::new);
    layout(R.layout.rate_app_dialog, "rate_app_dialog", RateAppDialogBindingImpl::new);
    layout(R.layout.recurring_subtask_activity, "recurring_subtask_activity", RecurringSubtaskActivityBindingImpl::new);
    layout(R.layout.recurring_subtask_template_activity, "recurring_subtask_template_activity", RecurringSubtaskTemplateActivityBindingImpl::new);
    layout(R.layout.recurring_task_activity, "recurring_task_activity", RecurringTaskActivityBindingImpl::new);
    layout(R.layout.recurring_task_calendar_activity, "recurring_task_calendar_activity", RecurringTaskCalendarActivityBindingImpl::new);
    layout(R.layout.recurring_task_calendar_help_dialog, "recurring_task_calendar_help_dialog", RecurringTaskCalendarHelpDialogBindingImpl::new);
    layout(R.layout.recurring_task_help_dialog, "recurring_task_help_dialog", RecurringTaskHelpDialogBindingImpl::new);
    layout(R.layout.recurring_task_pro_dialog, "recurring_task_pro_dialog", RecurringTaskProDialogBindingImpl::new);
    layout(R.layout.recurring_task_template_activity, "recurring_task_template_activity", RecurringTaskTemplateActivityBindingImpl::new);
    // recurring_task_template_settings_block maps to
    // RecurringTaskTemplateSettingsBlockBindingImpl, and recurring_task_template_activity above is
    // a separate entry.
    layout(R.layout.recurring_task_template_settings_block, "recurring_task_template_settings_block", RecurringTaskTemplateSettingsBlockBindingImpl::new);
    layout(R.layout.search_activity, "search_activity", SearchActivityBindingImpl::new);
    layout(R.layout.settings_activity, "settings_activity", SettingsActivityBindingImpl::new);
    layout(R.layout.settings_of_click_on_show_subtasks_icon_dialog, "settings_of_click_on_show_subtasks_icon_dialog", SettingsOfClickOnShowSubtasksIconDialogBindingImpl::new);
    layout(R.layout.statistics_activity, "statistics_activity", StatisticsActivityBindingImpl::new);
    // why_not_working_notification_sound and the next line share a prefix but are separate layouts
    // with separate classes.
    layout(R.layout.why_not_working_notification_sound, "why_not_working_notification_sound", WhyNotWorkingNotificationSoundBindingImpl::new);
    layout(R.layout.why_not_working_notifications_and_automove, "why_not_working_notifications_and_automove", WhyNotWorkingNotificationsAndAutomoveBindingImpl::new);
    // The lines are not strictly alphabetical, since statistics_pro_dialog follows the
    // why_not_working entries, so a layout is found here by name, not by position.
    layout(R.layout.statistics_pro_dialog, "statistics_pro_dialog", StatisticsProDialogBindingImpl::new);
    layout(R.layout.task_activity, "task_activity", TaskActivityBindingImpl::new);
    layout(R.layout.todolist_elem_activity_toolbar, "todolist_elem_activity_toolbar", TodolistElemActivityToolbarBindingImpl::new);
    layout(R.layout.menu_fragment, "menu_fragment", MenuFragmentBindingImpl::new);
    layout(R.layout.other_fragment, "other_fragment", OtherFragmentBindingImpl::new);
    // Last of the 57 layout entries; a new layout gets one more line of the same form.
    layout(R.layout.recurring_tasks_fragment, "recurring_tasks_fragment", RecurringTasksFragmentBindingImpl::new);
  }

  /**
   * Lists other mappers to consult alongside this one, which here is only the common library's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on every call, and this class keeps no reference to it.
    result.add(new com.evvolin.common_library.DataBinderMapperImpl());
    // The returned list is a plain ArrayList, so a caller may change it without touching this
    // mapper.
    return result;
  }
}

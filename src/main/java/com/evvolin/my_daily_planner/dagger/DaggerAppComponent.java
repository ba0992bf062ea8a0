/*
 * Builds and holds the app's object graph. A Room database helper feeds one DAO per entity, each
 * DAO feeds a service, and each service feeds a repository that also shares one main cache.
 * Repositories feed interactors, which are stacked in three levels: plain, with-children and
 * with-full-children. Helpers and managers are built on top of those interactors, and view models
 * are put together from the helpers and interactors only when a screen asks for one. The Builder
 * gathers the modules and requires a ContextModule; the constructor keeps the two modules needed
 * later and wires every provider in initialize. Memoized providers create each data-layer object
 * once per component on first use and share it after that, while view models are built fresh on
 * every request and are handed to activities and fragments through the inject overloads.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.DayRepository;
import com.evvolin.my_daily_planner.data.repositories.ElemIdRepository;
import com.evvolin.my_daily_planner.data.repositories.FolderRepository;
import com.evvolin.my_daily_planner.data.repositories.NotificationRepository;
import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.data.repositories.TaskRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderTemplateRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskTemplateRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskTemplateRepository;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao;
import com.evvolin.my_daily_planner.data.room.services.RoomDayService;
import com.evvolin.my_daily_planner.data.room.services.RoomElemIdService;
import com.evvolin.my_daily_planner.data.room.services.RoomFolderService;
import com.evvolin.my_daily_planner.data.room.services.RoomNotificationService;
import com.evvolin.my_daily_planner.data.room.services.RoomTaskService;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderService;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderTemplateService;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskService;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskTemplateService;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskService;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskTemplateService;
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.FolderWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.TaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringFolderManager;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringTaskManager;
import com.evvolin.my_daily_planner.domain.system_folders.SystemFoldersManager;
import com.evvolin.my_daily_planner.helpers.ClipboardHelper;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper;
import com.evvolin.my_daily_planner.presentation.notifications.CustomNotificationManager;
import com.evvolin.my_daily_planner.presentation.notifications.PostponeNotificationActivity;
import com.evvolin.my_daily_planner.presentation.notifications.PostponeNotificationActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionBuyActivity;
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionBuyActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.BackupActivity;
import com.evvolin.my_daily_planner.presentation.view.BackupActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.CommonElemFragment;
import com.evvolin.my_daily_planner.presentation.view.CommonElemFragment_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity;
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity;
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarFragment;
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarListFragment;
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarListFragment_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.calendar.CoreCalendarListFragment;
import com.evvolin.my_daily_planner.presentation.view.calendar.CoreCalendarListFragment_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment;
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity;
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.menu.MenuFragment;
import com.evvolin.my_daily_planner.presentation.view.menu.MenuFragment_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionBuyActivity;
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionBuyActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper;
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTasksFragment;
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity;
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.search.SearchFragment;
import com.evvolin.my_daily_planner.presentation.view.search.SearchFragment_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsActivity;
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.PostponeNotificationViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.SearchViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CalendarViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.RecurringTaskCalendarViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateCreatorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateEditorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemWithChildrenViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.ParentIdSelectorViewModel;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_mover.ElemMoverViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance of this class is one graph. Two components built from separate builder calls share
 * no cached objects, so each holds its own database helper, cache and interactors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because every view model getter asks this module for the application
   * directly, outside any stored provider.
   */
  private ContextModule contextModule;

  /**
   * Kept for the same reason as contextModule: each view model is made by calling this module when
   * it is requested, not through a stored provider, so the module has to outlive initialize.
   */
  private ViewModelModule viewModelModule;

  /**
   * Not wrapped in DoubleCheck. Its only consumer here is the memoized database helper provider,
   * so the context module is asked for a context only when that helper is first built.
   */
  private ContextModule_ProvideContextFactory provideContextProvider;

  /**
   * One RoomDatabaseHelper per component. Every DAO provider, the main cache repository, the
   * repository manager and the backup view model all read this same instance.
   */
  private Provider<RoomDatabaseHelper> provideRoomDbHelperProvider;

  /**
   * Element id chain. Its interactor is passed to every plain entity interactor except the
   * notification one, and to every with-children interactor, so any data request builds it first.
   */
  private Provider<RoomElemIdDao> provideRoomElemIdDaoProvider;

  private Provider<RoomElemIdService> provideRoomElemIdServiceProvider;

  /**
   * A single MainCacheRepository built from the database helper. It is handed to every repository
   * and every plain interactor, so all of them read and write through one shared cache object.
   */
  private Provider<MainCacheRepository> provideMainCacheRepositoryProvider;

  private Provider<ElemIdRepository> provideElemIdRepositoryProvider;

  private Provider<ElemIdInteractor> provideElemIdInteractorProvider;

  /**
   * From here on, each entity repeats the same four steps: DAO from the database helper, service
   * from the DAO, repository from the service plus the cache, and interactor from the repository
   * plus shared collaborators.
   */
  private Provider<RoomFolderDao> provideRoomFolderDaoProvider;

  private Provider<RoomFolderService> provideRoomFolderServiceProvider;

  private Provider<FolderRepository> provideFolderRepositoryProvider;

  private Provider<FolderInteractor> provideFolderInteractorProvider;

  private Provider<RoomTaskDao> provideRoomTaskDaoProvider;

  private Provider<RoomTaskService> provideRoomTaskServiceProvider;

  private Provider<TaskRepository> provideTaskRepositoryProvider;

  /**
   * Notification chain. Its interactor takes only its repository and the cache. It is then passed
   * into the task, recurring task, recurring task template, recurring subtask and recurring
   * subtask template interactors, which all share that one instance.
   */
  private Provider<RoomNotificationDao> provideNotificationDaoProvider;

  private Provider<RoomNotificationService> provideRoomNotificationServiceProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  private Provider<NotificationInteractor> provideNotificationInteractorProvider;

  /**
   * The task interactor depends on the notification interactor, so in initialize the notification
   * chain has to be wired before it.
   */
  private Provider<TaskInteractor> provideTaskInteractorProvider;

  private Provider<RoomDayDao> provideRoomDayDaoProvider;

  private Provider<RoomDayService> provideRoomDayServiceProvider;

  private Provider<DayRepository> provideDayRepositoryProvider;

  private Provider<DayInteractor> provideDayInteractorProvider;

  /**
   * Recurring entities come in template and instance pairs. Each instance interactor takes the
   * interactor of its own template, so the template chain must be wired first.
   */
  private Provider<RoomRecurringTaskTemplateDao> provideRecurringTaskTemplateDaoProvider;

  private Provider<RoomRecurringTaskTemplateService> provideRecurringTaskTemplateServiceProvider;

  private Provider<RecurringTaskTemplateRepository> provideRecurringTaskTemplateRepositoryProvider;

  private Provider<RecurringTaskTemplateInteractor> provideRecurringTaskTemplateInteractorProvider;

  private Provider<RoomRecurringTaskDao> provideRecurringTaskDaoProvider;

  private Provider<RoomRecurringTaskService> provideRecurringTaskServiceProvider;

  private Provider<RecurringTaskRepository> provideRecurringTaskRepositoryProvider;

  private Provider<RecurringTaskInteractor> provideRecurringTaskInteractorProvider;

  private Provider<RoomRecurringSubtaskTemplateDao> provideRecurringSubtaskTemplateDaoProvider;

  private Provider<RoomRecurringSubtaskTemplateService> provideRecurringSubtaskTemplateServiceProvider;

  private Provider<RecurringSubtaskTemplateRepository> provideRecurringSubtaskTemplateRepositoryProvider;

  private Provider<RecurringSubtaskTemplateInteractor> provideRecurringSubtaskTemplateInteractorProvider;

  private Provider<RoomRecurringSubtaskDao> provideRecurringSubtaskDaoProvider;

  private Provider<RoomRecurringSubtaskService> provideRecurringSubtaskServiceProvider;

  private Provider<RecurringSubtaskRepository> provideRecurringSubtaskRepositoryProvider;

  private Provider<RecurringSubtaskInteractor> provideRecurringSubtaskInteractorProvider;

  /**
   * Folder templates and folder instances take no notification interactor, unlike the task and
   * subtask pairs above.
   */
  private Provider<RoomRecurringFolderTemplateDao> provideRecurringFolderTemplateDaoProvider;

  private Provider<RoomRecurringFolderTemplateService> provideRecurringFolderTemplateServiceProvider;

  private Provider<RecurringFolderTemplateRepository> provideRecurringFolderTemplateRepositoryProvider;

  private Provider<RecurringFolderTemplateInteractor> provideRecurringFolderTemplateInteractorProvider;

  private Provider<RoomRecurringFolderDao> provideRecurringFolderDaoProvider;

  private Provider<RoomRecurringFolderService> provideRecurringFolderServiceProvider;

  private Provider<RecurringFolderRepository> provideRecurringFolderRepositoryProvider;

  private Provider<RecurringFolderInteractor> provideRecurringFolderInteractorProvider;

  /**
   * Built from the database helper alone, not from any repository. Every with-children interactor
   * receives this one instance.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * With-children interactors fan out over several plain interactors. For example, the day version
   * combines the day, folder, task, recurring task template, recurring task and recurring folder
   * interactors, plus the repository manager and the elem id interactor.
   */
  private Provider<TaskWithChildrenInteractor> provideTaskWithChildrenInteractorProvider;

  private Provider<FolderWithChildrenInteractor> provideFolderWithChildrenInteractorProvider;

  private Provider<DayWithChildrenInteractor> provideDayWithChildrenInteractorProvider;

  private Provider<RecurringSubtaskTemplateWithChildrenInteractor> provideRecurringSubtaskTemplateWithChildrenInteractorProvider;

  private Provider<RecurringTaskTemplateWithChildrenInteractor> provideRecurringTaskTemplateWithChildrenInteractorProvider;

  private Provider<RecurringSubtaskWithChildrenInteractor> provideRecurringSubtaskWithChildrenInteractorProvider;

  private Provider<RecurringTaskWithChildrenInteractor> provideRecurringTaskWithChildrenInteractorProvider;

  private Provider<RecurringFolderTemplateWithChildrenInteractor> provideRecurringFolderTemplateWithChildrenInteractorProvider;

  private Provider<RecurringFolderWithChildrenInteractor> provideRecurringFolderWithChildrenInteractorProvider;

  /**
   * With-full-children interactors nest rather than fan out. Each takes its own with-children
   * interactor plus the full-children interactors of its child kinds, so the day version depends
   * on five other full-children interactors.
   */
  private Provider<TaskWithFullChildrenInteractor> provideTaskWithFullChildrenInteractorProvider;

  private Provider<FolderWithFullChildrenInteractor> provideFolderWithFullChildrenInteractorProvider;

  private Provider<RecurringSubtaskWithFullChildrenInteractor> provideRecurringSubtaskWithFullChildrenInteractorProvider;

  private Provider<RecurringTaskWithFullChildrenInteractor> provideRecurringTaskWithFullChildrenInteractorProvider;

  private Provider<RecurringFolderWithFullChildrenInteractor> provideRecurringFolderWithFullChildrenInteractorProvider;

  private Provider<DayWithFullChildrenInteractor> provideDayWithFullChildrenInteractorProvider;

  private Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider;

  private Provider<RecurringTaskTemplateWithFullChildrenInteractor> provideRecurringTaskTemplateWithFullChildrenInteractorProvider;

  private Provider<RecurringFolderTemplateWithFullChildrenInteractor> provideRecurringFolderTemplateWithFullChildrenInteractorProvider;

  /**
   * Unmemoized, like the context provider, so each get asks the context module again. The elem
   * helper, notification manager and billing helper read it once each, when they are first built.
   */
  private ContextModule_ProvideApplicationFactory provideApplicationProvider;

  /**
   * The widest node in the graph. It takes the application and all 27 interactors: the plain,
   * with-children and with-full-children levels for each of the nine element kinds. Its first get
   * therefore builds every DAO, service, repository and interactor those depend on.
   */
  private Provider<ElemHelper> provideElemLoaderHelperProvider;

  /**
   * The recurring subtask manager is an input of the recurring task manager, which in turn is an
   * input of the recurring folder manager. These three fields must be wired in that order.
   */
  private Provider<RecurringSubtaskManager> provideRecurringSubtaskManagerProvider;

  private Provider<RecurringTaskManager> provideRecurringTaskManagerProvider;

  /**
   * Built from the elem helper alone. It feeds the recurring folder manager, the task notification
   * helper and 21 of the 27 view models.
   */
  private Provider<PathHelper> providePathHelperProvider;

  private Provider<RecurringFolderManager> provideRecurringFolderManagerProvider;

  /**
   * Holds the SystemFoldersManager. It is built only from the plain, with-children and
   * with-full-children recurring folder template interactors.
   */
  private Provider<SystemFoldersManager> provideSystemRecurringFolderTemplateManagerProvider;

  /**
   * Built from the path helper and the notification interactor. It is shared by the clipboard
   * helper and the custom notification manager.
   */
  private Provider<TaskNotificationHelper> provideTaskNotificationHelperProvider;

  /**
   * Holds the ClipboardHelper, built from the elem helper and the task notification helper. It is
   * passed to the toolbar, element list, calendar, core calendar list, recurring task calendar,
   * search and parent selector view models.
   */
  private Provider<ClipboardHelper> provideBufferHelperProvider;

  /**
   * Built from the application, elem helper, notification interactor and task notification helper.
   * It is reached only through getCustomNotificationManager.
   */
  private Provider<CustomNotificationManager> provideNotificationManagerProvider;

  /**
   * A single billing helper that needs only the application. MainActivity, MenuFragment and
   * ProVersionBuyActivity all receive this same instance.
   */
  private Provider<CustomBillingHelper> provideCustomBillingHelperProvider;

  /**
   * Private, so only Builder.build can create a component, and it does so after every module slot
   * is filled. The builder itself is not kept; once this returns, the other modules can be reached
   * only through the providers built from them.
   */
  private DaggerAppComponent(Builder builder) {
    this.contextModule = builder.contextModule;
    this.viewModelModule = builder.viewModelModule;
    initialize(builder);
  }

  /**
   * Entry point for callers. contextModule must be set before build, which throws if it is
   * missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. Each create call reads the provider fields it needs at
   * that moment, and a field not yet assigned is still null. Moving a line above one of its inputs
   * would therefore pass null into the factory. Nothing is constructed here: each DoubleCheck
   * wrapper defers its build to the first get and returns that same instance on every later get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The root of the graph. Every DAO, the cache and the repository manager trace back to this
    // context through the database helper built next.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    // Shows the deferral in practice: the first DAO request or the first backup view model
    // triggers RoomModule to build the helper, and every later request gets the cached helper.
    this.provideRoomDbHelperProvider = DoubleCheck.provider(RoomModule_ProvideRoomDbHelperFactory.create(builder.roomModule, provideContextProvider));
    this.provideRoomElemIdDaoProvider = DoubleCheck.provider(DaoModules_ProvideRoomElemIdDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRoomElemIdServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRoomElemIdServiceFactory.create(builder.serviceModules, provideRoomElemIdDaoProvider));
    // Must stay above every repository line, because each repository factory below receives this
    // provider as its second argument.
    this.provideMainCacheRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideMainCacheRepositoryFactory.create(builder.repositoryModules, provideRoomDbHelperProvider));
    // The elem id repository pairs its service with the shared cache, the same shape every later
    // repository follows.
    this.provideElemIdRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideElemIdRepositoryFactory.create(builder.repositoryModules, provideRoomElemIdServiceProvider, provideMainCacheRepositoryProvider));
    // Wired before any other interactor because the folder, task, day and all recurring
    // interactors take it as an input.
    this.provideElemIdInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideElemIdInteractorFactory.create(builder.interactorModules, provideElemIdRepositoryProvider, provideMainCacheRepositoryProvider));
    this.provideRoomFolderDaoProvider = DoubleCheck.provider(DaoModules_ProvideRoomFolderDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRoomFolderServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRoomFolderServiceFactory.create(builder.serviceModules, provideRoomFolderDaoProvider));
    this.provideFolderRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideFolderRepositoryFactory.create(builder.repositoryModules, provideRoomFolderServiceProvider, provideMainCacheRepositoryProvider));
    // The folder interactor takes its repository, the elem id interactor and the cache, but not
    // the notification interactor.
    this.provideFolderInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideFolderInteractorFactory.create(builder.interactorModules, provideFolderRepositoryProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRoomTaskDaoProvider = DoubleCheck.provider(DaoModules_ProvideRoomTaskDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRoomTaskServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRoomTaskServiceFactory.create(builder.serviceModules, provideRoomTaskDaoProvider));
    this.provideTaskRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideTaskRepositoryFactory.create(builder.repositoryModules, provideRoomTaskServiceProvider, provideMainCacheRepositoryProvider));
    // The notification chain is wired here, ahead of the task interactor, because that interactor
    // is the first one that needs it.
    this.provideNotificationDaoProvider = DoubleCheck.provider(DaoModules_ProvideNotificationDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRoomNotificationServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRoomNotificationServiceFactory.create(builder.serviceModules, provideNotificationDaoProvider));
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideNotificationRepositoryFactory.create(builder.repositoryModules, provideRoomNotificationServiceProvider, provideMainCacheRepositoryProvider));
    // Only the repository and the cache are passed in. It depends on no other interactor, so it
    // can be built without any entity chain.
    this.provideNotificationInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideNotificationInteractorFactory.create(builder.interactorModules, provideNotificationRepositoryProvider, provideMainCacheRepositoryProvider));
    // Five inputs. The first request for the task interactor builds the task chain, the
    // notification chain and the elem id chain, all over one cache and one database helper.
    this.provideTaskInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideTaskInteractorFactory.create(builder.interactorModules, provideTaskRepositoryProvider, provideNotificationInteractorProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRoomDayDaoProvider = DoubleCheck.provider(DaoModules_ProvideRoomDayDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRoomDayServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRoomDayServiceFactory.create(builder.serviceModules, provideRoomDayDaoProvider));
    this.provideDayRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideDayRepositoryFactory.create(builder.repositoryModules, provideRoomDayServiceProvider, provideMainCacheRepositoryProvider));
    // The day interactor takes its repository, the elem id interactor and the cache. It is later
    // passed to the day with-children interactor, the recurring folder manager and the parent
    // selector view model.
    this.provideDayInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideDayInteractorFactory.create(builder.interactorModules, provideDayRepositoryProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRecurringTaskTemplateDaoProvider = DoubleCheck.provider(DaoModules_ProvideRecurringTaskTemplateDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRecurringTaskTemplateServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRecurringTaskTemplateServiceFactory.create(builder.serviceModules, provideRecurringTaskTemplateDaoProvider));
    this.provideRecurringTaskTemplateRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideRecurringTaskTemplateRepositoryFactory.create(builder.repositoryModules, provideRecurringTaskTemplateServiceProvider, provideMainCacheRepositoryProvider));
    // The recurring task template interactor has the same inputs as the task interactor:
    // repository, notification, elem id and cache.
    this.provideRecurringTaskTemplateInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringTaskTemplateInteractorFactory.create(builder.interactorModules, provideRecurringTaskTemplateRepositoryProvider, provideNotificationInteractorProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRecurringTaskDaoProvider = DoubleCheck.provider(DaoModules_ProvideRecurringTaskDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRecurringTaskServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRecurringTaskServiceFactory.create(builder.serviceModules, provideRecurringTaskDaoProvider));
    this.provideRecurringTaskRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideRecurringTaskRepositoryFactory.create(builder.repositoryModules, provideRecurringTaskServiceProvider, provideMainCacheRepositoryProvider));
    // The recurring task interactor takes the template interactor wired just above, so that line
    // has to come first. It also takes notification, elem id and the cache.
    this.provideRecurringTaskInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringTaskInteractorFactory.create(builder.interactorModules, provideRecurringTaskRepositoryProvider, provideRecurringTaskTemplateInteractorProvider, provideNotificationInteractorProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRecurringSubtaskTemplateDaoProvider = DoubleCheck.provider(DaoModules_ProvideRecurringSubtaskTemplateDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRecurringSubtaskTemplateServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRecurringSubtaskTemplateServiceFactory.create(builder.serviceModules, provideRecurringSubtaskTemplateDaoProvider));
    this.provideRecurringSubtaskTemplateRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideRecurringSubtaskTemplateRepositoryFactory.create(builder.repositoryModules, provideRecurringSubtaskTemplateServiceProvider, provideMainCacheRepositoryProvider));
    // The recurring subtask template interactor has the same four-input shape as the task template
    // one.
    this.provideRecurringSubtaskTemplateInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringSubtaskTemplateInteractorFactory.create(builder.interactorModules, provideRecurringSubtaskTemplateRepositoryProvider, provideNotificationInteractorProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRecurringSubtaskDaoProvider = DoubleCheck.provider(DaoModules_ProvideRecurringSubtaskDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRecurringSubtaskServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRecurringSubtaskServiceFactory.create(builder.serviceModules, provideRecurringSubtaskDaoProvider));
    this.provideRecurringSubtaskRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideRecurringSubtaskRepositoryFactory.create(builder.repositoryModules, provideRecurringSubtaskServiceProvider, provideMainCacheRepositoryProvider));
    // The recurring subtask interactor depends on the subtask template interactor, mirroring how
    // the recurring task interactor depends on its template.
    this.provideRecurringSubtaskInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringSubtaskInteractorFactory.create(builder.interactorModules, provideRecurringSubtaskRepositoryProvider, provideRecurringSubtaskTemplateInteractorProvider, provideNotificationInteractorProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRecurringFolderTemplateDaoProvider = DoubleCheck.provider(DaoModules_ProvideRecurringFolderTemplateDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRecurringFolderTemplateServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRecurringFolderTemplateServiceFactory.create(builder.serviceModules, provideRecurringFolderTemplateDaoProvider));
    this.provideRecurringFolderTemplateRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideRecurringFolderTemplateRepositoryFactory.create(builder.repositoryModules, provideRecurringFolderTemplateServiceProvider, provideMainCacheRepositoryProvider));
    // The folder template interactor takes its repository, elem id and the cache, with no
    // notification input.
    this.provideRecurringFolderTemplateInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringFolderTemplateInteractorFactory.create(builder.interactorModules, provideRecurringFolderTemplateRepositoryProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    this.provideRecurringFolderDaoProvider = DoubleCheck.provider(DaoModules_ProvideRecurringFolderDaoFactory.create(builder.daoModules, provideRoomDbHelperProvider));
    this.provideRecurringFolderServiceProvider = DoubleCheck.provider(ServiceModules_ProvideRecurringFolderServiceFactory.create(builder.serviceModules, provideRecurringFolderDaoProvider));
    this.provideRecurringFolderRepositoryProvider = DoubleCheck.provider(RepositoryModules_ProvideRecurringFolderRepositoryFactory.create(builder.repositoryModules, provideRecurringFolderServiceProvider, provideMainCacheRepositoryProvider));
    // The recurring folder interactor takes the folder template interactor built just above, plus
    // elem id and the cache.
    this.provideRecurringFolderInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringFolderInteractorFactory.create(builder.interactorModules, provideRecurringFolderRepositoryProvider, provideRecurringFolderTemplateInteractorProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    // Placed after all plain interactors but before every with-children line, since each of those
    // takes this provider.
    this.provideRepositoryManagerProvider = DoubleCheck.provider(RepositoryModules_ProvideRepositoryManagerFactory.create(builder.repositoryModules, provideRoomDbHelperProvider));
    // The task with-children interactor also takes the folder, recurring task and recurring folder
    // interactors. All four must already exist, which is why the plain layer is wired in full
    // first.
    this.provideTaskWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideTaskWithChildrenInteractorFactory.create(builder.interactorModules, provideTaskInteractorProvider, provideFolderInteractorProvider, provideRecurringTaskInteractorProvider, provideRecurringFolderInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // Same inputs as the task version, with folder and task swapped in the first two places.
    this.provideFolderWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideFolderWithChildrenInteractorFactory.create(builder.interactorModules, provideFolderInteractorProvider, provideTaskInteractorProvider, provideRecurringTaskInteractorProvider, provideRecurringFolderInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // The widest with-children interactor: eight inputs, including the recurring task template
    // interactor, which the task and folder versions do not take.
    this.provideDayWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideDayWithChildrenInteractorFactory.create(builder.interactorModules, provideDayInteractorProvider, provideFolderInteractorProvider, provideTaskInteractorProvider, provideRecurringTaskTemplateInteractorProvider, provideRecurringTaskInteractorProvider, provideRecurringFolderInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // The subtask template version needs only its own plain interactor, the repository manager and
    // elem id, because it has no child kind.
    this.provideRecurringSubtaskTemplateWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringSubtaskTemplateWithChildrenInteractorFactory.create(builder.interactorModules, provideRecurringSubtaskTemplateInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // The task template version adds the subtask template interactor as its child kind.
    this.provideRecurringTaskTemplateWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringTaskTemplateWithChildrenInteractorFactory.create(builder.interactorModules, provideRecurringTaskTemplateInteractorProvider, provideRecurringSubtaskTemplateInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // The recurring subtask version, like its template, has no child interactor.
    this.provideRecurringSubtaskWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringSubtaskWithChildrenInteractorFactory.create(builder.interactorModules, provideRecurringSubtaskInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // The recurring task version takes the recurring subtask interactor as its child kind.
    this.provideRecurringTaskWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringTaskWithChildrenInteractorFactory.create(builder.interactorModules, provideRecurringTaskInteractorProvider, provideRecurringSubtaskInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // The folder template version takes the task template interactor as its child kind.
    this.provideRecurringFolderTemplateWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringFolderTemplateWithChildrenInteractorFactory.create(builder.interactorModules, provideRecurringFolderTemplateInteractorProvider, provideRecurringTaskTemplateInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider));
    // The only with-children interactor that also takes the main cache. It has seven inputs,
    // including the plain folder and task interactors.
    this.provideRecurringFolderWithChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringFolderWithChildrenInteractorFactory.create(builder.interactorModules, provideRecurringFolderInteractorProvider, provideRecurringTaskInteractorProvider, provideFolderInteractorProvider, provideTaskInteractorProvider, provideRepositoryManagerProvider, provideElemIdInteractorProvider, provideMainCacheRepositoryProvider));
    // The first full-children line. It depends only on the task with-children interactor, so every
    // with-children line must stay above this block.
    this.provideTaskWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideTaskWithFullChildrenInteractorFactory.create(builder.interactorModules, provideTaskWithChildrenInteractorProvider));
    // The folder version nests the task full-children interactor, so the task line must stay
    // directly above it or earlier.
    this.provideFolderWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideFolderWithFullChildrenInteractorFactory.create(builder.interactorModules, provideFolderWithChildrenInteractorProvider, provideTaskWithFullChildrenInteractorProvider));
    // The recurring subtask version has no nested full-children input, so it can be built from its
    // with-children interactor alone.
    this.provideRecurringSubtaskWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringSubtaskWithFullChildrenInteractorFactory.create(builder.interactorModules, provideRecurringSubtaskWithChildrenInteractorProvider));
    // The recurring task version nests the recurring subtask full-children interactor built just
    // above.
    this.provideRecurringTaskWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringTaskWithFullChildrenInteractorFactory.create(builder.interactorModules, provideRecurringTaskWithChildrenInteractorProvider, provideRecurringSubtaskWithFullChildrenInteractorProvider));
    // The recurring folder version nests both the recurring task and recurring subtask
    // full-children interactors.
    this.provideRecurringFolderWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringFolderWithFullChildrenInteractorFactory.create(builder.interactorModules, provideRecurringFolderWithChildrenInteractorProvider, provideRecurringTaskWithFullChildrenInteractorProvider, provideRecurringSubtaskWithFullChildrenInteractorProvider));
    // Depends on five full-children interactors plus its own with-children one. It must therefore
    // come after the folder, task, recurring task, recurring subtask and recurring folder lines.
    this.provideDayWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideDayWithFullChildrenInteractorFactory.create(builder.interactorModules, provideDayWithChildrenInteractorProvider, provideFolderWithFullChildrenInteractorProvider, provideTaskWithFullChildrenInteractorProvider, provideRecurringTaskWithFullChildrenInteractorProvider, provideRecurringSubtaskWithFullChildrenInteractorProvider, provideRecurringFolderWithFullChildrenInteractorProvider));
    // The subtask template version wraps only its with-children interactor.
    this.provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringSubtaskTemplateWithFullChildrenInteractorFactory.create(builder.interactorModules, provideRecurringSubtaskTemplateWithChildrenInteractorProvider));
    // The task template version nests the subtask template full-children interactor and also the
    // recurring task (instance) full-children interactor, so a template's full tree reaches into
    // instance interactors.
    this.provideRecurringTaskTemplateWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringTaskTemplateWithFullChildrenInteractorFactory.create(builder.interactorModules, provideRecurringTaskTemplateWithChildrenInteractorProvider, provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider, provideRecurringTaskWithFullChildrenInteractorProvider));
    // The folder template version nests the task template and subtask template full-children
    // interactors. It is the last interactor line, since the elem helper below needs all 27.
    this.provideRecurringFolderTemplateWithFullChildrenInteractorProvider = DoubleCheck.provider(InteractorModules_ProvideRecurringFolderTemplateWithFullChildrenInteractorFactory.create(builder.interactorModules, provideRecurringFolderTemplateWithChildrenInteractorProvider, provideRecurringTaskTemplateWithFullChildrenInteractorProvider, provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider));
    // Created only now because the first provider that needs the application is the elem helper on
    // the next line.
    this.provideApplicationProvider = ContextModule_ProvideApplicationFactory.create(builder.contextModule);
    // A worked trace: a first getPathHelper call asks this provider, which builds 27 interactors,
    // which build 11 repositories, the cache and the DAOs, and finally the database helper from
    // the context.
    this.provideElemLoaderHelperProvider = DoubleCheck.provider(HelperModules_ProvideElemLoaderHelperFactory.create(builder.helperModules, provideApplicationProvider, provideDayWithFullChildrenInteractorProvider, provideFolderWithFullChildrenInteractorProvider, provideTaskWithFullChildrenInteractorProvider, provideRecurringTaskTemplateWithFullChildrenInteractorProvider, provideRecurringTaskWithFullChildrenInteractorProvider, provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider, provideRecurringSubtaskWithFullChildrenInteractorProvider, provideRecurringFolderTemplateWithFullChildrenInteractorProvider, provideRecurringFolderWithFullChildrenInteractorProvider, provideDayWithChildrenInteractorProvider, provideFolderWithChildrenInteractorProvider, provideTaskWithChildrenInteractorProvider, provideRecurringTaskTemplateWithChildrenInteractorProvider, provideRecurringTaskWithChildrenInteractorProvider, provideRecurringSubtaskTemplateWithChildrenInteractorProvider, provideRecurringSubtaskWithChildrenInteractorProvider, provideRecurringFolderTemplateWithChildrenInteractorProvider, provideRecurringFolderWithChildrenInteractorProvider, provideDayInteractorProvider, provideFolderInteractorProvider, provideTaskInteractorProvider, provideRecurringTaskTemplateInteractorProvider, provideRecurringTaskInteractorProvider, provideRecurringSubtaskTemplateInteractorProvider, provideRecurringSubtaskInteractorProvider, provideRecurringFolderTemplateInteractorProvider, provideRecurringFolderInteractorProvider));
    // The recurring subtask manager takes the elem helper, the task template and subtask template
    // with-children interactors, and the recurring subtask interactor at two levels.
    this.provideRecurringSubtaskManagerProvider = DoubleCheck.provider(ManagerModules_ProvideRecurringSubtaskManagerFactory.create(builder.managerModules, provideElemLoaderHelperProvider, provideRecurringTaskTemplateWithChildrenInteractorProvider, provideRecurringSubtaskTemplateWithChildrenInteractorProvider, provideRecurringSubtaskInteractorProvider, provideRecurringSubtaskWithChildrenInteractorProvider));
    // The recurring task manager takes the subtask manager as its last input, so the line above
    // must stay first.
    this.provideRecurringTaskManagerProvider = DoubleCheck.provider(ManagerModules_ProvideRecurringTaskManagerFactory.create(builder.managerModules, provideElemLoaderHelperProvider, provideRecurringTaskTemplateInteractorProvider, provideRecurringTaskTemplateWithChildrenInteractorProvider, provideRecurringTaskInteractorProvider, provideRecurringTaskWithChildrenInteractorProvider, provideRecurringSubtaskManagerProvider));
    // Has to follow the elem helper line, which is its only input.
    this.providePathHelperProvider = DoubleCheck.provider(HelperModules_ProvidePathHelperFactory.create(builder.helperModules, provideElemLoaderHelperProvider));
    // Ten inputs, including the path helper and the recurring task manager, so it must follow
    // both. It is the only manager that also takes the day interactors.
    this.provideRecurringFolderManagerProvider = DoubleCheck.provider(ManagerModules_ProvideRecurringFolderManagerFactory.create(builder.managerModules, provideElemLoaderHelperProvider, providePathHelperProvider, provideRecurringTaskManagerProvider, provideDayInteractorProvider, provideDayWithChildrenInteractorProvider, provideRecurringFolderInteractorProvider, provideRecurringFolderWithChildrenInteractorProvider, provideRecurringFolderTemplateWithChildrenInteractorProvider, provideRecurringFolderTemplateWithFullChildrenInteractorProvider, provideRecurringTaskTemplateInteractorProvider));
    // Independent of the other managers: it takes only the folder template interactor at three
    // levels.
    this.provideSystemRecurringFolderTemplateManagerProvider = DoubleCheck.provider(ManagerModules_ProvideSystemRecurringFolderTemplateManagerFactory.create(builder.managerModules, provideRecurringFolderTemplateInteractorProvider, provideRecurringFolderTemplateWithChildrenInteractorProvider, provideRecurringFolderTemplateWithFullChildrenInteractorProvider));
    // Needs the path helper, so it must stay below that line. It is an input of both the clipboard
    // helper and the notification manager that follow.
    this.provideTaskNotificationHelperProvider = DoubleCheck.provider(HelperModules_ProvideTaskNotificationHelperFactory.create(builder.helperModules, providePathHelperProvider, provideNotificationInteractorProvider));
    // Built from the elem helper and the task notification helper; it is held in the field named
    // provideBufferHelperProvider.
    this.provideBufferHelperProvider = DoubleCheck.provider(HelperModules_ProvideBufferHelperFactory.create(builder.helperModules, provideElemLoaderHelperProvider, provideTaskNotificationHelperProvider));
    // The last data-dependent provider. It joins the application, elem helper, notification
    // interactor and task notification helper.
    this.provideNotificationManagerProvider = DoubleCheck.provider(ManagerModules_ProvideNotificationManagerFactory.create(builder.managerModules, provideApplicationProvider, provideElemLoaderHelperProvider, provideNotificationInteractorProvider, provideTaskNotificationHelperProvider));
    // Depends only on the application, so its position affects nothing else.
    this.provideCustomBillingHelperProvider = DoubleCheck.provider(HelperModules_ProvideCustomBillingHelperFactory.create(builder.helperModules, provideApplicationProvider));
  }

  /**
   * Builds a new ToolbarElemListViewModel on every call, using ViewModelModule's calendar list
   * factory with the application, the day with-children interactor, the clipboard helper, the path
   * helper and the elem helper. Four injection targets call this, and each receives its own view
   * model.
   */
  @Override
  public ToolbarElemListViewModel getToolbarElemListViewModel() {
    return ViewModelModule_ProvideCalendarListViewModelFactory.proxyProvideCalendarListViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideDayWithChildrenInteractorProvider.get(), provideBufferHelperProvider.get(), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * Returns a CoreCalendarListViewModel, built fresh on every call. The nine full-children
   * interactors are passed in a fixed order: day, folder, task, recurring task, recurring subtask,
   * recurring folder, then the task, subtask and folder templates.
   */
  @Override
  public CoreCalendarListViewModel getCalendarListViewModel() {
    return ViewModelModule_ProvideCoreCalendarListViewModelFactory.proxyProvideCoreCalendarListViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideBufferHelperProvider.get(), provideElemLoaderHelperProvider.get(), provideDayWithFullChildrenInteractorProvider.get(), provideFolderWithFullChildrenInteractorProvider.get(), provideTaskWithFullChildrenInteractorProvider.get(), provideRecurringTaskWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskWithFullChildrenInteractorProvider.get(), provideRecurringFolderWithFullChildrenInteractorProvider.get(), provideRecurringTaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Same inputs and interactor order as the core calendar list view model, plus the path helper
   * after the elem helper. Each call makes a new instance.
   */
  @Override
  public ElemWithChildrenViewModel getElemWithChildrenViewModel() {
    return ViewModelModule_ProvideElemWithChildrenViewModelFactory.proxyProvideElemWithChildrenViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideBufferHelperProvider.get(), provideElemLoaderHelperProvider.get(), providePathHelperProvider.get(), provideDayWithFullChildrenInteractorProvider.get(), provideFolderWithFullChildrenInteractorProvider.get(), provideTaskWithFullChildrenInteractorProvider.get(), provideRecurringTaskWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskWithFullChildrenInteractorProvider.get(), provideRecurringFolderWithFullChildrenInteractorProvider.get(), provideRecurringTaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Private because only injectSearchFragment uses it. Its inputs match the element list view
   * model exactly.
   */
  private SearchViewModel getSearchViewModel() {
    return ViewModelModule_ProvideSearchViewModelFactory.proxyProvideSearchViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideBufferHelperProvider.get(), provideElemLoaderHelperProvider.get(), providePathHelperProvider.get(), provideDayWithFullChildrenInteractorProvider.get(), provideFolderWithFullChildrenInteractorProvider.get(), provideTaskWithFullChildrenInteractorProvider.get(), provideRecurringTaskWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskWithFullChildrenInteractorProvider.get(), provideRecurringFolderWithFullChildrenInteractorProvider.get(), provideRecurringTaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Like the core calendar list view model, it gets no path helper. Only the view model itself is
   * new on each call; every argument is a memoized singleton.
   */
  @Override
  public CalendarViewModel getCalendarViewModel() {
    return ViewModelModule_ProvideCalendarViewModelFactory.proxyProvideCalendarViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideBufferHelperProvider.get(), provideElemLoaderHelperProvider.get(), provideDayWithFullChildrenInteractorProvider.get(), provideFolderWithFullChildrenInteractorProvider.get(), provideTaskWithFullChildrenInteractorProvider.get(), provideRecurringTaskWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskWithFullChildrenInteractorProvider.get(), provideRecurringFolderWithFullChildrenInteractorProvider.get(), provideRecurringTaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Its argument list is identical to getCalendarViewModel's, and it goes through the recurring
   * task calendar factory.
   */
  @Override
  public RecurringTaskCalendarViewModel getRecurringTaskCalendarViewModel(
      ) {
    return ViewModelModule_ProvideRecurringTaskCalendarViewModelFactory.proxyProvideRecurringTaskCalendarViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideBufferHelperProvider.get(), provideElemLoaderHelperProvider.get(), provideDayWithFullChildrenInteractorProvider.get(), provideFolderWithFullChildrenInteractorProvider.get(), provideTaskWithFullChildrenInteractorProvider.get(), provideRecurringTaskWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskWithFullChildrenInteractorProvider.get(), provideRecurringFolderWithFullChildrenInteractorProvider.get(), provideRecurringTaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), provideRecurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * The creator and editor view models all take the application, the path helper and the elem
   * helper, in that order. A new one is built on every request.
   */
  @Override
  public TaskCreatorViewModel getTaskCreatorViewModel() {
    return ViewModelModule_ProvideTaskCreatorViewModelFactory.proxyProvideTaskCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * Same three inputs as the task creator view model.
   */
  @Override
  public TaskEditorViewModel getTaskEditorViewModel() {
    return ViewModelModule_ProvideTaskEditorViewModelFactory.proxyProvideTaskEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * Same three inputs as the task creator view model.
   */
  @Override
  public FolderCreatorViewModel getFolderCreatorViewModel() {
    return ViewModelModule_ProvideFolderCreatorViewModelFactory.proxyProvideFolderCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * Same three inputs as the task creator view model.
   */
  @Override
  public FolderEditorViewModel getFolderEditorViewModel() {
    return ViewModelModule_ProvideFolderEditorViewModelFactory.proxyProvideFolderEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * The only view model that takes the database helper directly rather than a repository or
   * interactor. A first call here builds that helper if nothing else has.
   */
  private BackupViewModel getBackupViewModel() {
    return ViewModelModule_ProvideBackupViewModelFactory.proxyProvideBackupViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideRoomDbHelperProvider.get());
  }

  /**
   * The argument order is the elem helper before the path helper, the reverse of the creator and
   * editor view models.
   */
  private ElemMoverViewModel getElemMoverViewModel() {
    return ViewModelModule_ProvideElemMoverViewModelFactory.proxyProvideElemMoverViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideElemLoaderHelperProvider.get(), providePathHelperProvider.get());
  }

  /**
   * Takes the same first five inputs as the toolbar view model plus the plain day interactor.
   */
  private ParentIdSelectorViewModel getParentIdSelectorViewModel() {
    return ViewModelModule_ProvideParentIdSelectorViewModelFactory.proxyProvideParentIdSelectorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideDayWithChildrenInteractorProvider.get(), provideBufferHelperProvider.get(), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get(), provideDayInteractorProvider.get());
  }

  /**
   * The recurring creator and editor getters below are private because only their matching inject
   * methods use them. All take the application, path helper and elem helper.
   */
  private RecurringTaskCreatorViewModel getRecurringTaskCreatorViewModel() {
    return ViewModelModule_ProvideRecurringTaskCreatorViewModelFactory.proxyProvideRecurringTaskCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringSubtaskCreatorViewModel getRecurringSubtaskCreatorViewModel() {
    return ViewModelModule_ProvideRecurringSubtaskCreatorViewModelFactory.proxyProvideRecurringSubtaskCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * Same shape as the other recurring creator getters; only the factory differs.
   */
  private RecurringSubtaskTemplateCreatorViewModel getRecurringSubtaskTemplateCreatorViewModel(
      ) {
    return ViewModelModule_ProvideRecurringSubtaskTemplateCreatorViewModelFactory.proxyProvideRecurringSubtaskTemplateCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringTaskTemplateCreatorViewModel getRecurringTaskTemplateCreatorViewModel(
      ) {
    return ViewModelModule_ProvideRecurringTaskTemplateCreatorViewModelFactory.proxyProvideRecurringTaskTemplateCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringFolderTemplateCreatorViewModel getRecurringFolderTemplateCreatorViewModel(
      ) {
    return ViewModelModule_ProvideRecurringFolderTemplateCreatorViewModelFactory.proxyProvideRecurringFolderTemplateCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringFolderCreatorViewModel getRecurringFolderCreatorViewModel(
      ) {
    return ViewModelModule_ProvideRecurringFolderCreatorViewModelFactory.proxyProvideRecurringFolderCreatorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * Editor getters mirror the creator getters and receive the same three singletons.
   */
  private RecurringTaskEditorViewModel getRecurringTaskEditorViewModel() {
    return ViewModelModule_ProvideRecurringTaskEditorViewModelFactory.proxyProvideRecurringTaskEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringSubtaskEditorViewModel getRecurringSubtaskEditorViewModel() {
    return ViewModelModule_ProvideRecurringSubtaskEditorViewModelFactory.proxyProvideRecurringSubtaskEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringSubtaskTemplateEditorViewModel getRecurringSubtaskTemplateEditorViewModel(
      ) {
    return ViewModelModule_ProvideRecurringSubtaskTemplateEditorViewModelFactory.proxyProvideRecurringSubtaskTemplateEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringTaskTemplateEditorViewModel getRecurringTaskTemplateEditorViewModel(
      ) {
    return ViewModelModule_ProvideRecurringTaskTemplateEditorViewModelFactory.proxyProvideRecurringTaskTemplateEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringFolderTemplateEditorViewModel getRecurringFolderTemplateEditorViewModel(
      ) {
    return ViewModelModule_ProvideRecurringFolderTemplateEditorViewModelFactory.proxyProvideRecurringFolderTemplateEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  private RecurringFolderEditorViewModel getRecurringFolderEditorViewModel() {
    return ViewModelModule_ProvideRecurringFolderEditorViewModelFactory.proxyProvideRecurringFolderEditorViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), providePathHelperProvider.get(), provideElemLoaderHelperProvider.get());
  }

  /**
   * Needs only the application and the day full-children interactor. Calling it still builds the
   * whole day subtree of interactors on first use.
   */
  private StatisticsViewModel getStatisticsViewModel() {
    return ViewModelModule_ProvideStatisticsViewModelFactory.proxyProvideStatisticsViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideDayWithFullChildrenInteractorProvider.get());
  }

  /**
   * Takes only the application and the elem helper.
   */
  private PostponeNotificationViewModel getPostponeNotificationViewModel() {
    return ViewModelModule_ProvidePostponeNotificationViewModelFactory.proxyProvidePostponeNotificationViewModel(viewModelModule, ContextModule_ProvideApplicationFactory.proxyProvideApplication(contextModule), provideElemLoaderHelperProvider.get());
  }

  /**
   * Each call returns the same ElemHelper for this component. The first call, from any path,
   * builds it and all the data layer below it.
   */
  @Override
  public ElemHelper getElemHelper() {
    return provideElemLoaderHelperProvider.get();
  }

  /**
   * Returns the memoized path helper; a first call here also builds the elem helper it depends on.
   */
  @Override
  public PathHelper getPathHelper() {
    return providePathHelperProvider.get();
  }

  /**
   * Exposes the shared elem id interactor, the same instance already held by every other entity
   * interactor.
   */
  @Override
  public ElemIdInteractor getElemIdInteractor() {
    return provideElemIdInteractorProvider.get();
  }

  /**
   * The interactor getters below all hand out memoized instances. An object fetched here is the
   * very one already held inside the helpers, managers and view models.
   */
  @Override
  public DayWithChildrenInteractor getDayWithChildrenInteractor() {
    return provideDayWithChildrenInteractorProvider.get();
  }

  /**
   * Asking for this builds five nested full-children interactors along with the day with-children
   * one.
   */
  @Override
  public DayWithFullChildrenInteractor getDayWithFullChildrenInteractor(
      ) {
    return provideDayWithFullChildrenInteractorProvider.get();
  }

  @Override
  public DayInteractor getDayInteractor() {
    return provideDayInteractorProvider.get();
  }

  @Override
  public FolderWithChildrenInteractor getFolderWithChildrenInteractor(
      ) {
    return provideFolderWithChildrenInteractorProvider.get();
  }

  @Override
  public FolderWithFullChildrenInteractor getFolderWithFullChildrenInteractor(
      ) {
    return provideFolderWithFullChildrenInteractorProvider.get();
  }

  @Override
  public FolderInteractor getFolderInteractor() {
    return provideFolderInteractorProvider.get();
  }

  @Override
  public TaskWithChildrenInteractor getTaskWithChildrenInteractor(
      ) {
    return provideTaskWithChildrenInteractorProvider.get();
  }

  @Override
  public TaskWithFullChildrenInteractor getTaskWithFullChildrenInteractor(
      ) {
    return provideTaskWithFullChildrenInteractorProvider.get();
  }

  @Override
  public TaskInteractor getTaskInteractor() {
    // Returns the shared task interactor, which already carries the shared notification and elem
    // id interactors.
    return provideTaskInteractorProvider.get();
  }

  @Override
  public RecurringTaskWithChildrenInteractor getRecurringTaskWithChildrenInteractor(
      ) {
    return provideRecurringTaskWithChildrenInteractorProvider.get();
  }

  @Override
  public RecurringTaskWithFullChildrenInteractor getRecurringTaskWithFullChildrenInteractor(
      ) {
    return provideRecurringTaskWithFullChildrenInteractorProvider.get();
  }

  @Override
  public RecurringTaskInteractor getRecurringTaskInteractor(
      ) {
    return provideRecurringTaskInteractorProvider.get();
  }

  @Override
  public RecurringTaskTemplateWithChildrenInteractor getRecurringTaskTemplateWithChildrenInteractor(
      ) {
    return provideRecurringTaskTemplateWithChildrenInteractorProvider.get();
  }

  @Override
  public RecurringTaskTemplateWithFullChildrenInteractor getRecurringTaskTemplateWithFullChildrenInteractor(
      ) {
    return provideRecurringTaskTemplateWithFullChildrenInteractorProvider.get();
  }

  @Override
  public RecurringTaskTemplateInteractor getRecurringTaskTemplateInteractor(
      ) {
    return provideRecurringTaskTemplateInteractorProvider.get();
  }

  @Override
  public RecurringSubtaskWithChildrenInteractor getRecurringSubtaskWithChildrenInteractor(
      ) {
    return provideRecurringSubtaskWithChildrenInteractorProvider.get();
  }

  @Override
  public RecurringSubtaskWithFullChildrenInteractor getRecurringSubtaskWithFullChildrenInteractor(
      ) {
    return provideRecurringSubtaskWithFullChildrenInteractorProvider.get();
  }

  @Override
  public RecurringSubtaskInteractor getRecurringSubtaskInteractor(
      ) {
    return provideRecurringSubtaskInteractorProvider.get();
  }

  @Override
  public RecurringSubtaskTemplateWithChildrenInteractor getRecurringSubtaskTemplateWithChildrenInteractor(
      ) {
    return provideRecurringSubtaskTemplateWithChildrenInteractorProvider.get();
  }

  @Override
  public RecurringSubtaskTemplateWithFullChildrenInteractor getRecurringSubtaskTemplateWithFullChildrenInteractor(
      ) {
    return provideRecurringSubtaskTemplateWithFullChildrenInteractorProvider.get();
  }

  @Override
  public RecurringSubtaskTemplateInteractor getRecurringSubtaskTemplateInteractor(
      ) {
    return provideRecurringSubtaskTemplateInteractorProvider.get();
  }

  @Override
  public RecurringFolderWithChildrenInteractor getRecurringFolderWithChildrenInteractor(
      ) {
    return provideRecurringFolderWithChildrenInteractorProvider.get();
  }

  @Override
  public RecurringFolderWithFullChildrenInteractor getRecurringFolderWithFullChildrenInteractor(
      ) {
    return provideRecurringFolderWithFullChildrenInteractorProvider.get();
  }

  @Override
  public RecurringFolderInteractor getRecurringFolderInteractor(
      ) {
    return provideRecurringFolderInteractorProvider.get();
  }

  @Override
  public RecurringFolderTemplateWithChildrenInteractor getRecurringFolderTemplateWithChildrenInteractor(
      ) {
    return provideRecurringFolderTemplateWithChildrenInteractorProvider.get();
  }

  @Override
  public RecurringFolderTemplateWithFullChildrenInteractor getRecurringFolderTemplateWithFullChildrenInteractor(
      ) {
    return provideRecurringFolderTemplateWithFullChildrenInteractorProvider.get();
  }

  @Override
  public RecurringFolderTemplateInteractor getRecurringFolderTemplateInteractor(
      ) {
    return provideRecurringFolderTemplateInteractorProvider.get();
  }

  @Override
  public NotificationInteractor getNotificationInteractor() {
    // Returns the notification interactor shared by the task and recurring task or subtask
    // interactors and by the task notification helper.
    return provideNotificationInteractorProvider.get();
  }

  @Override
  public RecurringSubtaskManager getRecurringSubtaskManager() {
    // The same subtask manager the recurring task manager holds.
    return provideRecurringSubtaskManagerProvider.get();
  }

  @Override
  public RecurringTaskManager getRecurringTaskManager() {
    return provideRecurringTaskManagerProvider.get();
  }

  @Override
  public RecurringFolderManager getRecurringFolderManager() {
    // A first call builds the whole recurring manager chain, subtask manager first.
    return provideRecurringFolderManagerProvider.get();
  }

  @Override
  public SystemFoldersManager getSystemRecurringFolderTemplateManager(
      ) {
    // Returns the SystemFoldersManager held in the system recurring folder template field.
    return provideSystemRecurringFolderTemplateManagerProvider.get();
  }

  @Override
  public CustomNotificationManager getCustomNotificationManager() {
    // Returns the notification manager from the provider named provideNotificationManagerProvider.
    return provideNotificationManagerProvider.get();
  }

  /**
   * Each inject overload passes to a private method that sets the target's fields. Java picks the
   * overload from the argument's static type at compile time, not from its runtime class.
   */
  @Override
  public void inject(FolderCreatorActivity target) {
    injectFolderCreatorActivity(target);
  }

  @Override
  public void inject(FolderEditorActivity target) {
    injectFolderEditorActivity(target);
  }

  @Override
  public void inject(TaskCreatorActivity target) {
    injectTaskCreatorActivity(target);
  }

  @Override
  public void inject(TaskEditorActivity target) {
    injectTaskEditorActivity(target);
  }

  @Override
  public void inject(RecurringTaskCreatorActivity target) {
    injectRecurringTaskCreatorActivity(target);
  }

  @Override
  public void inject(RecurringTaskEditorActivity target) {
    injectRecurringTaskEditorActivity(target);
  }

  @Override
  public void inject(RecurringSubtaskCreatorActivity target) {
    injectRecurringSubtaskCreatorActivity(target);
  }

  @Override
  public void inject(RecurringSubtaskEditorActivity target) {
    injectRecurringSubtaskEditorActivity(target);
  }

  @Override
  public void inject(RecurringSubtaskTemplateCreatorActivity target
      ) {
    injectRecurringSubtaskTemplateCreatorActivity(target);
  }

  @Override
  public void inject(RecurringSubtaskTemplateEditorActivity target) {
    injectRecurringSubtaskTemplateEditorActivity(target);
  }

  @Override
  public void inject(RecurringTaskTemplateCreatorActivity target) {
    injectRecurringTaskTemplateCreatorActivity(target);
  }

  @Override
  public void inject(RecurringTaskTemplateEditorActivity target) {
    injectRecurringTaskTemplateEditorActivity(target);
  }

  @Override
  public void inject(RecurringFolderTemplateCreatorActivity target
      ) {
    injectRecurringFolderTemplateCreatorActivity(target);
  }

  @Override
  public void inject(RecurringFolderTemplateEditorActivity target) {
    injectRecurringFolderTemplateEditorActivity(target);
  }

  @Override
  public void inject(RecurringFolderCreatorActivity target) {
    injectRecurringFolderCreatorActivity(target);
  }

  @Override
  public void inject(RecurringFolderEditorActivity target) {
    injectRecurringFolderEditorActivity(target);
  }

  @Override
  public void inject(CommonElemFragment target) {
    injectCommonElemFragment(target);
  }

  /**
   * The body is empty, so injecting a CalendarFragment through this component sets none of its
   * fields.
   */
  @Override
  public void inject(CalendarFragment target) {
  }

  /**
   * Calls injectCalendarListFragment, which sets only a toolbar view model.
   */
  @Override
  public void inject(CalendarListFragment target) {
    injectCalendarListFragment(target);
  }

  /**
   * Calls injectRecurringTasksFragment, which sets its toolbar view model through the
   * CommonElemFragment injector.
   */
  @Override
  public void inject(RecurringTasksFragment target) {
    injectRecurringTasksFragment(target);
  }

  @Override
  public void inject(ElemMoverActivity target) {
    injectElemMoverActivity(target);
  }

  @Override
  public void inject(ParentIdSelectorActivity target) {
    injectParentIdSelectorActivity(target);
  }

  @Override
  public void inject(ElemWithChildrenRecyclerViewFragment target) {
    injectElemWithChildrenRecyclerViewFragment(target);
  }

  @Override
  public void inject(SearchFragment target) {
    injectSearchFragment(target);
  }

  /**
   * A SearchActivity gets the toolbar view model; the search view model goes only to
   * SearchFragment.
   */
  @Override
  public void inject(SearchActivity target) {
    injectSearchActivity(target);
  }

  @Override
  public void inject(StatisticsActivity target) {
    injectStatisticsActivity(target);
  }

  /**
   * Calls injectPostponeNotificationActivity below, which builds a new postpone notification view
   * model for the activity.
   */
  @Override
  public void inject(PostponeNotificationActivity target) {
    injectPostponeNotificationActivity(target);
  }

  private PostponeNotificationActivity injectPostponeNotificationActivity(
      PostponeNotificationActivity instance) {
    // Builds a new view model for this activity alone; the elem helper inside it is the shared
    // one.
    PostponeNotificationActivity_MembersInjector.injectViewModel(instance, getPostponeNotificationViewModel());
    return instance;
  }

  @Override
  public void inject(BackupActivity target) {
    injectBackupActivity(target);
  }

  /**
   * MainActivity receives only the shared billing helper, not a view model.
   */
  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  @Override
  public void inject(CoreCalendarListFragment target) {
    injectCoreCalendarListFragment(target);
  }

  @Override
  public void inject(MenuFragment target) {
    injectMenuFragment(target);
  }

  @Override
  public void inject(ProVersionBuyActivity target) {
    injectProVersionBuyActivity(target);
  }

  /**
   * Returns the same instance it was given. Because the view model is built anew per call,
   * injecting the same activity twice assigns a second, separate view model.
   */
  private FolderCreatorActivity injectFolderCreatorActivity(FolderCreatorActivity instance) {
    FolderCreatorActivity_MembersInjector.injectViewModel(instance, getFolderCreatorViewModel());
    return instance;
  }

  private FolderEditorActivity injectFolderEditorActivity(FolderEditorActivity instance) {
    FolderEditorActivity_MembersInjector.injectViewModel(instance, getFolderEditorViewModel());
    return instance;
  }

  private TaskCreatorActivity injectTaskCreatorActivity(TaskCreatorActivity instance) {
    TaskCreatorActivity_MembersInjector.injectViewModel(instance, getTaskCreatorViewModel());
    return instance;
  }

  private TaskEditorActivity injectTaskEditorActivity(TaskEditorActivity instance) {
    TaskEditorActivity_MembersInjector.injectViewModel(instance, getTaskEditorViewModel());
    return instance;
  }

  private RecurringTaskCreatorActivity injectRecurringTaskCreatorActivity(
      RecurringTaskCreatorActivity instance) {
    // Every recurring creator and editor injector below follows this pattern: build a fresh view
    // model, set it, and return the target.
    RecurringTaskCreatorActivity_MembersInjector.injectViewModel(instance, getRecurringTaskCreatorViewModel());
    return instance;
  }

  private RecurringTaskEditorActivity injectRecurringTaskEditorActivity(
      RecurringTaskEditorActivity instance) {
    RecurringTaskEditorActivity_MembersInjector.injectViewModel(instance, getRecurringTaskEditorViewModel());
    return instance;
  }

  private RecurringSubtaskCreatorActivity injectRecurringSubtaskCreatorActivity(
      RecurringSubtaskCreatorActivity instance) {
    RecurringSubtaskCreatorActivity_MembersInjector.injectViewModel(instance, getRecurringSubtaskCreatorViewModel());
    return instance;
  }

  private RecurringSubtaskEditorActivity injectRecurringSubtaskEditorActivity(
      RecurringSubtaskEditorActivity instance) {
    RecurringSubtaskEditorActivity_MembersInjector.injectViewModel(instance, getRecurringSubtaskEditorViewModel());
    return instance;
  }

  private RecurringSubtaskTemplateCreatorActivity injectRecurringSubtaskTemplateCreatorActivity(
      RecurringSubtaskTemplateCreatorActivity instance) {
    RecurringSubtaskTemplateCreatorActivity_MembersInjector.injectViewModel(instance, getRecurringSubtaskTemplateCreatorViewModel());
    return instance;
  }

  private RecurringSubtaskTemplateEditorActivity injectRecurringSubtaskTemplateEditorActivity(
      RecurringSubtaskTemplateEditorActivity instance) {
    RecurringSubtaskTemplateEditorActivity_MembersInjector.injectViewModel(instance, getRecurringSubtaskTemplateEditorViewModel());
    return instance;
  }

  private RecurringTaskTemplateCreatorActivity injectRecurringTaskTemplateCreatorActivity(
      RecurringTaskTemplateCreatorActivity instance) {
    RecurringTaskTemplateCreatorActivity_MembersInjector.injectViewModel(instance, getRecurringTaskTemplateCreatorViewModel());
    return instance;
  }

  private RecurringTaskTemplateEditorActivity injectRecurringTaskTemplateEditorActivity(
      RecurringTaskTemplateEditorActivity instance) {
    RecurringTaskTemplateEditorActivity_MembersInjector.injectViewModel(instance, getRecurringTaskTemplateEditorViewModel());
    return instance;
  }

  private RecurringFolderTemplateCreatorActivity injectRecurringFolderTemplateCreatorActivity(
      RecurringFolderTemplateCreatorActivity instance) {
    RecurringFolderTemplateCreatorActivity_MembersInjector.injectViewModel(instance, getRecurringFolderTemplateCreatorViewModel());
    return instance;
  }

  private RecurringFolderTemplateEditorActivity injectRecurringFolderTemplateEditorActivity(
      RecurringFolderTemplateEditorActivity instance) {
    RecurringFolderTemplateEditorActivity_MembersInjector.injectViewModel(instance, getRecurringFolderTemplateEditorViewModel());
    return instance;
  }

  private RecurringFolderCreatorActivity injectRecurringFolderCreatorActivity(
      RecurringFolderCreatorActivity instance) {
    RecurringFolderCreatorActivity_MembersInjector.injectViewModel(instance, getRecurringFolderCreatorViewModel());
    return instance;
  }

  private RecurringFolderEditorActivity injectRecurringFolderEditorActivity(
      RecurringFolderEditorActivity instance) {
    RecurringFolderEditorActivity_MembersInjector.injectViewModel(instance, getRecurringFolderEditorViewModel());
    return instance;
  }

  private CommonElemFragment injectCommonElemFragment(CommonElemFragment instance) {
    // Uses the injectToolbarViewModel setter, not injectViewModel, which the activity injectors
    // use.
    CommonElemFragment_MembersInjector.injectToolbarViewModel(instance, getToolbarElemListViewModel());
    return instance;
  }

  private CalendarListFragment injectCalendarListFragment(CalendarListFragment instance) {
    // Gets its own ToolbarElemListViewModel, separate from the one any CommonElemFragment
    // receives.
    CalendarListFragment_MembersInjector.injectToolbarViewModel(instance, getToolbarElemListViewModel());
    return instance;
  }

  private RecurringTasksFragment injectRecurringTasksFragment(RecurringTasksFragment instance) {
    // Sets the field through CommonElemFragment_MembersInjector rather than an injector named
    // after RecurringTasksFragment, taking the same path as injectCommonElemFragment.
    CommonElemFragment_MembersInjector.injectToolbarViewModel(instance, getToolbarElemListViewModel());
    return instance;
  }

  private ElemMoverActivity injectElemMoverActivity(ElemMoverActivity instance) {
    ElemMoverActivity_MembersInjector.injectViewModel(instance, getElemMoverViewModel());
    return instance;
  }

  private ParentIdSelectorActivity injectParentIdSelectorActivity(
      ParentIdSelectorActivity instance) {
    ParentIdSelectorActivity_MembersInjector.injectViewModel(instance, getParentIdSelectorViewModel());
    return instance;
  }

  private ElemWithChildrenRecyclerViewFragment injectElemWithChildrenRecyclerViewFragment(
      ElemWithChildrenRecyclerViewFragment instance) {
    // The element list fragment gets the element list view model, the one built with all nine
    // full-children interactors.
    ElemWithChildrenRecyclerViewFragment_MembersInjector.injectViewModel(instance, getElemWithChildrenViewModel());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectViewModel(instance, getSearchViewModel());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // Sets the toolbar view model, so search screens share the toolbar's behaviour while the
    // fragment carries the search logic.
    SearchActivity_MembersInjector.injectToolbarViewModel(instance, getToolbarElemListViewModel());
    return instance;
  }

  private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
    // The statistics view model built here reads only day data through its full-children
    // interactor.
    StatisticsActivity_MembersInjector.injectViewModel(instance, getStatisticsViewModel());
    return instance;
  }

  private BackupActivity injectBackupActivity(BackupActivity instance) {
    // The setter is named injectMBackupViewModel, matching the field name the activity injector
    // uses.
    BackupActivity_MembersInjector.injectMBackupViewModel(instance, getBackupViewModel());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // All three billing targets below receive one helper instance per component, so purchase state
    // held in it is shared between them.
    MainActivity_MembersInjector.injectBillingHelper(instance, provideCustomBillingHelperProvider.get());
    return instance;
  }

  private CoreCalendarListFragment injectCoreCalendarListFragment(
      CoreCalendarListFragment instance) {
    // The core calendar list fragment receives a CoreCalendarListViewModel from
    // getCalendarListViewModel.
    CoreCalendarListFragment_MembersInjector.injectViewModel(instance, getCalendarListViewModel());
    return instance;
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectBillingHelper(instance, provideCustomBillingHelperProvider.get());
    return instance;
  }

  private ProVersionBuyActivity injectProVersionBuyActivity(ProVersionBuyActivity instance) {
    ProVersionBuyActivity_MembersInjector.injectBillingHelper(instance, provideCustomBillingHelperProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction. It can be reached only through the static builder
   * method.
   */
  public static final class Builder {
    /**
     * There are nine module slots. In build, all but contextModule get a default instance when
     * left unset.
     */
    private ContextModule contextModule;

    private DaoModules daoModules;

    private RoomModule roomModule;

    private ServiceModules serviceModules;

    private RepositoryModules repositoryModules;

    private InteractorModules interactorModules;

    private HelperModules helperModules;

    private ManagerModules managerModules;

    private ViewModelModule viewModelModule;

    private Builder() {
    }

    /**
     * Fills each unset optional module with a new default, checks that contextModule was set, then
     * builds the component. Because the modules are read only here and in initialize, changing a
     * setter after build does not affect a component already created.
     */
    public AppComponent build() {
      if (daoModules == null) {
        this.daoModules = new DaoModules();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (serviceModules == null) {
        this.serviceModules = new ServiceModules();
      }
      if (repositoryModules == null) {
        this.repositoryModules = new RepositoryModules();
      }
      if (interactorModules == null) {
        this.interactorModules = new InteractorModules();
      }
      // Throws if contextModule was never set. Defaults assigned above stay on the builder even
      // when this throws, so a retry after setting the context reuses them.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (helperModules == null) {
        this.helperModules = new HelperModules();
      }
      if (managerModules == null) {
        this.managerModules = new ManagerModules();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      // Calling build twice on one builder yields two components that share the module objects but
      // hold separate memoized instances.
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull, which throws a NullPointerException,
     * and returns the builder for chaining. Setting a module twice keeps the last one.
     */
    public Builder daoModules(DaoModules daoModules) {
      this.daoModules = Preconditions.checkNotNull(daoModules);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder serviceModules(ServiceModules serviceModules) {
      this.serviceModules = Preconditions.checkNotNull(serviceModules);
      return this;
    }

    public Builder repositoryModules(RepositoryModules repositoryModules) {
      this.repositoryModules = Preconditions.checkNotNull(repositoryModules);
      return this;
    }

    public Builder interactorModules(InteractorModules interactorModules) {
      this.interactorModules = Preconditions.checkNotNull(interactorModules);
      return this;
    }

    public Builder helperModules(HelperModules helperModules) {
      this.helperModules = Preconditions.checkNotNull(helperModules);
      return this;
    }

    public Builder managerModules(ManagerModules managerModules) {
      this.managerModules = Preconditions.checkNotNull(managerModules);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * The only setter a caller has to use; without it build fails.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}

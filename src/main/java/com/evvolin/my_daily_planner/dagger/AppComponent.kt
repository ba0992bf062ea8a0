/*
 * Declares the Dagger object graph for the app: the nine listed modules supply bindings, and
 * Dagger generates an implementation of this interface, named DaggerAppComponent by convention, at
 * compile time. Callers use it in two ways. Reading a property returns an instance of that type
 * built from its binding. Calling an inject overload fills the @Inject members of an activity or
 * fragment that Android has already created. Because ContextModule has no no-arg constructor, the
 * builder must be given a ContextModule instance before build(), or build() throws.
 */
package com.evvolin.my_daily_planner.dagger

import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.FolderWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.TaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringFolderManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringTaskManager
import com.evvolin.my_daily_planner.domain.system_folders.SystemFoldersManager
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.notifications.CustomNotificationManager
import com.evvolin.my_daily_planner.presentation.notifications.PostponeNotificationActivity
import com.evvolin.my_daily_planner.presentation.view.BackupActivity
import com.evvolin.my_daily_planner.presentation.view.CommonElemFragment
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarFragment
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarListFragment
import com.evvolin.my_daily_planner.presentation.view.calendar.CoreCalendarListFragment
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity
import com.evvolin.my_daily_planner.presentation.view.menu.MenuFragment
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionBuyActivity
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTasksFragment
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity
import com.evvolin.my_daily_planner.presentation.view.search.SearchFragment
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsActivity
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CalendarViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.RecurringTaskCalendarViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemWithChildrenViewModel

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        RoomModule::class, DaoModules::class, ServiceModules::class,
        RepositoryModules::class, InteractorModules::class, ContextModule::class,
        ViewModelModule::class, HelperModules::class, ManagerModules::class
    ]
)
/**
 * Dagger matches every property and every inject parameter by its exact type, never by its name.
 * Renaming a member therefore does not change which binding it gets, and two bindings of the same
 * type in the modules fail compilation.
 */
interface AppComponent {

    /**
     * Provision property. Each read asks the graph for an ElemIdInteractor. It returns a stored
     * instance only if that binding is scoped; otherwise the generated code constructs a new one.
     */
    val elemIdInteractor: ElemIdInteractor

    fun inject(commonElemFragment: CommonElemFragment)

    /**
     * Dagger cannot construct an activity that Android creates, so MainActivity has to pass itself
     * here. Any injected field it reads before this call is still unset.
     */
    fun inject(mainActivity: MainActivity)

    /**
     * Basic, with-children and with-full-children interactors for tasks, folders and days. This
     * interface does not tie the three variants together: each is resolved separately by its type.
     */
    val taskInteractor: TaskInteractor
    val folderInteractor: FolderInteractor
    val dayInteractor: DayInteractor
    val taskWithChildrenInteractor: TaskWithChildrenInteractor
    val folderWithChildrenInteractor: FolderWithChildrenInteractor
    val dayWithChildrenInteractor: DayWithChildrenInteractor
    val taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor
    val folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor
    val dayWithFullChildrenInteractor: DayWithFullChildrenInteractor

    /**
     * The same three levels for the recurring task, folder and subtask types and their templates,
     * giving eighteen properties through recurringSubtaskTemplateWithFullChildrenInteractor.
     */
    val recurringTaskInteractor: RecurringTaskInteractor
    val recurringFolderInteractor: RecurringFolderInteractor
    val recurringSubtaskInteractor: RecurringSubtaskInteractor
    val recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor
    val recurringFolderTemplateInteractor: RecurringFolderTemplateInteractor
    val recurringSubtaskTemplateInteractor: RecurringSubtaskTemplateInteractor
    val recurringTaskWithChildrenInteractor: RecurringTaskWithChildrenInteractor
    val recurringFolderWithChildrenInteractor: RecurringFolderWithChildrenInteractor
    val recurringSubtaskWithChildrenInteractor: RecurringSubtaskWithChildrenInteractor
    val recurringTaskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor
    val recurringFolderTemplateWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor
    val recurringSubtaskTemplateWithChildrenInteractor: RecurringSubtaskTemplateWithChildrenInteractor
    val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor
    val recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor
    val recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor
    val recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor
    val recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    val recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor
    val notificationInteractor: NotificationInteractor

    /**
     * The caller passes itself, and the compiler picks the overload from the argument's static
     * type at the call site. Passing a reference typed as a supertype selects that supertype's
     * overload, and members declared in the subclass are skipped.
     */
    fun inject(recurringTasksFragment: RecurringTasksFragment)

    /**
     * Twelve overloads cover creating and editing recurring tasks, folders, subtasks and their
     * templates. A screen class missing from this list cannot be injected through this component.
     */
    fun inject(recurringTaskCreatorActivity: RecurringTaskCreatorActivity)
    fun inject(recurringFolderCreatorActivity: RecurringFolderCreatorActivity)
    fun inject(recurringSubtaskCreatorActivity: RecurringSubtaskCreatorActivity)
    fun inject(recurringTaskEditorActivity: RecurringTaskEditorActivity)
    fun inject(recurringFolderEditorActivity: RecurringFolderEditorActivity)
    fun inject(recurringSubtaskEditorActivity: RecurringSubtaskEditorActivity)
    fun inject(recurringTaskTemplateCreatorActivity: RecurringTaskTemplateCreatorActivity)
    fun inject(recurringFolderTemplateCreatorActivity: RecurringFolderTemplateCreatorActivity)
    fun inject(recurringSubtaskTemplateCreatorActivity: RecurringSubtaskTemplateCreatorActivity)
    fun inject(recurringTaskTemplateEditorActivity: RecurringTaskTemplateEditorActivity)
    fun inject(recurringFolderTemplateEditorActivity: RecurringFolderTemplateEditorActivity)
    fun inject(recurringSubtaskTemplateEditorActivity: RecurringSubtaskTemplateEditorActivity)
    /**
     * Four overloads for the non-recurring task and folder creator and editor screens, under the
     * same exact-type rule.
     */
    fun inject(taskCreatorActivity: TaskCreatorActivity)
    fun inject(folderCreatorActivity: FolderCreatorActivity)
    fun inject(taskEditorActivity: TaskEditorActivity)
    fun inject(folderEditorActivity: FolderEditorActivity)
    fun inject(elemWithChildrenRecyclerViewFragment: ElemWithChildrenRecyclerViewFragment)
    fun inject(menuFragment: MenuFragment)
    fun inject(elemMoverActivity: ElemMoverActivity)
    fun inject(parentIdSelectorActivity: ParentIdSelectorActivity)
    fun inject(calendarFragment: CalendarFragment)
    fun inject(searchActivity: SearchActivity)
    fun inject(searchFragment: SearchFragment)
    fun inject(statisticsActivity: StatisticsActivity)
    fun inject(backupActivity: BackupActivity)
    fun inject(proVersionBuyActivity: ProVersionBuyActivity)
    fun inject(coreCalendarListFragment: CoreCalendarListFragment)
    fun inject(calendarListFragment: CalendarListFragment)

    /**
     * View models exposed as provision properties. This interface sets no scope on them, so
     * whether each read yields a new object depends on the scope of each binding in the modules or
     * on the class itself.
     */
    val elemWithChildrenViewModel: ElemWithChildrenViewModel
    val folderCreatorViewModel: FolderCreatorViewModel
    val folderEditorViewModel: FolderEditorViewModel
    val taskCreatorViewModel: TaskCreatorViewModel
    val taskEditorViewModel: TaskEditorViewModel
    val toolbarElemListViewModel: ToolbarElemListViewModel
    val calendarViewModel: CalendarViewModel
    /**
     * The property name differs from its type. It returns whatever is bound for
     * CoreCalendarListViewModel.
     */
    val calendarListViewModel: CoreCalendarListViewModel
    val recurringTaskCalendarViewModel: RecurringTaskCalendarViewModel

    val recurringTaskManager: RecurringTaskManager
    val recurringFolderManager: RecurringFolderManager
    val recurringSubtaskManager: RecurringSubtaskManager
    /**
     * The type is SystemFoldersManager, and the property name does not select any other binding.
     */
    val systemRecurringFolderTemplateManager: SystemFoldersManager

    /**
     * An object read from this property and one injected into a field of the same type are one
     * object only if the binding is scoped.
     */
    val customNotificationManager: CustomNotificationManager

    /**
     * Helpers that callers holding a component reference can read directly, without a
     * members-injection call.
     */
    val pathHelper: PathHelper
    val elemHelper: ElemHelper

    /**
     * Member order in this interface has no effect on the generated graph, so this overload
     * behaves the same as the ones above.
     */
    fun inject(postponeNotificationActivity: PostponeNotificationActivity)

}

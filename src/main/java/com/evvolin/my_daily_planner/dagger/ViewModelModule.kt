/*
 * Supplies every view model in the planner to Dagger by turning injected collaborators into
 * constructor calls. Each provider asks the graph for the Application, helper objects and
 * interactors it needs, passes them positionally to one view model constructor, and returns the
 * new object. The module has no fields and no provider carries a scope annotation. No state is
 * shared between calls, and Dagger runs the provider again for every request, so each injection
 * site gets its own instance. Dagger picks a provider by return type, so each view model type here
 * may have only one unqualified binding across the installed modules.
 */
package com.evvolin.my_daily_planner.dagger

import android.app.Application

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.ParentIdSelectorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.PostponeNotificationViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.SearchViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CalendarViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.RecurringTaskCalendarViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemWithChildrenViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_mover.ElemMoverViewModel

import dagger.Module
import dagger.Provides

/**
 * The class has no constructor parameters, so Dagger can create the module itself when a component
 * uses it. Every parameter type in the providers below (Application, RoomDatabaseHelper, the three
 * helpers and the interactors) must be bound elsewhere in that component, or graph generation
 * fails at build time.
 */
@Module
class ViewModelModule {

    /**
     * This is the only provider that takes RoomDatabaseHelper. The other view models here are
     * built from helpers and interactors only.
     */
    @Provides
    fun provideBackupViewModel(application: Application, roomDatabaseHelper: RoomDatabaseHelper): BackupViewModel{
        // The constructor receives the database helper first and the Application second, the
        // reverse of the provider's own parameter order. Keep this order when either signature
        // changes, because the arguments are positional.
        return BackupViewModel(roomDatabaseHelper, application)
    }

    /**
     * Dagger binds this method to its return type, ToolbarElemListViewModel, and ignores the
     * method name when matching requests. This provider and the parent id selector provider are
     * the only two fed by DayWithChildrenInteractor rather than the full-children interactors.
     */
    @Provides
    fun provideCalendarListViewModel(
            application: Application,
            dayWithChildrenInteractor: DayWithChildrenInteractor,
            clipboardHelper: ClipboardHelper,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): ToolbarElemListViewModel {
        // The five injected values are passed on unchanged, in the order they are declared, and
        // the module keeps no reference to any of them.
        return ToolbarElemListViewModel(
                application,
                dayWithChildrenInteractor,
                clipboardHelper,
                pathHelper,
                elemHelper
        )

    }

    /**
     * Takes the same five dependencies as the toolbar list provider, plus DayInteractor. No other
     * provider in the module receives the basic day interactor.
     */
    @Provides
    fun provideParentIdSelectorViewModel(
            application: Application,
            dayWithChildrenInteractor: DayWithChildrenInteractor,
            clipboardHelper: ClipboardHelper,
            pathHelper: PathHelper,
            elemHelper: ElemHelper,
            dayInteractor: DayInteractor
    ): ParentIdSelectorViewModel {
        // DayInteractor goes sixth. The first five arguments follow the same order as the toolbar
        // list constructor call, so a change to the shared prefix affects both places.
        return ParentIdSelectorViewModel(application, dayWithChildrenInteractor, clipboardHelper, pathHelper, elemHelper, dayInteractor)
    }

    /**
     * This is one of three calendar providers that share the same parameter list; the others build
     * the core calendar list and the recurring task calendar. The list has twelve parameters: one
     * Application, two helpers (clipboard and element) and nine full-children interactors. It has
     * no PathHelper.
     */
    @Provides
    fun provideCalendarViewModel(
            application: Application,
            clipboardHelper: ClipboardHelper,
            elemHelper: ElemHelper,
            dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): CalendarViewModel {
        // The interactors always go in this order: day, folder, task, then recurring task, subtask
        // and folder, then the three templates in the same task, subtask, folder order. If this
        // view model's constructor changes, this call must change with it.
        return CalendarViewModel(
                application,
                clipboardHelper,
                elemHelper,
                dayWithFullChildrenInteractor,
                folderWithFullChildrenInteractor,
                taskWithFullChildrenInteractor,
                recurringTaskWithFullChildrenInteractor,
                recurringSubtaskWithFullChildrenInteractor,
                recurringFolderWithFullChildrenInteractor,
                recurringTaskTemplateWithFullChildrenInteractor,
                recurringSubtaskTemplateWithFullChildrenInteractor,
                recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Asks for exactly the same dependencies as the calendar view model provider. Whether the two
     * view models end up sharing interactor objects depends on how those interactors are bound,
     * since this module holds none of its own.
     */
    @Provides
    fun provideCoreCalendarListViewModel(
            application: Application,
            clipboardHelper: ClipboardHelper,
            elemHelper: ElemHelper,
            dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): CoreCalendarListViewModel {
        // The arguments match the calendar provider's call one for one. If the shared set of nine
        // interactors grows or is reordered, update both calls together.
        return CoreCalendarListViewModel(
                application,
                clipboardHelper,
                elemHelper,
                dayWithFullChildrenInteractor,
                folderWithFullChildrenInteractor,
                taskWithFullChildrenInteractor,
                recurringTaskWithFullChildrenInteractor,
                recurringSubtaskWithFullChildrenInteractor,
                recurringFolderWithFullChildrenInteractor,
                recurringTaskTemplateWithFullChildrenInteractor,
                recurringSubtaskTemplateWithFullChildrenInteractor,
                recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Needs only the Application and two helpers. It receives no interactor and no clipboard
     * helper, so anything it does with stored elements must go through those helpers.
     */
    @Provides
    fun provideElemMoverViewModel(
            application: Application,
            elemHelper: ElemHelper,
            pathHelper: PathHelper
    ): ElemMoverViewModel {
        // ElemHelper comes before PathHelper here, the reverse of the creator and editor providers
        // below. Follow each constructor's own order rather than copying a neighbouring provider.
        return ElemMoverViewModel(
                application,
                elemHelper,
                pathHelper
        )
    }

    /**
     * This is the widest provider in the module, with thirteen dependencies. The count is the
     * twelve of the calendar set plus one PathHelper.
     */
    @Provides
    fun provideElemWithChildrenViewModel(
            application: Application,
            clipboardHelper: ClipboardHelper,
            elemHelper: ElemHelper,
            pathHelper: PathHelper,
            dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): ElemWithChildrenViewModel {
        // PathHelper is the fourth argument, between the element helper and the day interactor.
        // The nine interactors that follow keep the same order as in the calendar providers.
        return ElemWithChildrenViewModel(
                application,
                clipboardHelper,
                elemHelper,
                pathHelper,
                dayWithFullChildrenInteractor,
                folderWithFullChildrenInteractor,
                taskWithFullChildrenInteractor,
                recurringTaskWithFullChildrenInteractor,
                recurringSubtaskWithFullChildrenInteractor,
                recurringFolderWithFullChildrenInteractor,
                recurringTaskTemplateWithFullChildrenInteractor,
                recurringSubtaskTemplateWithFullChildrenInteractor,
                recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Starts the creator and editor providers. Every one of them, for plain and recurring folders,
     * tasks, subtasks and their templates, takes the same three dependencies: Application,
     * PathHelper and ElemHelper.
     */
    @Provides
    fun provideFolderCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): FolderCreatorViewModel {
        // The Application goes first, then the path helper, then the element helper. The later
        // creator and editor calls use the same order.
        return FolderCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The editor counterpart of the folder creator receives the same set of dependencies. Only the
     * constructed type differs.
     */
    @Provides
    fun provideFolderEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): FolderEditorViewModel {
        return FolderEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * This is one of two providers with just two dependencies; the other is the statistics
     * provider. This one adds only the element helper to the Application, with no path helper or
     * interactor.
     */
    @Provides
    fun providePostponeNotificationViewModel(
            application: Application,
            elemHelper: ElemHelper
    ): PostponeNotificationViewModel {
        // The Application first, then the element helper. Nothing else is passed.
        return PostponeNotificationViewModel(
                application,
                elemHelper
        )
    }

    /**
     * The recurring folder creator follows the three-dependency creator pattern. It receives no
     * interactor, unlike the list and calendar view models.
     */
    @Provides
    fun provideRecurringFolderCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringFolderCreatorViewModel {
        return RecurringFolderCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring folder editor is built the same way as the plain folder editor. A separate
     * provider is needed because Dagger matches bindings by exact return type.
     */
    @Provides
    fun provideRecurringFolderEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringFolderEditorViewModel {
        return RecurringFolderEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring folder template creator uses the same Application, path helper and element
     * helper trio as the other creators.
     */
    @Provides
    fun provideRecurringFolderTemplateCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringFolderTemplateCreatorViewModel {
        return RecurringFolderTemplateCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring folder template editor mirrors its creator provider argument for argument.
     */
    @Provides
    fun provideRecurringFolderTemplateEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringFolderTemplateEditorViewModel {
        return RecurringFolderTemplateEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring subtask creator uses the standard creator shape. The path helper again comes
     * before the element helper.
     */
    @Provides
    fun provideRecurringSubtaskCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringSubtaskCreatorViewModel {
        return RecurringSubtaskCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring subtask editor gets the same three dependencies as its creator.
     */
    @Provides
    fun provideRecurringSubtaskEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringSubtaskEditorViewModel {
        return RecurringSubtaskEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring subtask template creator also uses the three-argument creator pattern.
     */
    @Provides
    fun provideRecurringSubtaskTemplateCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringSubtaskTemplateCreatorViewModel {
        return RecurringSubtaskTemplateCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring subtask template editor takes the same inputs as its creator, in the same
     * order.
     */
    @Provides
    fun provideRecurringSubtaskTemplateEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringSubtaskTemplateEditorViewModel {
        return RecurringSubtaskTemplateEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * This is the third calendar-style provider. It uses the same twelve dependencies, and the
     * same argument order, as the calendar and core calendar list providers.
     */
    @Provides
    fun provideRecurringTaskCalendarViewModel(
            application: Application,
            clipboardHelper: ClipboardHelper,
            elemHelper: ElemHelper,
            dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): RecurringTaskCalendarViewModel {
        // The Application and the clipboard and element helpers come first, followed by the nine
        // interactors in the shared order. A change to that order must be made in all three
        // calendar calls.
        return RecurringTaskCalendarViewModel(
                application,
                clipboardHelper,
                elemHelper,
                dayWithFullChildrenInteractor,
                folderWithFullChildrenInteractor,
                taskWithFullChildrenInteractor,
                recurringTaskWithFullChildrenInteractor,
                recurringSubtaskWithFullChildrenInteractor,
                recurringFolderWithFullChildrenInteractor,
                recurringTaskTemplateWithFullChildrenInteractor,
                recurringSubtaskTemplateWithFullChildrenInteractor,
                recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * The recurring task creator follows the three-dependency pattern.
     */
    @Provides
    fun provideRecurringTaskCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringTaskCreatorViewModel {
        return RecurringTaskCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring task editor mirrors the recurring task creator's dependencies exactly.
     */
    @Provides
    fun provideRecurringTaskEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringTaskEditorViewModel {
        return RecurringTaskEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring task template creator again receives only the Application, the path helper and
     * the element helper.
     */
    @Provides
    fun provideRecurringTaskTemplateCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringTaskTemplateCreatorViewModel {
        return RecurringTaskTemplateCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The recurring task template editor mirrors its creator provider.
     */
    @Provides
    fun provideRecurringTaskTemplateEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): RecurringTaskTemplateEditorViewModel {
        return RecurringTaskTemplateEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * Besides the Application, the search provider requests the clipboard helper, the element
     * helper, the path helper and all nine full-children interactors.
     */
    @Provides
    fun provideSearchViewModel(
            application: Application,
            clipboardHelper: ClipboardHelper,
            elemHelper: ElemHelper,
            pathHelper: PathHelper,
            dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): SearchViewModel {
        // The constructor call uses the calendar layout: the Application, the clipboard helper and
        // the element helper, then the nine interactors in the shared order.
        return SearchViewModel(
                application,
                clipboardHelper,
                elemHelper,
                dayWithFullChildrenInteractor,
                folderWithFullChildrenInteractor,
                taskWithFullChildrenInteractor,
                recurringTaskWithFullChildrenInteractor,
                recurringSubtaskWithFullChildrenInteractor,
                recurringFolderWithFullChildrenInteractor,
                recurringTaskTemplateWithFullChildrenInteractor,
                recurringSubtaskTemplateWithFullChildrenInteractor,
                recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Needs only the Application and the day full-children interactor. No helper object reaches
     * this view model from this module.
     */
    @Provides
    fun provideStatisticsViewModel(
            application: Application,
            dayWithFullChildrenInteractor: DayWithFullChildrenInteractor
    ): StatisticsViewModel {
        // This two-argument call is the only place where DayWithFullChildrenInteractor is passed
        // without the other eight full-children interactors.
        return StatisticsViewModel(
                application,
                dayWithFullChildrenInteractor
        )
    }

    /**
     * The plain task creator follows the same three-dependency creator pattern as the folder and
     * recurring creators.
     */
    @Provides
    fun provideTaskCreatorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): TaskCreatorViewModel {
        return TaskCreatorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }

    /**
     * The plain task editor receives the Application, the path helper and the element helper, like
     * every other editor in the module.
     */
    @Provides
    fun provideTaskEditorViewModel(
            application: Application,
            pathHelper: PathHelper,
            elemHelper: ElemHelper
    ): TaskEditorViewModel {
        // The last constructor call uses the same path helper then element helper order as the
        // other creators and editors.
        return TaskEditorViewModel(
                application,
                pathHelper,
                elemHelper
        )
    }
}

/*
 * Declares Dagger singletons for the notification manager, the recurring folder, task and subtask
 * managers, and SystemFoldersManager. They draw on helpers from the helper module and on
 * interactors, so those bindings must be visible to the same component. The recurring managers
 * form a chain: RecurringFolderManager takes RecurringTaskManager, which takes
 * RecurringSubtaskManager. Dagger therefore constructs them subtask first, and all three share one
 * ElemHelper. SystemFoldersManager and CustomNotificationManager stand outside that chain.
 */
package com.evvolin.my_daily_planner.dagger

import android.app.Application

import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringFolderManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringTaskManager
import com.evvolin.my_daily_planner.domain.system_folders.SystemFoldersManager
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper
import com.evvolin.my_daily_planner.presentation.notifications.CustomNotificationManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no state. As with the helper module, the Singleton scopes require installation in a
 * component of that scope.
 */
@Module
class ManagerModules {
    /**
     * CustomNotificationManager gets the Application together with ElemHelper,
     * NotificationInteractor and TaskNotificationHelper. The NotificationInteractor resolves to
     * the same binding TaskNotificationHelper was built with.
     */
    @Singleton
    @Provides
    fun provideNotificationManager(application: Application, elemHelper: ElemHelper, notificationInteractor: NotificationInteractor, taskNotificationHelper: TaskNotificationHelper): CustomNotificationManager = CustomNotificationManager(application, elemHelper, notificationInteractor, taskNotificationHelper)

    /**
     * RecurringFolderManager takes RecurringTaskManager as a whole rather than the recurring task
     * interactors it wraps. It also takes day interactors, recurring folder interactors, folder
     * template interactors at two levels of detail, and the task template interactor. Arguments
     * reach the constructor positionally in declaration order; since the types are distinct, a
     * swap fails compilation.
     */
    @Singleton
    @Provides
    fun provideRecurringFolderManager(elemHelper: ElemHelper, pathHelper: PathHelper, recurringTaskManager: RecurringTaskManager, dayInteractor: DayInteractor, dayWithChildrenInteractor: DayWithChildrenInteractor, recurringFolderInteractor: RecurringFolderInteractor, recurringFolderWithChildrenInteractor: RecurringFolderWithChildrenInteractor, recurringFolderTemplateWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor, recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor): RecurringFolderManager = RecurringFolderManager(elemHelper, pathHelper, recurringTaskManager, dayInteractor, dayWithChildrenInteractor, recurringFolderInteractor, recurringFolderWithChildrenInteractor, recurringFolderTemplateWithChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor, recurringTaskTemplateInteractor)

    /**
     * RecurringSubtaskManager takes the task and subtask template interactors with children
     * alongside the two subtask interactors. It depends on no other manager, so it is the first
     * recurring manager Dagger creates.
     */
    @Singleton
    @Provides
    fun provideRecurringSubtaskManager(elemHelper: ElemHelper, taskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor, subtaskTemplateWithChildrenInteractor: RecurringSubtaskTemplateWithChildrenInteractor, recurringSubtaskInteractor: RecurringSubtaskInteractor, recurringSubtaskWithChildrenInteractor: RecurringSubtaskWithChildrenInteractor): RecurringSubtaskManager = RecurringSubtaskManager(elemHelper, taskTemplateWithChildrenInteractor, subtaskTemplateWithChildrenInteractor, recurringSubtaskInteractor, recurringSubtaskWithChildrenInteractor)

    /**
     * RecurringTaskManager receives the scoped RecurringSubtaskManager, so every task manager
     * consumer shares that one subtask manager. RecurringSubtaskManager must never depend on
     * RecurringTaskManager or RecurringFolderManager, or the graph becomes cyclic.
     */
    @Singleton
    @Provides
    fun provideRecurringTaskManager(elemHelper: ElemHelper, recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor, recurringTaskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor, recurringTaskInteractor: RecurringTaskInteractor, recurringTaskWithChildrenInteractor: RecurringTaskWithChildrenInteractor, recurringSubtaskManager: RecurringSubtaskManager): RecurringTaskManager = RecurringTaskManager(elemHelper, recurringTaskTemplateInteractor, recurringTaskTemplateWithChildrenInteractor, recurringTaskInteractor, recurringTaskWithChildrenInteractor, recurringSubtaskManager)

    /**
     * The binding is keyed on the SystemFoldersManager return type, not the method name. It is
     * built only from the three recurring folder template interactors and uses no helper or other
     * manager.
     */
    @Singleton
    @Provides
    fun provideSystemRecurringFolderTemplateManager(folderInteractor: RecurringFolderTemplateInteractor, folderWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor, folderWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor): SystemFoldersManager = SystemFoldersManager(folderInteractor, folderWithChildrenInteractor, folderWithFullChildrenInteractor)
}

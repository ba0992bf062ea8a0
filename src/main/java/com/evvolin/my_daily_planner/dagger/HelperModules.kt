/*
 * Declares Dagger bindings for the app's helper objects, each created once per Singleton-scoped
 * component and then shared by every consumer. Dagger resolves them by return type and orders
 * construction from the parameters. ElemHelper is built first from the Application and its
 * interactors. PathHelper wraps it, TaskNotificationHelper combines PathHelper with the
 * notification interactor, and ClipboardHelper sits on top of ElemHelper and
 * TaskNotificationHelper. The chain has no cycles, so a new parameter pointing back up it (for
 * example ElemHelper asking for ClipboardHelper) would make the graph fail to compile.
 * CustomBillingHelper is not constructed here but read off the running App instance.
 */
package com.evvolin.my_daily_planner.dagger

import android.app.Application

import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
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
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no state; Dagger calls these methods itself. The Singleton annotations only take effect
 * when the module is installed in a component carrying the same scope, and any other component
 * fails to compile.
 */
@Module
class HelperModules {
    /**
     * Dagger keys this binding on the ClipboardHelper return type, so the method name has no
     * effect on injection. The ElemHelper and TaskNotificationHelper passed in are the same scoped
     * instances every other consumer receives, not fresh copies.
     */
    @Singleton
    @Provides
    fun provideBufferHelper(elemHelper: ElemHelper, taskNotificationHelper: TaskNotificationHelper): ClipboardHelper = ClipboardHelper(elemHelper, taskNotificationHelper)

    /**
     * Returns the billingHelper property of the Application, cast to App, instead of constructing
     * a new object. The cast throws ClassCastException if the component is built with any other
     * Application subclass, such as a plain Application in a test. Whatever the property holds on
     * the first request is cached by the scope and handed out from then on.
     */
    @Singleton
    @Provides
    fun provideCustomBillingHelper(application: Application): CustomBillingHelper = (application as App).billingHelper

    /**
     * ElemHelper receives the Application plus 27 interactors in three groups of nine: the
     * with-full-children, with-children and basic variants for day, folder, task, and the
     * recurring task, subtask and folder types and their templates. They are passed positionally
     * in the order they are declared. Because every parameter has a distinct type, an ordering
     * mismatch is caught at compile time. Adding an interactor needs both the parameter and the
     * constructor argument, and the interactor must be bindable in this component. As the root of
     * the helper chain, it is constructed before PathHelper, TaskNotificationHelper and
     * ClipboardHelper.
     */
    @Singleton
    @Provides
    fun provideElemLoaderHelper(app: Application, dayWithFullChildrenInteractor: DayWithFullChildrenInteractor, folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor, taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
                                recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor, dayWithChildrenInteractor: DayWithChildrenInteractor, folderWithChildrenInteractor: FolderWithChildrenInteractor, taskWithChildrenInteractor: TaskWithChildrenInteractor, recurringTaskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor, recurringTaskWithChildrenInteractor: RecurringTaskWithChildrenInteractor, recurringSubtaskTemplateWithChildrenInteractor: RecurringSubtaskTemplateWithChildrenInteractor, recurringSubtaskWithChildrenInteractor: RecurringSubtaskWithChildrenInteractor, recurringFolderTemplateWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor, recurringFolderWithChildrenInteractor: RecurringFolderWithChildrenInteractor, dayInteractor: DayInteractor, folderInteractor: FolderInteractor, taskInteractor: TaskInteractor, recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor, recurringTaskInteractor: RecurringTaskInteractor, recurringSubtaskTemplateInteractor: RecurringSubtaskTemplateInteractor, recurringSubtaskInteractor: RecurringSubtaskInteractor, recurringFolderTemplateInteractor: RecurringFolderTemplateInteractor, recurringFolderInteractor: RecurringFolderInteractor): ElemHelper = ElemHelper(app, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, dayWithChildrenInteractor, folderWithChildrenInteractor, taskWithChildrenInteractor, recurringTaskTemplateWithChildrenInteractor, recurringTaskWithChildrenInteractor, recurringSubtaskTemplateWithChildrenInteractor, recurringSubtaskWithChildrenInteractor, recurringFolderTemplateWithChildrenInteractor, recurringFolderWithChildrenInteractor, dayInteractor, folderInteractor, taskInteractor, recurringTaskTemplateInteractor, recurringTaskInteractor, recurringSubtaskTemplateInteractor, recurringSubtaskInteractor, recurringFolderTemplateInteractor, recurringFolderInteractor)

    /**
     * PathHelper's only dependency is the shared ElemHelper. Making PathHelper depend on
     * TaskNotificationHelper or ClipboardHelper would create a cycle, because both of those
     * already depend on PathHelper directly or through TaskNotificationHelper.
     */
    @Singleton
    @Provides
    fun providePathHelper(elemHelper: ElemHelper): PathHelper = PathHelper(elemHelper)

    /**
     * TaskNotificationHelper pairs PathHelper with NotificationInteractor. It is injected into
     * ClipboardHelper here and into CustomNotificationManager in the manager module, and both
     * receive this one instance.
     */
    @Singleton
    @Provides
    fun provideTaskNotificationHelper(pathHelper: PathHelper, notificationInteractor: NotificationInteractor): TaskNotificationHelper = TaskNotificationHelper(pathHelper, notificationInteractor)
}

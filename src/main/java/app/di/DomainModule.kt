/*
 * Assembles the domain layer as a graph of @Singleton providers in three tiers. First come base
 * interactors, each built from one Room-backed repository or cache plus ChangeDispatcher. Next are
 * tree presenters, each combining base interactors with RoomDatabaseMaintenance and
 * ElemIdInteractor. Last are full-children wrappers that stack those presenters. The template and
 * instance sides mirror each other at folder, task and subtask level. Dagger works out the build
 * order from the parameter types, so no provider calls another directly, and a provider asking for
 * a type that depends back on it is rejected as a cycle.
 */
package app.di

import app.cache.ChangeDispatcher
import app.cache.room.ItemCache
import app.cache.room.RoomCache
import app.cache.room.RoomTaskCache
import app.cache.room.ScheduleCache
import app.cache.room.TaskCache
import app.cache.room.TaskCache2
import app.domain.changes.ElementTreePresenter
import app.domain.changes.ScheduleRepository
import app.domain.changes.TaskTreePresenter
import app.domain.common.DayInteractor
import app.domain.common.ElemIdInteractor
import app.domain.common.FolderInteractor
import app.domain.common.NotificationInteractor
import app.domain.common.TaskInteractor
import app.interactor.SelreBexRepository
import app.interactor.FolderWithFullChildrenInteractor
import app.interactor.TaskWithFullChildrenInteractor
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor
import app.recurring.RecurringFolderWithFullChildrenInteractor
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor
import app.recurring.RecurringTaskWithFullChildrenInteractor
import app.recurring.SubtaskTemplateTreeSource
import app.recurring.SubtaskTreeSource
import app.room.RoomDatabaseMaintenance
import app.room.RoomDayRepository
import app.room.RoomElemIdRepository
import app.room.RoomFolderCache
import app.room.RoomNotificationRepository
import app.room.RoomTaskRepository
import app.tasks.BasicTaskInteractor
import app.tasks.RecurringFolderInteractor
import app.tasks.RecurringFolderTemplateInteractor
import app.tasks.RecurringTaskInteractor
import app.tasks.RecurringTaskTemplateInteractor
import app.tasks.TemplateTaskInteractor
import app.tree.presenter.ChecklistTreePresenter
import app.tree.presenter.FolderTreePresenter
import app.tree.presenter.RecurringFolderWithChildrenInteractor
import app.tree.presenter.RecurringSubtaskWithChildrenInteractor
import app.tree.presenter.SubtaskTreePresenter
import app.tree.presenter.TaskWithChildrenTemplateInteractor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DomainModule {

    /**
     * Parameters are matched by type alone. NotificationInteractor and ElemIdInteractor arrive as
     * the same scoped instances that every other provider in this module receives.
     */
    @Provides
    @Singleton
    fun provideTaskInteractor(
        repository: RoomTaskRepository,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): TaskInteractor {
        return TaskInteractor(repository, notificationInteractor, elemIdInteractor, mainCacheRepository)
    }

    /**
     * Combines the task, folder, TemplateTaskInteractor and RecurringFolderInteractor interactors
     * with RoomDatabaseMaintenance and ElemIdInteractor. ElementTreePresenter below takes the same
     * six dependencies but with folder and task in swapped positions, so follow each constructor's
     * own parameter order rather than copying one argument list to the other.
     */
    @Provides
    @Singleton
    fun provideTaskWithChildrenInteractor(
        taskInteractor: TaskInteractor,
        folderInteractor: FolderInteractor,
        recurringTaskInteractor: TemplateTaskInteractor,
        recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): TaskTreePresenter {
        return TaskTreePresenter(
            taskInteractor,
            folderInteractor,
            recurringTaskInteractor,
            recurringFolderInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * This single wrapper is what FolderWithFullChildrenInteractor and SelreBexRepository both
     * receive, so they work over the same TaskTreePresenter.
     */
    @Provides
    @Singleton
    fun provideTaskWithFullChildrenInteractor(
        taskWithChildrenInteractor: TaskTreePresenter,
    ): TaskWithFullChildrenInteractor {
        return TaskWithFullChildrenInteractor(taskWithChildrenInteractor)
    }

    /**
     * Like the other base interactors, this needs only its repository, ElemIdInteractor and
     * ChangeDispatcher, with no other interactor. It can therefore be built before any tree
     * presenter that takes it.
     */
    @Provides
    @Singleton
    fun provideDayInteractor(
        repository: RoomDayRepository,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): DayInteractor {
        return DayInteractor(repository, elemIdInteractor, mainCacheRepository)
    }

    /**
     * This is the widest presenter in the module. It receives DayInteractor plus both the
     * template-side BasicTaskInteractor and the instance-side TemplateTaskInteractor. Requesting
     * it therefore builds both task chains and the recurring folder chain, including that chain's
     * template interactor.
     */
    @Provides
    @Singleton
    fun provideDayWithChildrenInteractor(
        dayInteractor: DayInteractor,
        folderInteractor: FolderInteractor,
        taskInteractor: TaskInteractor,
        recurringTaskTemplateInteractor: BasicTaskInteractor,
        recurringTaskInteractor: TemplateTaskInteractor,
        recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): ScheduleRepository {
        return ScheduleRepository(
            dayInteractor,
            folderInteractor,
            taskInteractor,
            recurringTaskTemplateInteractor,
            recurringTaskInteractor,
            recurringFolderInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * SelreBexRepository sits at the top of this graph. It pulls in the day, folder, task,
     * recurring task, recurring subtask and recurring folder trees, so asking for it builds nearly
     * every provider in this module.
     */
    @Provides
    @Singleton
    fun provideDayWithFullChildrenInteractor(
        dayWithChildrenInteractor: ScheduleRepository,
        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor
    ): SelreBexRepository {
        return SelreBexRepository(
            dayWithChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor
        )
    }

    /**
     * ElemIdInteractor depends only on RoomElemIdRepository and ChangeDispatcher. Nearly every
     * provider here takes it, so making it depend on any interactor that itself takes
     * ElemIdInteractor would form a cycle that Dagger rejects.
     */
    @Provides
    @Singleton
    fun provideElemIdInteractor(
        repository: RoomElemIdRepository,
        mainCacheRepository: ChangeDispatcher
    ): ElemIdInteractor {
        return ElemIdInteractor(repository, mainCacheRepository)
    }

    /**
     * Built from RoomFolderCache. The task, schedule, element and recurring folder tree presenters
     * all hold this one instance, exactly as they do with TaskInteractor.
     */
    @Provides
    @Singleton
    fun provideFolderInteractor(
        repository: RoomFolderCache,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): FolderInteractor {
        return FolderInteractor(repository, elemIdInteractor, mainCacheRepository)
    }

    /**
     * The result is a parameter only of FolderWithFullChildrenInteractor in this module.
     */
    @Provides
    @Singleton
    fun provideFolderWithChildrenInteractor(
        folderInteractor: FolderInteractor,
        taskInteractor: TaskInteractor,
        recurringTaskInteractor: TemplateTaskInteractor,
        recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): ElementTreePresenter {
        return ElementTreePresenter(
            folderInteractor,
             taskInteractor,
            recurringTaskInteractor,
            recurringFolderInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * This is the same TaskWithFullChildrenInteractor that SelreBexRepository receives, not a
     * second one.
     */
    @Provides
    @Singleton
    fun provideFolderWithFullChildrenInteractor(
        folderWithChildrenInteractor: ElementTreePresenter,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor
    ): FolderWithFullChildrenInteractor {
        return FolderWithFullChildrenInteractor(
            folderWithChildrenInteractor,
            taskWithFullChildrenInteractor,
        )
    }

    /**
     * TaskInteractor, RecurringTaskInteractor, RecurringTaskTemplateInteractor,
     * TemplateTaskInteractor and BasicTaskInteractor each hold this same instance.
     * NotificationInteractor itself depends only on its repository and ChangeDispatcher.
     */
    @Provides
    @Singleton
    fun provideNotificationInteractor(
        repository: RoomNotificationRepository,
        mainCacheRepository: ChangeDispatcher
    ): NotificationInteractor {
        return NotificationInteractor(repository, mainCacheRepository)
    }

    /**
     * The instance-side folder interactor takes its template counterpart,
     * RecurringFolderTemplateInteractor, so Dagger builds that provider's result first.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderInteractor(
        repository: ItemCache,
        templateInteractor: RecurringFolderTemplateInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): RecurringFolderInteractor {
        return RecurringFolderInteractor(repository, templateInteractor, elemIdInteractor, mainCacheRepository)
    }

    /**
     * A leaf on the template side: it depends on RoomCache, ElemIdInteractor and ChangeDispatcher
     * and on no other domain interactor.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderTemplateInteractor(
        repository: RoomCache,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): RecurringFolderTemplateInteractor {
        return RecurringFolderTemplateInteractor(repository, elemIdInteractor, mainCacheRepository)
    }

    /**
     * Template-side folder tree. It pairs the folder template interactor with BasicTaskInteractor,
     * the same instance that TemplateTaskInteractor receives as its template source.
     */
    @Provides
    @Singleton
    fun provideFolderTemplateWithChildrenInteractor(
        interactor: RecurringFolderTemplateInteractor,
        taskInteractor: BasicTaskInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): FolderTreePresenter {
        return FolderTreePresenter(interactor, taskInteractor, repositoryManager, elemIdInteractor)
    }

    /**
     * Its task and subtask parts are the template-side full-children wrappers. This type is not a
     * parameter of any other provider here, so it is obtained only by injecting
     * RecurringFolderTemplateWithFullChildrenInteractor directly.
     */
    @Provides
    @Singleton
    fun provideFolderTemplateWithFullChildrenInteractor(
        folderTemplateWithChildrenInteractor: FolderTreePresenter,
        taskTemplateInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
        subtaskTemplateInteractor: SubtaskTemplateTreeSource
    ): RecurringFolderTemplateWithFullChildrenInteractor {
        return RecurringFolderTemplateWithFullChildrenInteractor(
            folderTemplateWithChildrenInteractor,
            taskTemplateInteractor,
            subtaskTemplateInteractor
        )
    }

    /**
     * Combines the recurring folder and TemplateTaskInteractor with the plain folder and task
     * interactors. This tree therefore sees the same interactor instances that TaskTreePresenter
     * and ElementTreePresenter hold.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderWithChildrenInteractor(
        recurringFolderInteractor: RecurringFolderInteractor,
        recurringTaskInteractor: TemplateTaskInteractor,
        folderInteractor: FolderInteractor,
        taskInteractor: TaskInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): RecurringFolderWithChildrenInteractor {
        return RecurringFolderWithChildrenInteractor(
            recurringFolderInteractor,
            recurringTaskInteractor,
            folderInteractor,
            taskInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * Instance-side counterpart of the folder template wrapper above, with the same three-part
     * shape. RecurringTaskWithFullChildrenInteractor and SubtaskTreeSource take the place of the
     * template wrappers.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderWithFullChildrenInteractor(
        folderWithChildrenInteractor: RecurringFolderWithChildrenInteractor,
        recurringTaskInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskInteractor: SubtaskTreeSource
    ): RecurringFolderWithFullChildrenInteractor {
        return RecurringFolderWithFullChildrenInteractor(
            folderWithChildrenInteractor,
            recurringTaskInteractor,
            recurringSubtaskInteractor
        )
    }

    /**
     * Binds RecurringTaskInteractor from TaskCache2 and RecurringTaskTemplateInteractor. Its
     * consumers here are ChecklistTreePresenter and RecurringSubtaskWithChildrenInteractor.
     */
    @Provides
    @Singleton
    fun provideSubtaskTemplateInteractor(
        repository: TaskCache2,
        templateInteractor: RecurringTaskTemplateInteractor,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): RecurringTaskInteractor {
        return RecurringTaskInteractor(repository, templateInteractor, notificationInteractor, elemIdInteractor, mainCacheRepository)
    }

    /**
     * RecurringTaskTemplateInteractor takes no other domain interactor besides
     * NotificationInteractor and ElemIdInteractor. Three providers take it:
     * RecurringTaskInteractor, TaskWithChildrenTemplateInteractor and SubtaskTreePresenter.
     */
    @Provides
    @Singleton
    fun provideTaskTemplateInteractor(
        repository: ScheduleCache,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): RecurringTaskTemplateInteractor {
        return RecurringTaskTemplateInteractor(repository, notificationInteractor, elemIdInteractor, mainCacheRepository)
    }

    /**
     * Combines a single domain interactor with RoomDatabaseMaintenance and ElemIdInteractor, the
     * same shape as RecurringSubtaskWithChildrenInteractor on the instance side.
     */
    @Provides
    @Singleton
    fun provideTaskTemplateWithChildrenInteractor(
        interactor: RecurringTaskTemplateInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): TaskWithChildrenTemplateInteractor {
        return TaskWithChildrenTemplateInteractor(interactor, repositoryManager, elemIdInteractor)
    }

    /**
     * SubtaskTemplateTreeSource is shared by RecurringFolderTemplateWithFullChildrenInteractor and
     * RecurringTaskTemplateWithFullChildrenInteractor as one instance.
     */
    @Provides
    @Singleton
    fun provideSubtaskTemplateWithFullChildrenInteractor(
        subtaskInteractor: TaskWithChildrenTemplateInteractor
    ): SubtaskTemplateTreeSource {
        return SubtaskTemplateTreeSource(subtaskInteractor)
    }

    /**
     * Instance-side counterpart of TaskWithChildrenTemplateInteractor, built on
     * RecurringTaskInteractor instead of RecurringTaskTemplateInteractor.
     */
    @Provides
    @Singleton
    fun provideSubtaskWithChildrenInteractor(
        subtaskInteractor: RecurringTaskInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): RecurringSubtaskWithChildrenInteractor {
        return RecurringSubtaskWithChildrenInteractor(subtaskInteractor, repositoryManager, elemIdInteractor)
    }

    /**
     * SubtaskTreeSource is shared by SelreBexRepository, RecurringFolderWithFullChildrenInteractor
     * and RecurringTaskWithFullChildrenInteractor as one instance.
     */
    @Provides
    @Singleton
    fun provideSubtaskWithFullChildrenInteractor(
        subtaskInteractor: RecurringSubtaskWithChildrenInteractor
    ): SubtaskTreeSource {
        return SubtaskTreeSource(subtaskInteractor)
    }

    /**
     * TemplateTaskInteractor is built from RoomTaskCache plus BasicTaskInteractor. It is passed to
     * TaskTreePresenter, ScheduleRepository, ElementTreePresenter,
     * RecurringFolderWithChildrenInteractor and ChecklistTreePresenter.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskInteractor(
        repository: RoomTaskCache,
        recurringTaskTemplateInteractor: BasicTaskInteractor,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): TemplateTaskInteractor {
        return TemplateTaskInteractor(
            repository,
            recurringTaskTemplateInteractor,
            notificationInteractor,
            elemIdInteractor,
            mainCacheRepository
        )
    }

    /**
     * BasicTaskInteractor is built from TaskCache. TemplateTaskInteractor receives it, and
     * ScheduleRepository, FolderTreePresenter and SubtaskTreePresenter also take it directly.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskTemplateInteractor(
        repository: TaskCache,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
    ): BasicTaskInteractor {
        return BasicTaskInteractor(repository, notificationInteractor, elemIdInteractor, mainCacheRepository)
    }

    /**
     * Pairs BasicTaskInteractor with RecurringTaskTemplateInteractor on the template side.
     * ChecklistTreePresenter uses the parallel pair on the instance side, TemplateTaskInteractor
     * with RecurringTaskInteractor.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskWithChildrenInteractor(
        interactor: BasicTaskInteractor,
        subtaskInteractor: RecurringTaskTemplateInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): SubtaskTreePresenter {
        return SubtaskTreePresenter(interactor, subtaskInteractor, repositoryManager, elemIdInteractor)
    }

    /**
     * Bridges the two sides. Besides the template task tree and SubtaskTemplateTreeSource, it
     * takes the instance-side RecurringTaskWithFullChildrenInteractor, so requesting it also
     * builds ChecklistTreePresenter and the instance subtask chain.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskTemplateWithFullChildrenInteractor(
        taskInteractor: SubtaskTreePresenter,
        subtaskInteractor: SubtaskTemplateTreeSource,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor
    ): RecurringTaskTemplateWithFullChildrenInteractor {
        return RecurringTaskTemplateWithFullChildrenInteractor(
            taskInteractor,
            subtaskInteractor,
            recurringTaskWithFullChildrenInteractor
        )
    }

    /**
     * ChecklistTreePresenter is a parameter only of RecurringTaskWithFullChildrenInteractor in
     * this module.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskWithSubtasksInteractor(
        taskInteractor: TemplateTaskInteractor,
        subtaskInteractor: RecurringTaskInteractor,
        repositoryManager: RoomDatabaseMaintenance,
        elemIdInteractor: ElemIdInteractor
    ): ChecklistTreePresenter {
        return ChecklistTreePresenter(
            taskInteractor,
            subtaskInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * This single instance is shared by SelreBexRepository and by both the recurring folder and
     * task template full-children interactors.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskWithFullChildrenInteractor(
        taskInteractor: ChecklistTreePresenter,
        subtaskInteractor: SubtaskTreeSource
    ): RecurringTaskWithFullChildrenInteractor {
        return RecurringTaskWithFullChildrenInteractor(taskInteractor, subtaskInteractor)
    }
}

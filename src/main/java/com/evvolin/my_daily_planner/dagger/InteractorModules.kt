/*
 * Wires the planner's interactors into Dagger's graph in three tiers. Basic interactors are built
 * from their own repository plus the shared MainCacheRepository. With-children interactors are
 * built from basic interactors plus RepositoryManager and ElemIdInteractor. Full-children
 * interactors each wrap exactly one with-children interactor of the same kind, and several also
 * take other full-children interactors. Every provider is @Singleton, so within its
 * singleton-scoped component each interactor is built once and that same instance is injected
 * everywhere; this is how all tiers share one ElemIdInteractor and one MainCacheRepository. Dagger
 * derives construction order from the parameter lists, not from declaration order, and rejects a
 * dependency cycle at compile time.
 */
package com.evvolin.my_daily_planner.dagger

import com.evvolin.my_daily_planner.data.repositories.DayRepository
import com.evvolin.my_daily_planner.data.repositories.ElemIdRepository
import com.evvolin.my_daily_planner.data.repositories.FolderRepository
import com.evvolin.my_daily_planner.data.repositories.NotificationRepository
import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.data.repositories.TaskRepository
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderTemplateRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskTemplateRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskTemplateRepository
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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Holds no state, and Dagger calls these methods itself, so none should be called by hand. A new
 * parameter on any provider needs a binding for its type somewhere in the component, or the build
 * fails.
 */
@Module
class InteractorModules {

    //Без дочерних
    @Singleton
    @Provides
    fun provideDayInteractor(
        repository: DayRepository,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): DayInteractor {
        // ElemIdInteractor is a parameter, so Dagger constructs that singleton before this one and
        // passes the same instance that the other interactors receive.
        return DayInteractor(repository, elemIdInteractor, mainCacheRepository)
    }

    /**
     * A leaf of the interactor graph: it needs only its repository and the cache. Every basic
     * provider except NotificationInteractor's takes it, and so does every with-children provider.
     */
    @Singleton
    @Provides
    fun provideElemIdInteractor(
        repository: ElemIdRepository,
        mainCacheRepository: MainCacheRepository,
    ): ElemIdInteractor {
        // Since it takes no other interactor, nothing in this module must exist before it.
        return ElemIdInteractor(repository, mainCacheRepository)
    }

    @Singleton
    @Provides
    fun provideFolderInteractor(
        repository: FolderRepository,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): FolderInteractor {
        // Same shape as the Day provider. Like the Day and recurring folder providers, it takes no
        // NotificationInteractor, unlike the task and subtask providers below.
        return FolderInteractor(repository, elemIdInteractor, mainCacheRepository)
    }

    /**
     * The second leaf besides ElemIdInteractor. The single instance goes to all five task and
     * subtask interactors: plain, recurring and template.
     */
    @Singleton
    @Provides
    fun provideNotificationInteractor(
        repository: NotificationRepository,
        mainCacheRepository: MainCacheRepository,
    ): NotificationInteractor {
        // Built from its repository and the cache only.
        return NotificationInteractor(repository, mainCacheRepository)
    }

    /**
     * Needs the template interactor, so Dagger builds RecurringFolderTemplateInteractor first.
     */
    @Singleton
    @Provides
    fun provideRecurringFolderInteractor(
        repository: RecurringFolderRepository,
        templateInteractor: RecurringFolderTemplateInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): RecurringFolderInteractor {
        // Arguments are positional, so their order must match the RecurringFolderInteractor
        // constructor exactly; two parameters of the same type swapped here would still compile.
        return RecurringFolderInteractor(
            repository,
            templateInteractor,
            elemIdInteractor,
            mainCacheRepository
        )
    }


    /**
     * The template side does not take RecurringFolderInteractor, so the dependency runs one way
     * only. Adding the reverse edge would form a cycle that Dagger refuses.
     */
    @Singleton
    @Provides
    fun provideRecurringFolderTemplateInteractor(
        repository: RecurringFolderTemplateRepository,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): RecurringFolderTemplateInteractor {
        // Built from its repository plus the shared ElemIdInteractor and cache, with no dependency
        // on the non-template folder interactor.
        return RecurringFolderTemplateInteractor(repository, elemIdInteractor, mainCacheRepository)
    }


    /**
     * Follows the recurring folder pattern: the instance interactor depends on its template
     * interactor. It also receives the shared NotificationInteractor.
     */
    @Singleton
    @Provides
    fun provideRecurringSubtaskInteractor(
        repository: RecurringSubtaskRepository,
        templateInteractor: RecurringSubtaskTemplateInteractor,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): RecurringSubtaskInteractor {
        // The template interactor and NotificationInteractor are both singletons, so this instance
        // shares them with the template provider below.
        return RecurringSubtaskInteractor(
            repository,
            templateInteractor,
            notificationInteractor,
            elemIdInteractor,
            mainCacheRepository
        )
    }

    /**
     * The template end of the subtask chain. It depends on NotificationInteractor but on no other
     * subtask interactor.
     */
    @Singleton
    @Provides
    fun provideRecurringSubtaskTemplateInteractor(
        repository: RecurringSubtaskTemplateRepository,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): RecurringSubtaskTemplateInteractor {
        // Argument order mirrors the constructor: repository, notifications, ids, cache.
        return RecurringSubtaskTemplateInteractor(
            repository,
            notificationInteractor,
            elemIdInteractor,
            mainCacheRepository
        )
    }

    /**
     * Depends on RecurringTaskTemplateInteractor, which Dagger therefore constructs first, along
     * with NotificationInteractor and ElemIdInteractor.
     */
    @Singleton
    @Provides
    fun provideRecurringTaskInteractor(
        repository: RecurringTaskRepository,
        recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): RecurringTaskInteractor {
        // Passes the template interactor second, ahead of the notification and id interactors, to
        // match the constructor order.
        return RecurringTaskInteractor(
            repository,
            recurringTaskTemplateInteractor,
            notificationInteractor,
            elemIdInteractor,
            mainCacheRepository
        )
    }

    /**
     * Mirrors the subtask template provider, with no dependency on the recurring task instance
     * interactor.
     */
    @Singleton
    @Provides
    fun provideRecurringTaskTemplateInteractor(
        repository: RecurringTaskTemplateRepository,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): RecurringTaskTemplateInteractor {
        // Repository, notifications, ids, cache, in constructor order.
        return RecurringTaskTemplateInteractor(
            repository,
            notificationInteractor,
            elemIdInteractor,
            mainCacheRepository
        )
    }

    /**
     * The plain task interactor joins the recurring ones in taking NotificationInteractor; Day and
     * Folder interactors do not.
     */
    @Singleton
    @Provides
    fun provideTaskInteractor(
        repository: TaskRepository,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): TaskInteractor {
        // Four arguments, in the same order as the recurring task template provider.
        return TaskInteractor(repository, notificationInteractor, elemIdInteractor, mainCacheRepository)
    }

    //С дочерними
    @Singleton
    @Provides
    fun provideDayWithChildrenInteractor(
        dayInteractor: DayInteractor,
        folderInteractor: FolderInteractor,
        taskInteractor: TaskInteractor,
        recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor,
        recurringTaskInteractor: RecurringTaskInteractor,
        recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): DayWithChildrenInteractor {
        // The with-children tier starts here. A day combines plain folders and tasks with
        // recurring task templates, recurring tasks and recurring folders. No recurring subtask
        // interactor is injected at this tier; subtasks reach the day only through the
        // full-children tier.
        return DayWithChildrenInteractor(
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
     * Takes the same four basic interactors as the task with-children provider below: plain folder
     * and task, recurring task and folder.
     */
    @Singleton
    @Provides
    fun provideFolderWithChildrenInteractor(
        folderInteractor: FolderInteractor,
        taskInteractor: TaskInteractor,
        recurringTaskInteractor: RecurringTaskInteractor,
        recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): FolderWithChildrenInteractor {
        // RepositoryManager and ElemIdInteractor come last, the same order used by every
        // with-children constructor in this module.
        return FolderWithChildrenInteractor(
            folderInteractor,
            taskInteractor,
            recurringTaskInteractor,
            recurringFolderInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * The template tree uses only template interactors. Here the task child is
     * RecurringTaskTemplateInteractor, despite the parameter name taskInteractor.
     */
    @Singleton
    @Provides
    fun provideRecurringFolderTemplateWithChildrenInteractor(
        interactor: RecurringFolderTemplateInteractor,
        taskInteractor: RecurringTaskTemplateInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): RecurringFolderTemplateWithChildrenInteractor {
        // Parameters are passed straight through in declared order.
        return RecurringFolderTemplateWithChildrenInteractor(
            interactor,
            taskInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * Subtask templates have no child interactor, so only the basic interactor plus the manager
     * and ids are injected.
     */
    @Singleton
    @Provides
    fun provideRecurringSubtaskTemplateWithChildrenInteractor(
        interactor: RecurringSubtaskTemplateInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): RecurringSubtaskTemplateWithChildrenInteractor {
        // Three arguments, with the basic interactor first.
        return RecurringSubtaskTemplateWithChildrenInteractor(
            interactor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * Has the same shape as the subtask template provider, built over the recurring subtask
     * interactor.
     */
    @Singleton
    @Provides
    fun provideRecurringSubtaskWithChildrenInteractor(
        subtaskInteractor: RecurringSubtaskInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): RecurringSubtaskWithChildrenInteractor {
        // Subtask interactor, manager and ids, in constructor order.
        return RecurringSubtaskWithChildrenInteractor(
            subtaskInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * Pairs the task template interactor with the subtask template interactor as its child level.
     */
    @Singleton
    @Provides
    fun provideRecurringTaskTemplateWithChildrenInteractor(
        interactor: RecurringTaskTemplateInteractor,
        subtaskInteractor: RecurringSubtaskTemplateInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): RecurringTaskTemplateWithChildrenInteractor {
        // The parent interactor comes first, then the child, manager and ids.
        return RecurringTaskTemplateWithChildrenInteractor(
            interactor,
            subtaskInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * The recurring task instance tree: the task interactor plus its subtask interactor.
     */
    @Singleton
    @Provides
    fun provideRecurringTaskWithChildrenInteractor(
        taskInteractor: RecurringTaskInteractor,
        subtaskInteractor: RecurringSubtaskInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): RecurringTaskWithChildrenInteractor {
        // The order matches the template counterpart above.
        return RecurringTaskWithChildrenInteractor(
            taskInteractor,
            subtaskInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }

    /**
     * Mixes recurring and plain interactors: a recurring folder is wired to recurring tasks, plain
     * folders and plain tasks.
     */
    @Singleton
    @Provides
    fun provideRecurringFolderWithChildrenInteractor(
        recurringFolderInteractor: RecurringFolderInteractor,
        recurringTaskInteractor: RecurringTaskInteractor,
        folderInteractor: FolderInteractor,
        taskInteractor: TaskInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository,
    ): RecurringFolderWithChildrenInteractor {
        // Six constructor arguments are passed here.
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
     * Receives folder and recurring folder interactors besides the task ones, the same set as
     * FolderWithChildrenInteractor.
     */
    @Singleton
    @Provides
    fun provideTaskWithChildrenInteractor(
        taskInteractor: TaskInteractor,
        folderInteractor: FolderInteractor,
        recurringTaskInteractor: RecurringTaskInteractor,
        recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor,
    ): TaskWithChildrenInteractor {
        // The order matches the folder with-children provider.
        return TaskWithChildrenInteractor(
            taskInteractor,
            folderInteractor,
            recurringTaskInteractor,
            recurringFolderInteractor,
            repositoryManager,
            elemIdInteractor
        )
    }
    //С полными дочерними
    @Singleton
    @Provides
    fun provideDayWithFullChildrenInteractor(
        dayWithChildrenInteractor: DayWithChildrenInteractor,
        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
    ): DayWithFullChildrenInteractor {
        // As a worked trace, requesting this first makes Dagger build NotificationInteractor and
        // ElemIdInteractor, then TaskInteractor, TaskWithChildrenInteractor and
        // TaskWithFullChildrenInteractor. FolderWithFullChildrenInteractor then receives that same
        // TaskWithFullChildrenInteractor, so the day and its folders share one instance.
        return DayWithFullChildrenInteractor(
            dayWithChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor
        )
    }

    /**
     * Folders expand tasks through the full-children task interactor, so nested task content comes
     * from the same code path the day uses.
     */
    @Singleton
    @Provides
    fun provideFolderWithFullChildrenInteractor(
        folderWithChildrenInteractor: FolderWithChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    ): FolderWithFullChildrenInteractor {
        // The with-children folder interactor comes first, then the task expander.
        return FolderWithFullChildrenInteractor(
            folderWithChildrenInteractor,
            taskWithFullChildrenInteractor
        )
    }

    /**
     * Expands a folder template through the full-children task template and subtask template
     * interactors, which are themselves singletons provided below.
     */
    @Singleton
    @Provides
    fun provideRecurringFolderTemplateWithFullChildrenInteractor(
        folderTemplateWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor,
        taskTemplateInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
        subtaskTemplateInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
    ): RecurringFolderTemplateWithFullChildrenInteractor {
        // Three arguments, with the folder template's own with-children interactor first.
        return RecurringFolderTemplateWithFullChildrenInteractor(
            folderTemplateWithChildrenInteractor,
            taskTemplateInteractor,
            subtaskTemplateInteractor
        )
    }

    /**
     * Wraps only its with-children interactor; it is the leaf of the template full-children chain.
     */
    @Singleton
    @Provides
    fun provideRecurringSubtaskTemplateWithFullChildrenInteractor(
        subtaskInteractor: RecurringSubtaskTemplateWithChildrenInteractor,
    ): RecurringSubtaskTemplateWithFullChildrenInteractor {
        // There is no further child level to expand.
        return RecurringSubtaskTemplateWithFullChildrenInteractor(subtaskInteractor)
    }

    /**
     * Wraps only its with-children interactor; it is the leaf of the recurring instance
     * full-children chain and is reused by the day, task and folder expanders.
     */
    @Singleton
    @Provides
    fun provideRecurringSubtaskWithFullChildrenInteractor(
        subtaskInteractor: RecurringSubtaskWithChildrenInteractor,
    ): RecurringSubtaskWithFullChildrenInteractor {
        // Built from the with-children subtask interactor alone.
        return RecurringSubtaskWithFullChildrenInteractor(subtaskInteractor)
    }

    /**
     * This template expander also depends on RecurringTaskWithFullChildrenInteractor, so Dagger
     * must build the instance-side chain before it.
     */
    @Singleton
    @Provides
    fun provideRecurringTaskTemplateWithFullChildrenInteractor(
        taskInteractor: RecurringTaskTemplateWithChildrenInteractor,
        subtaskInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    ): RecurringTaskTemplateWithFullChildrenInteractor {
        // The with-children template interactor, then the subtask expander, then the recurring
        // task expander.
        return RecurringTaskTemplateWithFullChildrenInteractor(
            taskInteractor,
            subtaskInteractor,
            recurringTaskWithFullChildrenInteractor
        )
    }

    /**
     * Combines the recurring task with-children interactor with the subtask expander. The day,
     * recurring folder and task template expanders all receive this one instance.
     */
    @Singleton
    @Provides
    fun provideRecurringTaskWithFullChildrenInteractor(
        taskInteractor: RecurringTaskWithChildrenInteractor,
        subtaskInteractor: RecurringSubtaskWithFullChildrenInteractor,
    ): RecurringTaskWithFullChildrenInteractor {
        // Task first, subtask expander second.
        return RecurringTaskWithFullChildrenInteractor(taskInteractor, subtaskInteractor)
    }

    /**
     * The recurring folder's full expansion reuses the singleton recurring task and subtask
     * expanders rather than its own copies.
     */
    @Singleton
    @Provides
    fun provideRecurringFolderWithFullChildrenInteractor(
        folderWithChildrenInteractor: RecurringFolderWithChildrenInteractor,
        recurringTaskInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskInteractor: RecurringSubtaskWithFullChildrenInteractor,
    ): RecurringFolderWithFullChildrenInteractor {
        // Three arguments, with the with-children folder interactor first.
        return RecurringFolderWithFullChildrenInteractor(
            folderWithChildrenInteractor,
            recurringTaskInteractor,
            recurringSubtaskInteractor
        )
    }

    /**
     * Wraps only TaskWithChildrenInteractor, with no other expander. It is the deepest plain-task
     * step shared by the day and folder expanders.
     */
    @Singleton
    @Provides
    fun provideTaskWithFullChildrenInteractor(
        taskWithChildrenInteractor: TaskWithChildrenInteractor,
    ): TaskWithFullChildrenInteractor {
        // This single-argument construction is the same instance injected into both
        // DayWithFullChildrenInteractor and FolderWithFullChildrenInteractor.
        return TaskWithFullChildrenInteractor(taskWithChildrenInteractor)
    }
}

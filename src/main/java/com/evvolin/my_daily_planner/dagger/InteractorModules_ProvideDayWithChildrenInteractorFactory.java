/*
 * Builds a DayWithChildrenInteractor from eight collaborators: the day, folder and task
 * interactors, three recurring interactors (template, task and folder), a RepositoryManager and an
 * ElemIdInteractor. get() passes its stored providers to provideInstance. provideInstance resolves
 * each provider and hands the results, in the same positional order, to
 * proxyProvideDayWithChildrenInteractor, which calls the module and rejects a null result.
 * Construction only stores the providers, so creating this factory looks nothing up. The
 * dependencies are resolved only when get() is called, and again on every call.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideDayWithChildrenInteractorFactory implements Factory<DayWithChildrenInteractor> {
    private final InteractorModules module;

    private final Provider<DayInteractor> dayInteractorProvider;

    private final Provider<FolderInteractor> folderInteractorProvider;

    private final Provider<TaskInteractor> taskInteractorProvider;

    private final Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider;

    private final Provider<RecurringTaskInteractor> recurringTaskInteractorProvider;

    private final Provider<RecurringFolderInteractor> recurringFolderInteractorProvider;

    /**
     * RepositoryManager is the only collaborator here taken directly from the data layer rather
     * than as an interactor.
     */
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<ElemIdInteractor> elemIdInteractorProvider;

    public InteractorModules_ProvideDayWithChildrenInteractorFactory(InteractorModules module,
            Provider<DayInteractor> dayInteractorProvider,
            Provider<FolderInteractor> folderInteractorProvider,
            Provider<TaskInteractor> taskInteractorProvider,
            Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
            Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
            Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ElemIdInteractor> elemIdInteractorProvider) {
        // The constructor performs no checks. A null provider passed here surfaces only as a
        // NullPointerException on the first get(), when provideInstance dereferences it.
        this.module = module;
        this.dayInteractorProvider = dayInteractorProvider;
        this.folderInteractorProvider = folderInteractorProvider;
        this.taskInteractorProvider = taskInteractorProvider;
        this.recurringTaskTemplateInteractorProvider = recurringTaskTemplateInteractorProvider;
        this.recurringTaskInteractorProvider = recurringTaskInteractorProvider;
        this.recurringFolderInteractorProvider = recurringFolderInteractorProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.elemIdInteractorProvider = elemIdInteractorProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same nine arguments in the same order, so
     * callers can build the factory without naming the constructor.
     */
    public static InteractorModules_ProvideDayWithChildrenInteractorFactory create(InteractorModules module, Provider<DayInteractor> dayInteractorProvider, Provider<FolderInteractor> folderInteractorProvider, Provider<TaskInteractor> taskInteractorProvider, Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider, Provider<RecurringTaskInteractor> recurringTaskInteractorProvider, Provider<RecurringFolderInteractor> recurringFolderInteractorProvider, Provider<RepositoryManager> repositoryManagerProvider, Provider<ElemIdInteractor> elemIdInteractorProvider) {
        return new InteractorModules_ProvideDayWithChildrenInteractorFactory(module, dayInteractorProvider, folderInteractorProvider, taskInteractorProvider, recurringTaskTemplateInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
    }

    public static DayWithChildrenInteractor provideInstance(InteractorModules module, Provider<DayInteractor> dayInteractorProvider, Provider<FolderInteractor> folderInteractorProvider, Provider<TaskInteractor> taskInteractorProvider, Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider, Provider<RecurringTaskInteractor> recurringTaskInteractorProvider, Provider<RecurringFolderInteractor> recurringFolderInteractorProvider, Provider<RepositoryManager> repositoryManagerProvider, Provider<ElemIdInteractor> elemIdInteractorProvider) {
        // Resolves the eight providers left to right, the day interactor first and the
        // ElemIdInteractor last. The ElemIdInteractor may therefore be requested here as well as
        // inside the DayInteractor's own construction. Whether both requests yield the same object
        // depends on how those providers are scoped.
        return proxyProvideDayWithChildrenInteractor(module, dayInteractorProvider.get(), folderInteractorProvider.get(), taskInteractorProvider.get(), recurringTaskTemplateInteractorProvider.get(), recurringTaskInteractorProvider.get(), recurringFolderInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
    }

    public static DayWithChildrenInteractor proxyProvideDayWithChildrenInteractor(InteractorModules instance, DayInteractor dayInteractor, FolderInteractor folderInteractor, TaskInteractor taskInteractor, RecurringTaskTemplateInteractor recurringTaskTemplateInteractor, RecurringTaskInteractor recurringTaskInteractor, RecurringFolderInteractor recurringFolderInteractor, RepositoryManager repositoryManager, ElemIdInteractor elemIdInteractor) {
        // The argument order must match the parameter list of provideDayWithChildrenInteractor.
        // The three recurring types are distinct, so swapping two of them would not compile. The
        // null check guards only the returned interactor, not the inputs.
        return Preconditions.checkNotNull(instance.provideDayWithChildrenInteractor(dayInteractor, folderInteractor, taskInteractor, recurringTaskTemplateInteractor, recurringTaskInteractor, recurringFolderInteractor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DayWithChildrenInteractor get() {
        // Each call builds through the module again rather than returning a stored instance.
        return provideInstance(module, dayInteractorProvider, folderInteractorProvider, taskInteractorProvider, recurringTaskTemplateInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
    }
}

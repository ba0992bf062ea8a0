/*
 * Assembles a FolderWithChildrenInteractor from the folder and task interactors, the recurring
 * task and recurring folder interactors, a RepositoryManager and an ElemIdInteractor. Unlike the
 * day variant, it takes no DayInteractor and no recurring task template interactor, so it stores
 * six providers besides the module. Calling get() runs provideInstance, which resolves the six
 * providers. It passes the values to proxyProvideFolderWithChildrenInteractor, where the module
 * builds the interactor and a null result is rejected.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.FolderWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fields are final and written once in the constructor, so the factory's wiring cannot change
 * after creation.
 */
public final class InteractorModules_ProvideFolderWithChildrenInteractorFactory implements Factory<FolderWithChildrenInteractor> {
    private final InteractorModules module;

    private final Provider<FolderInteractor> folderInteractorProvider;

    private final Provider<TaskInteractor> taskInteractorProvider;

    private final Provider<RecurringTaskInteractor> recurringTaskInteractorProvider;

    private final Provider<RecurringFolderInteractor> recurringFolderInteractorProvider;

    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<ElemIdInteractor> elemIdInteractorProvider;

    public InteractorModules_ProvideFolderWithChildrenInteractorFactory(InteractorModules module,
            Provider<FolderInteractor> folderInteractorProvider,
            Provider<TaskInteractor> taskInteractorProvider,
            Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
            Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ElemIdInteractor> elemIdInteractorProvider) {
        // Arguments are kept as given; none is resolved or null-checked here.
        this.module = module;
        this.folderInteractorProvider = folderInteractorProvider;
        this.taskInteractorProvider = taskInteractorProvider;
        this.recurringTaskInteractorProvider = recurringTaskInteractorProvider;
        this.recurringFolderInteractorProvider = recurringFolderInteractorProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.elemIdInteractorProvider = elemIdInteractorProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same seven arguments in the same order.
     */
    public static InteractorModules_ProvideFolderWithChildrenInteractorFactory create(InteractorModules module, Provider<FolderInteractor> folderInteractorProvider, Provider<TaskInteractor> taskInteractorProvider, Provider<RecurringTaskInteractor> recurringTaskInteractorProvider, Provider<RecurringFolderInteractor> recurringFolderInteractorProvider, Provider<RepositoryManager> repositoryManagerProvider, Provider<ElemIdInteractor> elemIdInteractorProvider) {
        return new InteractorModules_ProvideFolderWithChildrenInteractorFactory(module, folderInteractorProvider, taskInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
    }

    public static FolderWithChildrenInteractor provideInstance(InteractorModules module, Provider<FolderInteractor> folderInteractorProvider, Provider<TaskInteractor> taskInteractorProvider, Provider<RecurringTaskInteractor> recurringTaskInteractorProvider, Provider<RecurringFolderInteractor> recurringFolderInteractorProvider, Provider<RepositoryManager> repositoryManagerProvider, Provider<ElemIdInteractor> elemIdInteractorProvider) {
        // The folder interactor is obtained first and the ElemIdInteractor last. For example, if
        // the RepositoryManager provider throws, the ElemIdInteractor provider is never called and
        // no FolderWithChildrenInteractor is built.
        return proxyProvideFolderWithChildrenInteractor(module, folderInteractorProvider.get(), taskInteractorProvider.get(), recurringTaskInteractorProvider.get(), recurringFolderInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
    }

    public static FolderWithChildrenInteractor proxyProvideFolderWithChildrenInteractor(InteractorModules instance, FolderInteractor folderInteractor, TaskInteractor taskInteractor, RecurringTaskInteractor recurringTaskInteractor, RecurringFolderInteractor recurringFolderInteractor, RepositoryManager repositoryManager, ElemIdInteractor elemIdInteractor) {
        // The module's provideFolderWithChildrenInteractor receives the arguments by position. Its
        // result is returned unchanged unless it is null, in which case a NullPointerException
        // with this message is thrown.
        return Preconditions.checkNotNull(instance.provideFolderWithChildrenInteractor(folderInteractor, taskInteractor, recurringTaskInteractor, recurringFolderInteractor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FolderWithChildrenInteractor get() {
        // Every call repeats the resolution and the module call. Any reuse of instances must come
        // from the providers or the module, not from this factory.
        return provideInstance(module, folderInteractorProvider, taskInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
    }
}

/*
 * Produces a DayWithFullChildrenInteractor by combining a DayWithChildrenInteractor with five
 * full-children interactors: folder, task, recurring task, recurring subtask and recurring folder.
 * The factory keeps the module and one provider per collaborator. Calling get() resolves all six
 * providers through provideInstance and passes the values to
 * proxyProvideDayWithFullChildrenInteractor, which invokes the module's provide method and refuses
 * a null result. If the DayWithChildrenInteractor provider is the factory above, one get() here
 * cascades through its eight providers before this module method runs. Nothing is resolved at
 * construction time.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory makes this a Provider, so the factory itself can be passed as a provider
 * argument to another factory.
 */
public final class InteractorModules_ProvideDayWithFullChildrenInteractorFactory implements Factory<DayWithFullChildrenInteractor> {
    private final InteractorModules module;

    /**
     * This is the only dependency from the with-children layer; the other five all come from the
     * full-children layer.
     */
    private final Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider;

    private final Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider;

    private final Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider;

    private final Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider;

    private final Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider;

    private final Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider;

    public InteractorModules_ProvideDayWithFullChildrenInteractorFactory(InteractorModules module,
            Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
            Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
            Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
            Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
            Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
            Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider) {
        // Stores the seven arguments unchanged and calls no provider. No argument is checked, so a
        // null provider shows up only as a NullPointerException when get() first dereferences it.
        this.module = module;
        this.dayWithChildrenInteractorProvider = dayWithChildrenInteractorProvider;
        this.folderWithFullChildrenInteractorProvider = folderWithFullChildrenInteractorProvider;
        this.taskWithFullChildrenInteractorProvider = taskWithFullChildrenInteractorProvider;
        this.recurringTaskWithFullChildrenInteractorProvider = recurringTaskWithFullChildrenInteractorProvider;
        this.recurringSubtaskWithFullChildrenInteractorProvider = recurringSubtaskWithFullChildrenInteractorProvider;
        this.recurringFolderWithFullChildrenInteractorProvider = recurringFolderWithFullChildrenInteractorProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same seven arguments in the same order, so
     * callers can build the factory without naming the constructor.
     */
    public static InteractorModules_ProvideDayWithFullChildrenInteractorFactory create(InteractorModules module, Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider, Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider, Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider, Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider, Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider, Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider) {
        return new InteractorModules_ProvideDayWithFullChildrenInteractorFactory(module, dayWithChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider);
    }

    public static DayWithFullChildrenInteractor provideInstance(InteractorModules module, Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider, Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider, Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider, Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider, Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider, Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider) {
        // Providers are queried left to right: the DayWithChildrenInteractor first, then the
        // folder, task, recurring task, recurring subtask and recurring folder interactors. If one
        // provider throws, the later ones are never called and no interactor is built.
        return proxyProvideDayWithFullChildrenInteractor(module, dayWithChildrenInteractorProvider.get(), folderWithFullChildrenInteractorProvider.get(), taskWithFullChildrenInteractorProvider.get(), recurringTaskWithFullChildrenInteractorProvider.get(), recurringSubtaskWithFullChildrenInteractorProvider.get(), recurringFolderWithFullChildrenInteractorProvider.get());
    }

    public static DayWithFullChildrenInteractor proxyProvideDayWithFullChildrenInteractor(InteractorModules instance, DayWithChildrenInteractor dayWithChildrenInteractor, FolderWithFullChildrenInteractor folderWithFullChildrenInteractor, TaskWithFullChildrenInteractor taskWithFullChildrenInteractor, RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor, RecurringSubtaskWithFullChildrenInteractor recurringSubtaskWithFullChildrenInteractor, RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildrenInteractor) {
        // Preconditions.checkNotNull throws a NullPointerException with the given message when the
        // module returns null. Otherwise it passes the module's return value through unchanged.
        return Preconditions.checkNotNull(instance.provideDayWithFullChildrenInteractor(dayWithChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DayWithFullChildrenInteractor get() {
        // Nothing is cached here, so two get() calls run the module method twice. Whether they
        // return the same object depends on the module and on the dependency providers.
        return provideInstance(module, dayWithChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider);
    }
}

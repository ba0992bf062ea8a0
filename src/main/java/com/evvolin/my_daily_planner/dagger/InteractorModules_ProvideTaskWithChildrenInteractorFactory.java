/*
 * Builds a TaskWithChildrenInteractor by resolving six dependencies and handing them to
 * InteractorModules.provideTaskWithChildrenInteractor: the task, folder, recurring task and
 * recurring folder interactors, a RepositoryManager and an ElemIdInteractor. get() passes the held
 * Providers to provideInstance, which resolves each one and forwards the values to the static
 * proxy, where the module is invoked and its result null-checked. No instance is kept, so each
 * get() yields whatever a fresh module call returns.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.TaskWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideTaskWithChildrenInteractorFactory implements Factory<TaskWithChildrenInteractor> {
  private final InteractorModules module;

  /**
   * These six Providers are kept unresolved. Each get() asks every one of them once, so a Provider
   * that creates new objects yields new ones for each TaskWithChildrenInteractor built.
   */
  private final Provider<TaskInteractor> taskInteractorProvider;

  private final Provider<FolderInteractor> folderInteractorProvider;

  private final Provider<RecurringTaskInteractor> recurringTaskInteractorProvider;

  private final Provider<RecurringFolderInteractor> recurringFolderInteractorProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  /**
   * Stores its arguments without checks. A null Provider is only noticed as a NullPointerException
   * when get() first resolves it.
   */
  public InteractorModules_ProvideTaskWithChildrenInteractorFactory(
      InteractorModules module, Provider<TaskInteractor> taskInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    this.module = module;
    this.taskInteractorProvider = taskInteractorProvider;
    this.folderInteractorProvider = folderInteractorProvider;
    this.recurringTaskInteractorProvider = recurringTaskInteractorProvider;
    this.recurringFolderInteractorProvider = recurringFolderInteractorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
  }

  @Override
  public TaskWithChildrenInteractor get() {
    // Delegates to the static path, so the construction steps are shared by get() and by callers
    // that hold only Providers.
    return provideInstance(module, taskInteractorProvider, folderInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static InteractorModules_ProvideTaskWithChildrenInteractorFactory create(
      InteractorModules module, Provider<TaskInteractor> taskInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    // Static entry point that does nothing beyond calling the constructor with the same arguments.
    return new InteractorModules_ProvideTaskWithChildrenInteractorFactory(module, taskInteractorProvider, folderInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static TaskWithChildrenInteractor provideInstance(
      InteractorModules module, Provider<TaskInteractor> taskInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    // Resolution follows the argument list: task, folder, recurring task, recurring folder,
    // repository manager, then element-id interactor. An exception from one stops the rest, and
    // the module is never called.
    return proxyProvideTaskWithChildrenInteractor(module, taskInteractorProvider.get(), folderInteractorProvider.get(), recurringTaskInteractorProvider.get(), recurringFolderInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
  }

  public static TaskWithChildrenInteractor proxyProvideTaskWithChildrenInteractor(
      InteractorModules instance, TaskInteractor taskInteractor,
      FolderInteractor folderInteractor, RecurringTaskInteractor recurringTaskInteractor,
      RecurringFolderInteractor recurringFolderInteractor, RepositoryManager repositoryManager,
      ElemIdInteractor elemIdInteractor) {
    // A null from the module becomes a NullPointerException with this message, rather than a null
    // interactor reaching its users.
    return Preconditions.checkNotNull(instance.provideTaskWithChildrenInteractor(taskInteractor, folderInteractor, recurringTaskInteractor, recurringFolderInteractor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

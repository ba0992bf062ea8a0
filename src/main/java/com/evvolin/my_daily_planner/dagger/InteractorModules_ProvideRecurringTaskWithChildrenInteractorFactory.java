/*
 * Supplies a RecurringTaskWithChildrenInteractor, built from a RecurringTaskInteractor, a
 * RecurringSubtaskInteractor, a RepositoryManager and an ElemIdInteractor. get() gives the module
 * and providers to provideInstance. provideInstance resolves them in declaration order and hands
 * the values to the proxy, which calls provideRecurringTaskWithChildrenInteractor on the module. A
 * null from the module is turned into a NullPointerException. The result is not cached, so every
 * get() resolves all four providers again.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringTaskWithChildrenInteractorFactory implements Factory<RecurringTaskWithChildrenInteractor> {
  private final InteractorModules module;

  /**
   * Supplies the task interactor, the same type
   * InteractorModules_ProvideRecurringTaskInteractorFactory produces.
   */
  private final Provider<RecurringTaskInteractor> taskInteractorProvider;

  /**
   * Supplies the subtask interactor combined with the task interactor in the result.
   */
  private final Provider<RecurringSubtaskInteractor> subtaskInteractorProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  /**
   * Saves the arguments without validation; a null provider fails only on the first get().
   */
  public InteractorModules_ProvideRecurringTaskWithChildrenInteractorFactory(
      InteractorModules module, Provider<RecurringTaskInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    this.module = module;
    this.taskInteractorProvider = taskInteractorProvider;
    this.subtaskInteractorProvider = subtaskInteractorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
  }

  public static InteractorModules_ProvideRecurringTaskWithChildrenInteractorFactory create(
      InteractorModules module, Provider<RecurringTaskInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    return new InteractorModules_ProvideRecurringTaskWithChildrenInteractorFactory(module, taskInteractorProvider, subtaskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static RecurringTaskWithChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringTaskInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    // The task interactor is resolved first, then subtask, repository manager and element id. An
    // exception from any provider stops the later ones and the module call.
    return proxyProvideRecurringTaskWithChildrenInteractor(module, taskInteractorProvider.get(), subtaskInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
  }

  public static RecurringTaskWithChildrenInteractor proxyProvideRecurringTaskWithChildrenInteractor(
      InteractorModules instance, RecurringTaskInteractor taskInteractor,
      RecurringSubtaskInteractor subtaskInteractor, RepositoryManager repositoryManager,
      ElemIdInteractor elemIdInteractor) {
    // Preconditions throws a NullPointerException with the message shown when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideRecurringTaskWithChildrenInteractor(taskInteractor, subtaskInteractor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call costs four lookups plus one module call; two calls cost eight and two.
   */
  @Override
  public RecurringTaskWithChildrenInteractor get() {
    return provideInstance(module, taskInteractorProvider, subtaskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }
}

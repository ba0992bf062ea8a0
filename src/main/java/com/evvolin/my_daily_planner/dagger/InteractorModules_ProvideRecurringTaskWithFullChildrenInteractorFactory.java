/*
 * Provides a RecurringTaskWithFullChildrenInteractor from two inputs: a task interactor with
 * children and a subtask interactor with full children. get() calls provideInstance, which
 * resolves both providers and passes them to the proxy. The proxy calls the module's
 * provideRecurringTaskWithFullChildrenInteractor and rejects null. Nothing is stored between
 * calls, so each get() repeats both lookups and the module call.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringTaskWithFullChildrenInteractorFactory implements Factory<RecurringTaskWithFullChildrenInteractor> {
  private final InteractorModules module;

  /**
   * The task interactor with children, the same type
   * InteractorModules_ProvideRecurringTaskWithChildrenInteractorFactory produces.
   */
  private final Provider<RecurringTaskWithChildrenInteractor> taskInteractorProvider;

  private final Provider<RecurringSubtaskWithFullChildrenInteractor> subtaskInteractorProvider;

  public InteractorModules_ProvideRecurringTaskWithFullChildrenInteractorFactory(
      InteractorModules module,
      Provider<RecurringTaskWithChildrenInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> subtaskInteractorProvider) {
    this.module = module;
    this.taskInteractorProvider = taskInteractorProvider;
    this.subtaskInteractorProvider = subtaskInteractorProvider;
  }

  public static InteractorModules_ProvideRecurringTaskWithFullChildrenInteractorFactory create(
      InteractorModules module,
      Provider<RecurringTaskWithChildrenInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> subtaskInteractorProvider) {
    return new InteractorModules_ProvideRecurringTaskWithFullChildrenInteractorFactory(module, taskInteractorProvider, subtaskInteractorProvider);
  }

  public static RecurringTaskWithFullChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringTaskWithChildrenInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> subtaskInteractorProvider) {
    // The task provider is queried before the subtask provider; if it throws, the subtask provider
    // is never asked.
    return proxyProvideRecurringTaskWithFullChildrenInteractor(module, taskInteractorProvider.get(), subtaskInteractorProvider.get());
  }

  public static RecurringTaskWithFullChildrenInteractor proxyProvideRecurringTaskWithFullChildrenInteractor(
      InteractorModules instance, RecurringTaskWithChildrenInteractor taskInteractor,
      RecurringSubtaskWithFullChildrenInteractor subtaskInteractor) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideRecurringTaskWithFullChildrenInteractor(taskInteractor, subtaskInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecurringTaskWithFullChildrenInteractor get() {
    return provideInstance(module, taskInteractorProvider, subtaskInteractorProvider);
  }
}

/*
 * Supplies TaskWithFullChildrenInteractor by resolving its single dependency, a
 * TaskWithChildrenInteractor, and passing it to
 * InteractorModules.provideTaskWithFullChildrenInteractor. get() goes through provideInstance to
 * the static proxy, which calls the module and rejects null. Nothing is cached between calls.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.TaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideTaskWithFullChildrenInteractorFactory implements Factory<TaskWithFullChildrenInteractor> {
  private final InteractorModules module;

  /**
   * Resolved once per get(). Whether successive results share one TaskWithChildrenInteractor
   * therefore depends on what this Provider returns, not on this factory.
   */
  private final Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider;

  public InteractorModules_ProvideTaskWithFullChildrenInteractorFactory(
      InteractorModules module,
      Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider) {
    this.module = module;
    this.taskWithChildrenInteractorProvider = taskWithChildrenInteractorProvider;
  }

  @Override
  public TaskWithFullChildrenInteractor get() {
    // Each call runs the whole chain again, so two get() calls invoke the module twice.
    return provideInstance(module, taskWithChildrenInteractorProvider);
  }

  public static InteractorModules_ProvideTaskWithFullChildrenInteractorFactory create(
      InteractorModules module,
      Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider) {
    return new InteractorModules_ProvideTaskWithFullChildrenInteractorFactory(module, taskWithChildrenInteractorProvider);
  }

  public static TaskWithFullChildrenInteractor provideInstance(
      InteractorModules module,
      Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider) {
    return proxyProvideTaskWithFullChildrenInteractor(module, taskWithChildrenInteractorProvider.get());
  }

  public static TaskWithFullChildrenInteractor proxyProvideTaskWithFullChildrenInteractor(
      InteractorModules instance, TaskWithChildrenInteractor taskWithChildrenInteractor) {
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // hands out null.
    return Preconditions.checkNotNull(instance.provideTaskWithFullChildrenInteractor(taskWithChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FolderWithFullChildrenInteractor by asking the module's
 * provideFolderWithFullChildrenInteractor for one. get() hands the stored module and the two
 * dependency providers to provideInstance. provideInstance resolves each provider and passes the
 * results to proxyProvideFolderWithFullChildrenInteractor, which calls the module and rejects a
 * null result. Nothing is cached here, so each get() runs both providers and the module method
 * again.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.FolderWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideFolderWithFullChildrenInteractorFactory implements Factory<FolderWithFullChildrenInteractor> {
  /**
   * Module whose provide method builds the result; it is held for the factory's lifetime and used
   * by every get() call.
   */
  private final InteractorModules module;

  private final Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider;

  private final Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider;

  public InteractorModules_ProvideFolderWithFullChildrenInteractorFactory(
      InteractorModules module,
      Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider) {
    this.module = module;
    this.folderWithChildrenInteractorProvider = folderWithChildrenInteractorProvider;
    this.taskWithFullChildrenInteractorProvider = taskWithFullChildrenInteractorProvider;
  }

  @Override
  public FolderWithFullChildrenInteractor get() {
    return provideInstance(module, folderWithChildrenInteractorProvider, taskWithFullChildrenInteractorProvider);
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them, so
   * no dependency is built until get() runs.
   */
  public static InteractorModules_ProvideFolderWithFullChildrenInteractorFactory create(
      InteractorModules module,
      Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider) {
    return new InteractorModules_ProvideFolderWithFullChildrenInteractorFactory(module, folderWithChildrenInteractorProvider, taskWithFullChildrenInteractorProvider);
  }

  /**
   * The folder-with-children dependency is resolved before the task-with-full-children one,
   * because Java evaluates arguments left to right. If a provider throws, the module is never
   * called.
   */
  public static FolderWithFullChildrenInteractor provideInstance(
      InteractorModules module,
      Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider) {
    return proxyProvideFolderWithFullChildrenInteractor(module, folderWithChildrenInteractorProvider.get(), taskWithFullChildrenInteractorProvider.get());
  }

  /**
   * Can also be called directly with ready-made instances, skipping the providers. If the module
   * returns null, a NullPointerException carrying the message below is thrown instead of the null
   * reaching the caller.
   */
  public static FolderWithFullChildrenInteractor proxyProvideFolderWithFullChildrenInteractor(
      InteractorModules instance, FolderWithChildrenInteractor folderWithChildrenInteractor,
      TaskWithFullChildrenInteractor taskWithFullChildrenInteractor) {
    return Preconditions.checkNotNull(instance.provideFolderWithFullChildrenInteractor(folderWithChildrenInteractor, taskWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

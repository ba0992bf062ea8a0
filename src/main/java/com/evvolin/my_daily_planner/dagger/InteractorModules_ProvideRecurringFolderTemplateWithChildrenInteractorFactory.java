/*
 * Builds a RecurringFolderTemplateWithChildrenInteractor through the module's
 * provideRecurringFolderTemplateWithChildrenInteractor. The module combines the folder-template
 * interactor, the task-template interactor, a RepositoryManager and an ElemIdInteractor. The
 * factory itself only stores providers. get() runs through provideInstance, which resolves them,
 * and then through the proxy method, which calls the module and checks the result for null.
 * Nothing is cached, so each get() call repeats the whole chain, including every provider lookup.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringFolderTemplateWithChildrenInteractorFactory implements Factory<RecurringFolderTemplateWithChildrenInteractor> {
  private final InteractorModules module;

  /**
   * Provider of the folder-level template interactor; the task-level one is held separately in
   * taskInteractorProvider.
   */
  private final Provider<RecurringFolderTemplateInteractor> interactorProvider;

  private final Provider<RecurringTaskTemplateInteractor> taskInteractorProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  /**
   * Stores providers only: no dependency is created until get() is called.
   */
  public InteractorModules_ProvideRecurringFolderTemplateWithChildrenInteractorFactory(
      InteractorModules module,
      Provider<RecurringFolderTemplateInteractor> interactorProvider,
      Provider<RecurringTaskTemplateInteractor> taskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.taskInteractorProvider = taskInteractorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
  }

  @Override
  public RecurringFolderTemplateWithChildrenInteractor get() {
    return provideInstance(module, interactorProvider, taskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  /**
   * Static twin of the constructor with the same parameter order; calling it triggers no provider.
   */
  public static InteractorModules_ProvideRecurringFolderTemplateWithChildrenInteractorFactory create(
      InteractorModules module,
      Provider<RecurringFolderTemplateInteractor> interactorProvider,
      Provider<RecurringTaskTemplateInteractor> taskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    return new InteractorModules_ProvideRecurringFolderTemplateWithChildrenInteractorFactory(module, interactorProvider, taskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  /**
   * Calls get() on the four providers in argument order: folder template, task template,
   * repository manager, then element id. An exception from any of them aborts the build before the
   * module runs.
   */
  public static RecurringFolderTemplateWithChildrenInteractor provideInstance(
      InteractorModules module,
      Provider<RecurringFolderTemplateInteractor> interactorProvider,
      Provider<RecurringTaskTemplateInteractor> taskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    return proxyProvideRecurringFolderTemplateWithChildrenInteractor(module, interactorProvider.get(), taskInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
  }

  /**
   * Usable with instances obtained elsewhere. The module's result must be non-null, or a
   * NullPointerException carrying the message below is thrown.
   */
  public static RecurringFolderTemplateWithChildrenInteractor proxyProvideRecurringFolderTemplateWithChildrenInteractor(
      InteractorModules instance, RecurringFolderTemplateInteractor interactor,
      RecurringTaskTemplateInteractor taskInteractor, RepositoryManager repositoryManager,
      ElemIdInteractor elemIdInteractor) {
    return Preconditions.checkNotNull(instance.provideRecurringFolderTemplateWithChildrenInteractor(interactor, taskInteractor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

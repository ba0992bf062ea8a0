/*
 * Supplies a RecurringFolderWithChildrenInteractor by feeding seven dependencies into the module's
 * provideRecurringFolderWithChildrenInteractor. The dependencies are the recurring folder and task
 * interactors, the plain folder and task interactors, a RepositoryManager, an ElemIdInteractor and
 * a MainCacheRepository. get() goes through provideInstance, which resolves all seven providers,
 * and then through the proxy method, which calls the module and refuses a null result. The factory
 * stores only providers, so no dependency exists until get() runs. Because it caches nothing,
 * every call resolves all seven again and asks the module for a new result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringFolderWithChildrenInteractorFactory implements Factory<RecurringFolderWithChildrenInteractor> {
  private final InteractorModules module;

  /**
   * Recurring interactors and their plain counterparts come from separate providers and fill
   * separate parameter positions in the module call.
   */
  private final Provider<RecurringFolderInteractor> recurringFolderInteractorProvider;

  private final Provider<RecurringTaskInteractor> recurringTaskInteractorProvider;

  private final Provider<FolderInteractor> folderInteractorProvider;

  private final Provider<TaskInteractor> taskInteractorProvider;

  /**
   * Whether the RepositoryManager, ElemIdInteractor and MainCacheRepository match instances used
   * elsewhere depends on their bindings, not on this class.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  /**
   * Only stores the module and the seven providers; none of them is invoked here.
   */
  public InteractorModules_ProvideRecurringFolderWithChildrenInteractorFactory(
      InteractorModules module,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<TaskInteractor> taskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.recurringFolderInteractorProvider = recurringFolderInteractorProvider;
    this.recurringTaskInteractorProvider = recurringTaskInteractorProvider;
    this.folderInteractorProvider = folderInteractorProvider;
    this.taskInteractorProvider = taskInteractorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringFolderWithChildrenInteractor get() {
    return provideInstance(module, recurringFolderInteractorProvider, recurringTaskInteractorProvider, folderInteractorProvider, taskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Static twin of the constructor, taking the same arguments in the same order.
   */
  public static InteractorModules_ProvideRecurringFolderWithChildrenInteractorFactory create(
      InteractorModules module,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<TaskInteractor> taskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideRecurringFolderWithChildrenInteractorFactory(module, recurringFolderInteractorProvider, recurringTaskInteractorProvider, folderInteractorProvider, taskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Resolves providers left to right: recurring folder, recurring task, folder, task, repository
   * manager, element id, then cache. A failure in any one skips the rest and the module call.
   */
  public static RecurringFolderWithChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<TaskInteractor> taskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return proxyProvideRecurringFolderWithChildrenInteractor(module, recurringFolderInteractorProvider.get(), recurringTaskInteractorProvider.get(), folderInteractorProvider.get(), taskInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  /**
   * Works with instances resolved elsewhere and passes them to the module in this exact order. A
   * null return becomes a NullPointerException with the message shown.
   */
  public static RecurringFolderWithChildrenInteractor proxyProvideRecurringFolderWithChildrenInteractor(
      InteractorModules instance, RecurringFolderInteractor recurringFolderInteractor,
      RecurringTaskInteractor recurringTaskInteractor, FolderInteractor folderInteractor,
      TaskInteractor taskInteractor, RepositoryManager repositoryManager,
      ElemIdInteractor elemIdInteractor, MainCacheRepository mainCacheRepository) {
    return Preconditions.checkNotNull(instance.provideRecurringFolderWithChildrenInteractor(recurringFolderInteractor, recurringTaskInteractor, folderInteractor, taskInteractor, repositoryManager, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a RecurringFolderTemplateInteractor built by the module's
 * provideRecurringFolderTemplateInteractor from a template repository, an ElemIdInteractor and a
 * MainCacheRepository. get() passes the stored module and providers to provideInstance, which
 * resolves each provider and calls the proxy method. The proxy invokes the module and refuses a
 * null result. The module is called afresh on every get(), as this class keeps no instance.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderTemplateRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringFolderTemplateInteractorFactory implements Factory<RecurringFolderTemplateInteractor> {
  private final InteractorModules module;

  private final Provider<RecurringFolderTemplateRepository> repositoryProvider;

  /**
   * Whether this ElemIdInteractor is the same object other consumers receive depends on how that
   * provider is bound, not on this class.
   */
  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public InteractorModules_ProvideRecurringFolderTemplateInteractorFactory(InteractorModules module,
      Provider<RecurringFolderTemplateRepository> repositoryProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringFolderTemplateInteractor get() {
    return provideInstance(module, repositoryProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Same as the constructor; the factory can be built before any dependency exists.
   */
  public static InteractorModules_ProvideRecurringFolderTemplateInteractorFactory create(
      InteractorModules module, Provider<RecurringFolderTemplateRepository> repositoryProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideRecurringFolderTemplateInteractorFactory(module, repositoryProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Resolution order follows the arguments: repository, element-id interactor, then cache. An
   * exception from any of them stops the build before the module runs.
   */
  public static RecurringFolderTemplateInteractor provideInstance(InteractorModules module,
      Provider<RecurringFolderTemplateRepository> repositoryProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return proxyProvideRecurringFolderTemplateInteractor(module, repositoryProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  /**
   * A null returned by the module is turned into a NullPointerException here rather than passed on
   * to callers.
   */
  public static RecurringFolderTemplateInteractor proxyProvideRecurringFolderTemplateInteractor(
      InteractorModules instance, RecurringFolderTemplateRepository repository,
      ElemIdInteractor elemIdInteractor, MainCacheRepository mainCacheRepository) {
    return Preconditions.checkNotNull(instance.provideRecurringFolderTemplateInteractor(repository, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

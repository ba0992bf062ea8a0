/*
 * Produces a RecurringFolderInteractor by calling the module's provideRecurringFolderInteractor
 * with a RecurringFolderRepository, a RecurringFolderTemplateInteractor, an ElemIdInteractor and a
 * MainCacheRepository. Each dependency arrives as a Provider, and get() resolves all four only
 * when an interactor is requested, so creating this factory builds nothing. Control runs from
 * get() to provideInstance to the proxy method, which calls the module and rejects null. Since
 * nothing is cached, repeated get() calls mean repeated module calls and repeated dependency
 * lookups.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringFolderInteractorFactory implements Factory<RecurringFolderInteractor> {
  private final InteractorModules module;

  private final Provider<RecurringFolderRepository> repositoryProvider;

  /**
   * Holding a Provider rather than the interactor itself means the template interactor is obtained
   * only when get() runs.
   */
  private final Provider<RecurringFolderTemplateInteractor> templateInteractorProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public InteractorModules_ProvideRecurringFolderInteractorFactory(InteractorModules module,
      Provider<RecurringFolderRepository> repositoryProvider,
      Provider<RecurringFolderTemplateInteractor> templateInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.templateInteractorProvider = templateInteractorProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringFolderInteractor get() {
    return provideInstance(module, repositoryProvider, templateInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Equivalent to calling the constructor; it invokes none of the providers.
   */
  public static InteractorModules_ProvideRecurringFolderInteractorFactory create(
      InteractorModules module, Provider<RecurringFolderRepository> repositoryProvider,
      Provider<RecurringFolderTemplateInteractor> templateInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideRecurringFolderInteractorFactory(module, repositoryProvider, templateInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Dependencies are resolved in parameter order: repository, template interactor, element-id
   * interactor, then cache. If one of these throws, the later ones are not requested and the
   * module is not called.
   */
  public static RecurringFolderInteractor provideInstance(InteractorModules module,
      Provider<RecurringFolderRepository> repositoryProvider,
      Provider<RecurringFolderTemplateInteractor> templateInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return proxyProvideRecurringFolderInteractor(module, repositoryProvider.get(), templateInteractorProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  /**
   * Accepts already-resolved instances, so it can also be called without providers. A null from
   * the module raises NullPointerException with the message shown.
   */
  public static RecurringFolderInteractor proxyProvideRecurringFolderInteractor(
      InteractorModules instance, RecurringFolderRepository repository,
      RecurringFolderTemplateInteractor templateInteractor, ElemIdInteractor elemIdInteractor,
      MainCacheRepository mainCacheRepository) {
    return Preconditions.checkNotNull(instance.provideRecurringFolderInteractor(repository, templateInteractor, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

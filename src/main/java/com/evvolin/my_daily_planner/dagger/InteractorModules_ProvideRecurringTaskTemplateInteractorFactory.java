/*
 * Produces a RecurringTaskTemplateInteractor for dagger. get() sends the module and four providers
 * to provideInstance, which resolves them in order and passes the results to the proxy. The proxy
 * calls provideRecurringTaskTemplateInteractor on the module and throws if that returns null. This
 * type is also one of the inputs that InteractorModules_ProvideRecurringTaskInteractorFactory asks
 * for. Nothing is cached here, so each get() queries every provider and the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskTemplateRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringTaskTemplateInteractorFactory implements Factory<RecurringTaskTemplateInteractor> {
  /**
   * Instance whose provide method builds the result. A null module only surfaces as a
   * NullPointerException inside the proxy.
   */
  private final InteractorModules module;

  /**
   * Holds the repository provider without resolving it; its get() runs first of the four when an
   * instance is built.
   */
  private final Provider<RecurringTaskTemplateRepository> repositoryProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  /**
   * Copies the five references as given, with no checks; a null provider fails only when get()
   * reaches it.
   */
  public InteractorModules_ProvideRecurringTaskTemplateInteractorFactory(InteractorModules module,
      Provider<RecurringTaskTemplateRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  public static InteractorModules_ProvideRecurringTaskTemplateInteractorFactory create(
      InteractorModules module, Provider<RecurringTaskTemplateRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideRecurringTaskTemplateInteractorFactory(module, repositoryProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  public static RecurringTaskTemplateInteractor provideInstance(InteractorModules module,
      Provider<RecurringTaskTemplateRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Arguments resolve left to right: repository, notification, element id, cache. An exception
    // from one stops the rest, and no interactor is built.
    return proxyProvideRecurringTaskTemplateInteractor(module, repositoryProvider.get(), notificationInteractorProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringTaskTemplateInteractor proxyProvideRecurringTaskTemplateInteractor(
      InteractorModules instance, RecurringTaskTemplateRepository repository,
      NotificationInteractor notificationInteractor, ElemIdInteractor elemIdInteractor,
      MainCacheRepository mainCacheRepository) {
    // If the module returns null, Preconditions throws a NullPointerException with the message
    // shown instead of passing null on.
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateInteractor(repository, notificationInteractor, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call repeats four lookups and one module call; two calls give eight lookups and two
   * module calls.
   */
  @Override
  public RecurringTaskTemplateInteractor get() {
    return provideInstance(module, repositoryProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }
}

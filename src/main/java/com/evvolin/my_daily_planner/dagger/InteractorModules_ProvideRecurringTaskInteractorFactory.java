/*
 * Builds a RecurringTaskInteractor on request through dagger's Factory interface. get() passes the
 * stored module and five providers to the static provideInstance. That method resolves each
 * provider once and hands the values to the static proxy, which calls the module's
 * provideRecurringTaskInteractor and rejects a null result. The static create, provideInstance and
 * proxy let callers build the factory, the instance, or call the module with values they already
 * hold. This class keeps no instance, so every get() repeats the whole chain.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringTaskInteractorFactory implements Factory<RecurringTaskInteractor> {
  /**
   * The module performs the actual construction. Nothing checks it for null, so a null module
   * fails with NullPointerException at the first get(), not at construction.
   */
  private final InteractorModules module;

  /**
   * The providers are stored unresolved and queried only inside provideInstance, so creating this
   * factory forces none of its dependencies.
   */
  private final Provider<RecurringTaskRepository> repositoryProvider;

  private final Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public InteractorModules_ProvideRecurringTaskInteractorFactory(InteractorModules module,
      Provider<RecurringTaskRepository> repositoryProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.recurringTaskTemplateInteractorProvider = recurringTaskTemplateInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  public static InteractorModules_ProvideRecurringTaskInteractorFactory create(
      InteractorModules module, Provider<RecurringTaskRepository> repositoryProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideRecurringTaskInteractorFactory(module, repositoryProvider, recurringTaskTemplateInteractorProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in parameter order. If
   * one throws, the later providers are never asked and the module method does not run.
   */
  public static RecurringTaskInteractor provideInstance(InteractorModules module,
      Provider<RecurringTaskRepository> repositoryProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return proxyProvideRecurringTaskInteractor(module, repositoryProvider.get(), recurringTaskTemplateInteractorProvider.get(), notificationInteractorProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException with the message below when the module returns
   * null, so get() never returns null.
   */
  public static RecurringTaskInteractor proxyProvideRecurringTaskInteractor(
      InteractorModules instance, RecurringTaskRepository repository,
      RecurringTaskTemplateInteractor recurringTaskTemplateInteractor,
      NotificationInteractor notificationInteractor, ElemIdInteractor elemIdInteractor,
      MainCacheRepository mainCacheRepository) {
    return Preconditions.checkNotNull(instance.provideRecurringTaskInteractor(repository, recurringTaskTemplateInteractor, notificationInteractor, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Two calls to get() mean ten provider lookups and two module calls. Any sharing of one instance
   * has to come from the providers or the module, not from here.
   */
  @Override
  public RecurringTaskInteractor get() {
    return provideInstance(module, repositoryProvider, recurringTaskTemplateInteractorProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }
}

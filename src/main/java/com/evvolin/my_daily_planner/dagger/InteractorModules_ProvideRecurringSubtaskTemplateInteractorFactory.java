/*
 * Produces RecurringSubtaskTemplateInteractor objects for Dagger from a template repository, a
 * notification interactor, an id interactor and a cache repository. get forwards the stored module
 * and providers to provideInstance, which resolves the four providers and hands the results to the
 * proxy method. The proxy calls InteractorModules.provideRecurringSubtaskTemplateInteractor and
 * guards against null. Both the recurring subtask factory and the template-with-children factory
 * in this package take a provider of this interactor type.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskTemplateRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringSubtaskTemplateInteractorFactory implements Factory<RecurringSubtaskTemplateInteractor> {
   /**
    * Module whose method constructs the interactor; it is held for the factory's lifetime.
    */
   private final InteractorModules module;

   private final Provider<RecurringSubtaskTemplateRepository> repositoryProvider;

   private final Provider<NotificationInteractor> notificationInteractorProvider;

   private final Provider<ElemIdInteractor> elemIdInteractorProvider;

   private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

   public InteractorModules_ProvideRecurringSubtaskTemplateInteractorFactory(InteractorModules module,
       Provider<RecurringSubtaskTemplateRepository> repositoryProvider,
       Provider<NotificationInteractor> notificationInteractorProvider,
       Provider<ElemIdInteractor> elemIdInteractorProvider,
       Provider<MainCacheRepository> mainCacheRepositoryProvider) {
     this.module = module;
     this.repositoryProvider = repositoryProvider;
     this.notificationInteractorProvider = notificationInteractorProvider;
     this.elemIdInteractorProvider = elemIdInteractorProvider;
     this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
   }

  /**
   * Delegates to the static path, so the instance and static entry points share one construction
   * route.
   */
  @Override
  public RecurringSubtaskTemplateInteractor get() {
    return provideInstance(module, repositoryProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Static factory equivalent to the constructor; the arguments are stored as given.
   */
  public static InteractorModules_ProvideRecurringSubtaskTemplateInteractorFactory create(InteractorModules module,
      Provider<RecurringSubtaskTemplateRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideRecurringSubtaskTemplateInteractorFactory(module, repositoryProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  public static RecurringSubtaskTemplateInteractor provideInstance(InteractorModules module,
      Provider<RecurringSubtaskTemplateRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Lookups run left to right: repository, notification interactor, id interactor, then cache
    // repository; an exception from any provider ends the call before the module is reached.
    return proxyProvideRecurringSubtaskTemplateInteractor(module, repositoryProvider.get(), notificationInteractorProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringSubtaskTemplateInteractor proxyProvideRecurringSubtaskTemplateInteractor(InteractorModules instance,
      RecurringSubtaskTemplateRepository repository, NotificationInteractor notificationInteractor,
      ElemIdInteractor elemIdInteractor, MainCacheRepository mainCacheRepository) {
    // A null module result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskTemplateInteractor(repository, notificationInteractor, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

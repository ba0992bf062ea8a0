/*
 * Supplies RecurringSubtaskInteractor instances to Dagger by forwarding five dependencies to
 * InteractorModules.provideRecurringSubtaskInteractor. The instance holds the module and one
 * provider per dependency, all set once in the constructor. get passes them to provideInstance,
 * which unwraps each provider and calls the proxy method with concrete objects. Within this
 * factory the proxy is the only place the module is invoked, and it turns a null result into an
 * exception, so callers of get or provideInstance never receive null.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringSubtaskInteractorFactory implements Factory<RecurringSubtaskInteractor> {
   private final InteractorModules module;

   /**
    * Repository for recurring subtasks, the first argument the module receives.
    */
   private final Provider<RecurringSubtaskRepository> repositoryProvider;

   /**
    * The template interactor is resolved before the notification, id and cache dependencies,
    * matching the module method's parameter order.
    */
   private final Provider<RecurringSubtaskTemplateInteractor> templateInteractorProvider;

   private final Provider<NotificationInteractor> notificationInteractorProvider;

   private final Provider<ElemIdInteractor> elemIdInteractorProvider;

   /**
    * Cache repository, resolved last in provideInstance.
    */
   private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

   public InteractorModules_ProvideRecurringSubtaskInteractorFactory(InteractorModules module,
       Provider<RecurringSubtaskRepository> repositoryProvider,
       Provider<RecurringSubtaskTemplateInteractor> templateInteractorProvider,
       Provider<NotificationInteractor> notificationInteractorProvider,
       Provider<ElemIdInteractor> elemIdInteractorProvider,
       Provider<MainCacheRepository> mainCacheRepositoryProvider) {
     this.module = module;
     this.repositoryProvider = repositoryProvider;
     this.templateInteractorProvider = templateInteractorProvider;
     this.notificationInteractorProvider = notificationInteractorProvider;
     this.elemIdInteractorProvider = elemIdInteractorProvider;
     this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
   }

  /**
   * No caching happens here: every call repeats the five provider lookups and the module call.
   */
  @Override
  public RecurringSubtaskInteractor get() {
    return provideInstance(module, repositoryProvider, templateInteractorProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order; it
   * performs no checks on them.
   */
  public static InteractorModules_ProvideRecurringSubtaskInteractorFactory create(InteractorModules module,
      Provider<RecurringSubtaskRepository> repositoryProvider,
      Provider<RecurringSubtaskTemplateInteractor> templateInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideRecurringSubtaskInteractorFactory(module, repositoryProvider, templateInteractorProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  public static RecurringSubtaskInteractor provideInstance(InteractorModules module,
      Provider<RecurringSubtaskRepository> repositoryProvider,
      Provider<RecurringSubtaskTemplateInteractor> templateInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Arguments are evaluated left to right, so the repository, template interactor, notification
    // interactor, id interactor and cache repository are fetched in that order; a failure in any
    // lookup stops the call before the module method runs.
    return proxyProvideRecurringSubtaskInteractor(module, repositoryProvider.get(), templateInteractorProvider.get(), notificationInteractorProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringSubtaskInteractor proxyProvideRecurringSubtaskInteractor(InteractorModules instance,
      RecurringSubtaskRepository repository, RecurringSubtaskTemplateInteractor templateInteractor,
      NotificationInteractor notificationInteractor, ElemIdInteractor elemIdInteractor,
      MainCacheRepository mainCacheRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null;
    // otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskInteractor(repository, templateInteractor, notificationInteractor, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

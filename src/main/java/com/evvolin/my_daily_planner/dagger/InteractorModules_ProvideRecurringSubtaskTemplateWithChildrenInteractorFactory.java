/*
 * Creates RecurringSubtaskTemplateWithChildrenInteractor objects for Dagger from the basic
 * template interactor, a RepositoryManager and an id interactor. The factory keeps the module plus
 * three providers. get routes them through provideInstance, which resolves the providers, and then
 * through the proxy, which calls
 * InteractorModules.provideRecurringSubtaskTemplateWithChildrenInteractor and rejects null. Its
 * output type is the only dependency of the template-with-full-children factory in this package.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringSubtaskTemplateWithChildrenInteractorFactory implements Factory<RecurringSubtaskTemplateWithChildrenInteractor> {
   private final InteractorModules module;

   /**
    * Provider of the basic template interactor, resolved first and passed as the module's first
    * argument.
    */
   private final Provider<RecurringSubtaskTemplateInteractor> interactorProvider;

   /**
    * RepositoryManager handed to the module alongside the template interactor.
    */
   private final Provider<RepositoryManager> repositoryManagerProvider;

   private final Provider<ElemIdInteractor> elemIdInteractorProvider;

   public InteractorModules_ProvideRecurringSubtaskTemplateWithChildrenInteractorFactory(InteractorModules module,
       Provider<RecurringSubtaskTemplateInteractor> interactorProvider,
       Provider<RepositoryManager> repositoryManagerProvider,
       Provider<ElemIdInteractor> elemIdInteractorProvider) {
     this.module = module;
     this.interactorProvider = interactorProvider;
     this.repositoryManagerProvider = repositoryManagerProvider;
     this.elemIdInteractorProvider = elemIdInteractorProvider;
   }

  /**
   * Every call repeats the provider lookups and the module call; any instance reuse comes from the
   * providers or the module.
   */
  @Override
  public RecurringSubtaskTemplateWithChildrenInteractor get() {
    return provideInstance(module, interactorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static InteractorModules_ProvideRecurringSubtaskTemplateWithChildrenInteractorFactory create(InteractorModules module,
      Provider<RecurringSubtaskTemplateInteractor> interactorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    return new InteractorModules_ProvideRecurringSubtaskTemplateWithChildrenInteractorFactory(module, interactorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static RecurringSubtaskTemplateWithChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringSubtaskTemplateInteractor> interactorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    // Providers are resolved in argument order (template interactor, repository manager, id
    // interactor) before the module method runs.
    return proxyProvideRecurringSubtaskTemplateWithChildrenInteractor(module, interactorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
  }

  public static RecurringSubtaskTemplateWithChildrenInteractor proxyProvideRecurringSubtaskTemplateWithChildrenInteractor(InteractorModules instance,
      RecurringSubtaskTemplateInteractor interactor, RepositoryManager repositoryManager,
      ElemIdInteractor elemIdInteractor) {
    // A null result from the module leads checkNotNull to throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskTemplateWithChildrenInteractor(interactor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

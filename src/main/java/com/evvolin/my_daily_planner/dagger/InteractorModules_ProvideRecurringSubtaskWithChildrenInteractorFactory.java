/*
 * Provides RecurringSubtaskWithChildrenInteractor objects to Dagger by combining the basic
 * recurring subtask interactor with a RepositoryManager and an id interactor. The constructor
 * stores the module and three providers. get calls provideInstance, which resolves them in order
 * and then calls the proxy, which invokes
 * InteractorModules.provideRecurringSubtaskWithChildrenInteractor and rejects null. The
 * subtask-with-full-children factory in this package takes this interactor type as its sole
 * dependency.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringSubtaskWithChildrenInteractorFactory implements Factory<RecurringSubtaskWithChildrenInteractor> {
   private final InteractorModules module;

   /**
    * Provider of the basic recurring subtask interactor, passed as the module's first argument.
    */
   private final Provider<RecurringSubtaskInteractor> subtaskInteractorProvider;

   private final Provider<RepositoryManager> repositoryManagerProvider;

   private final Provider<ElemIdInteractor> elemIdInteractorProvider;

   public InteractorModules_ProvideRecurringSubtaskWithChildrenInteractorFactory(InteractorModules module,
       Provider<RecurringSubtaskInteractor> subtaskInteractorProvider,
       Provider<RepositoryManager> repositoryManagerProvider,
       Provider<ElemIdInteractor> elemIdInteractorProvider) {
     this.module = module;
     this.subtaskInteractorProvider = subtaskInteractorProvider;
     this.repositoryManagerProvider = repositoryManagerProvider;
     this.elemIdInteractorProvider = elemIdInteractorProvider;
   }

  /**
   * Nothing is cached here: each call repeats all three lookups and the module call.
   */
  @Override
  public RecurringSubtaskWithChildrenInteractor get() {
    return provideInstance(module, subtaskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static InteractorModules_ProvideRecurringSubtaskWithChildrenInteractorFactory create(InteractorModules module,
      Provider<RecurringSubtaskInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    return new InteractorModules_ProvideRecurringSubtaskWithChildrenInteractorFactory(module, subtaskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static RecurringSubtaskWithChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringSubtaskInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    // Arguments are evaluated left to right, so the subtask interactor, repository manager and id
    // interactor are resolved in that order; a throwing provider stops the chain before the
    // module.
    return proxyProvideRecurringSubtaskWithChildrenInteractor(module, subtaskInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
  }

  public static RecurringSubtaskWithChildrenInteractor proxyProvideRecurringSubtaskWithChildrenInteractor(
      InteractorModules instance, RecurringSubtaskInteractor subtaskInteractor,
      RepositoryManager repositoryManager, ElemIdInteractor elemIdInteractor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskWithChildrenInteractor(subtaskInteractor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a RecurringFolderWithFullChildrenInteractor for Dagger by handing three dependencies to
 * InteractorModules.provideRecurringFolderWithFullChildrenInteractor. The constructor, or create,
 * stores the module and three providers. get passes them to provideInstance, which resolves each
 * provider and hands the resolved objects to the proxy method. The proxy calls the module and
 * rejects a null result. Callers can enter either at the provider stage through provideInstance or
 * with already resolved objects through the proxy.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringFolderWithFullChildrenInteractorFactory implements Factory<RecurringFolderWithFullChildrenInteractor> {
   /**
    * Module whose provide method actually constructs the interactor; every construction is routed
    * through it.
    */
   private final InteractorModules module;

   /**
    * Supplies the folder-level interactor that the module combines with the task and subtask
    * interactors below.
    */
   private final Provider<RecurringFolderWithChildrenInteractor> folderWithChildrenInteractorProvider;

   private final Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskInteractorProvider;

   private final Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskInteractorProvider;

   public InteractorModules_ProvideRecurringFolderWithFullChildrenInteractorFactory(InteractorModules module,
       Provider<RecurringFolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
       Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskInteractorProvider,
       Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskInteractorProvider) {
     this.module = module;
     this.folderWithChildrenInteractorProvider = folderWithChildrenInteractorProvider;
     this.recurringTaskInteractorProvider = recurringTaskInteractorProvider;
     this.recurringSubtaskInteractorProvider = recurringSubtaskInteractorProvider;
   }

  /**
   * Each call resolves all three providers again, so whether the same instance comes back depends
   * on how those providers and the module are scoped.
   */
  @Override
  public RecurringFolderWithFullChildrenInteractor get() {
    return provideInstance(module, folderWithChildrenInteractorProvider, recurringTaskInteractorProvider, recurringSubtaskInteractorProvider);
  }

  public static InteractorModules_ProvideRecurringFolderWithFullChildrenInteractorFactory create(InteractorModules module,
      Provider<RecurringFolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskInteractorProvider) {
    return new InteractorModules_ProvideRecurringFolderWithFullChildrenInteractorFactory(module, folderWithChildrenInteractorProvider, recurringTaskInteractorProvider, recurringSubtaskInteractorProvider);
  }

  public static RecurringFolderWithFullChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringFolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskInteractorProvider) {
    // Java evaluates the arguments left to right, so the folder, task and subtask providers are
    // resolved in that order before the module method runs; if any provider throws, the module is
    // never called.
    return proxyProvideRecurringFolderWithFullChildrenInteractor(module, folderWithChildrenInteractorProvider.get(), recurringTaskInteractorProvider.get(), recurringSubtaskInteractorProvider.get());
  }

  public static RecurringFolderWithFullChildrenInteractor proxyProvideRecurringFolderWithFullChildrenInteractor(InteractorModules instance,
      RecurringFolderWithChildrenInteractor folderWithChildrenInteractor,
      RecurringTaskWithFullChildrenInteractor recurringTaskInteractor,
      RecurringSubtaskWithFullChildrenInteractor recurringSubtaskInteractor) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideRecurringFolderWithFullChildrenInteractor(folderWithChildrenInteractor, recurringTaskInteractor, recurringSubtaskInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

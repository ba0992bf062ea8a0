/*
 * Supplies RecurringSubtaskWithFullChildrenInteractor to Dagger from one dependency, the
 * subtask-with-children interactor. get forwards the module and provider to provideInstance, which
 * resolves the provider and calls the proxy. The proxy invokes
 * InteractorModules.provideRecurringSubtaskWithFullChildrenInteractor and raises an exception on a
 * null result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringSubtaskWithFullChildrenInteractorFactory implements Factory<RecurringSubtaskWithFullChildrenInteractor> {
   private final InteractorModules module;

   /**
    * The single dependency, resolved again on every get.
    */
   private final Provider<RecurringSubtaskWithChildrenInteractor> subtaskInteractorProvider;

   public InteractorModules_ProvideRecurringSubtaskWithFullChildrenInteractorFactory(
       InteractorModules module,
       Provider<RecurringSubtaskWithChildrenInteractor> subtaskInteractorProvider) {
     this.module = module;
     this.subtaskInteractorProvider = subtaskInteractorProvider;
   }

  /**
   * Whether repeated calls yield the same object depends on the provider and the module, since
   * this method itself keeps nothing.
   */
  @Override
  public RecurringSubtaskWithFullChildrenInteractor get() {
    return provideInstance(module, subtaskInteractorProvider);
  }

  public static InteractorModules_ProvideRecurringSubtaskWithFullChildrenInteractorFactory create(
      InteractorModules module,
      Provider<RecurringSubtaskWithChildrenInteractor> subtaskInteractorProvider) {
    return new InteractorModules_ProvideRecurringSubtaskWithFullChildrenInteractorFactory(module, subtaskInteractorProvider);
  }

  public static RecurringSubtaskWithFullChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringSubtaskWithChildrenInteractor> subtaskInteractorProvider) {
    // A provider exception propagates and the module method is not called.
    return proxyProvideRecurringSubtaskWithFullChildrenInteractor(module, subtaskInteractorProvider.get());
  }

  public static RecurringSubtaskWithFullChildrenInteractor proxyProvideRecurringSubtaskWithFullChildrenInteractor(
      InteractorModules instance, RecurringSubtaskWithChildrenInteractor subtaskInteractor) {
    // A null module result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskWithFullChildrenInteractor(subtaskInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

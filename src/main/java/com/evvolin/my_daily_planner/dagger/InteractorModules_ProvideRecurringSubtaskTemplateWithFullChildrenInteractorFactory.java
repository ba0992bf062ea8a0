/*
 * Supplies RecurringSubtaskTemplateWithFullChildrenInteractor to Dagger from a single dependency,
 * the template-with-children interactor. get passes the stored module and provider to
 * provideInstance, which resolves the provider and calls the proxy. The proxy invokes
 * InteractorModules.provideRecurringSubtaskTemplateWithFullChildrenInteractor and turns a null
 * result into an exception.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringSubtaskTemplateWithFullChildrenInteractorFactory implements Factory<RecurringSubtaskTemplateWithFullChildrenInteractor> {
   private final InteractorModules module;

   /**
    * The only dependency; it is resolved on every get, so the module sees whatever instance the
    * provider returns each time.
    */
   private final Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskInteractorProvider;

   public InteractorModules_ProvideRecurringSubtaskTemplateWithFullChildrenInteractorFactory(
       InteractorModules module,
       Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskInteractorProvider) {
     this.module = module;
     this.subtaskInteractorProvider = subtaskInteractorProvider;
   }

  @Override
  public RecurringSubtaskTemplateWithFullChildrenInteractor get() {
    return provideInstance(module, subtaskInteractorProvider);
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static InteractorModules_ProvideRecurringSubtaskTemplateWithFullChildrenInteractorFactory create(
      InteractorModules module,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskInteractorProvider) {
    return new InteractorModules_ProvideRecurringSubtaskTemplateWithFullChildrenInteractorFactory(module, subtaskInteractorProvider);
  }

  public static RecurringSubtaskTemplateWithFullChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskInteractorProvider) {
    // If the provider throws, the module method is never reached.
    return proxyProvideRecurringSubtaskTemplateWithFullChildrenInteractor(module, subtaskInteractorProvider.get());
  }

  public static RecurringSubtaskTemplateWithFullChildrenInteractor proxyProvideRecurringSubtaskTemplateWithFullChildrenInteractor(
      InteractorModules instance, RecurringSubtaskTemplateWithChildrenInteractor subtaskInteractor) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskTemplateWithFullChildrenInteractor(subtaskInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles a RecurringTaskTemplateWithChildrenInteractor from a template interactor, a subtask
 * template interactor, a RepositoryManager and an ElemIdInteractor. get() forwards the module and
 * the four providers to provideInstance. provideInstance resolves each one and calls the proxy,
 * which asks the module's provideRecurringTaskTemplateWithChildrenInteractor for the object. A
 * null from the module becomes a NullPointerException, so callers either receive an interactor or
 * an exception. No result is stored, so repeated get() calls rebuild it each time.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringTaskTemplateWithChildrenInteractorFactory implements Factory<RecurringTaskTemplateWithChildrenInteractor> {
  private final InteractorModules module;

  /**
   * Supplies the parent template interactor, the same type that
   * InteractorModules_ProvideRecurringTaskTemplateInteractorFactory produces.
   */
  private final Provider<RecurringTaskTemplateInteractor> interactorProvider;

  /**
   * Supplies the interactor for subtask templates, the second of the two interactors combined
   * here.
   */
  private final Provider<RecurringSubtaskTemplateInteractor> subtaskInteractorProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  /**
   * Stores the references unchecked; a null argument only shows up later, as a
   * NullPointerException from get().
   */
  public InteractorModules_ProvideRecurringTaskTemplateWithChildrenInteractorFactory(
      InteractorModules module, Provider<RecurringTaskTemplateInteractor> interactorProvider,
      Provider<RecurringSubtaskTemplateInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.subtaskInteractorProvider = subtaskInteractorProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
  }

  public static InteractorModules_ProvideRecurringTaskTemplateWithChildrenInteractorFactory create(
      InteractorModules module, Provider<RecurringTaskTemplateInteractor> interactorProvider,
      Provider<RecurringSubtaskTemplateInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    return new InteractorModules_ProvideRecurringTaskTemplateWithChildrenInteractorFactory(module, interactorProvider, subtaskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }

  public static RecurringTaskTemplateWithChildrenInteractor provideInstance(InteractorModules module,
      Provider<RecurringTaskTemplateInteractor> interactorProvider,
      Provider<RecurringSubtaskTemplateInteractor> subtaskInteractorProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider) {
    // Providers are queried left to right, the template interactor first and the element id
    // interactor last. A failure partway leaves the later ones unqueried and the module uncalled.
    return proxyProvideRecurringTaskTemplateWithChildrenInteractor(module, interactorProvider.get(), subtaskInteractorProvider.get(), repositoryManagerProvider.get(), elemIdInteractorProvider.get());
  }

  public static RecurringTaskTemplateWithChildrenInteractor proxyProvideRecurringTaskTemplateWithChildrenInteractor(
      InteractorModules instance,
      RecurringTaskTemplateInteractor recurringTaskTemplateInteractor,
      RecurringSubtaskTemplateInteractor subtaskInteractor, RepositoryManager repositoryManager,
      ElemIdInteractor elemIdInteractor) {
    // The module call is the only place the object is created. checkNotNull turns a null return
    // into a NullPointerException with the message given.
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateWithChildrenInteractor(recurringTaskTemplateInteractor, subtaskInteractor, repositoryManager, elemIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching: three calls to get() make twelve provider lookups and three module calls.
   */
  @Override
  public RecurringTaskTemplateWithChildrenInteractor get() {
    return provideInstance(module, interactorProvider, subtaskInteractorProvider, repositoryManagerProvider, elemIdInteractorProvider);
  }
}

/*
 * Builds a RecurringSubtaskManager on demand by handing five resolved dependencies to
 * ManagerModules.provideRecurringSubtaskManager. The instance keeps the module and one Provider
 * per dependency. get() passes them to provideInstance, which calls each Provider's get() and
 * forwards the results to proxyProvideRecurringSubtaskManager. That method invokes the module and
 * rejects a null result. Nothing is cached here, so every get() re-queries all five providers and
 * re-runs the module method; whether the same objects come back depends only on those providers
 * and the module.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager;
import com.evvolin.my_daily_planner.helpers.ElemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModules_ProvideRecurringSubtaskManagerFactory implements Factory<RecurringSubtaskManager> {
  /**
   * The module whose provideRecurringSubtaskManager method does the construction; the same module
   * object serves every get() call on this factory.
   */
  private final ManagerModules module;

  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<RecurringTaskTemplateWithChildrenInteractor> taskTemplateWithChildrenInteractorProvider;

  private final Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskTemplateWithChildrenInteractorProvider;

  private final Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider;

  private final Provider<RecurringSubtaskWithChildrenInteractor> recurringSubtaskWithChildrenInteractorProvider;

  /**
   * Only stores the references and checks none of them, so a null provider or module surfaces as a
   * NullPointerException on the first get(), not here.
   */
  public ManagerModules_ProvideRecurringSubtaskManagerFactory(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor> taskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider,
      Provider<RecurringSubtaskWithChildrenInteractor> recurringSubtaskWithChildrenInteractorProvider) {
    this.module = module;
    this.elemHelperProvider = elemHelperProvider;
    this.taskTemplateWithChildrenInteractorProvider = taskTemplateWithChildrenInteractorProvider;
    this.subtaskTemplateWithChildrenInteractorProvider = subtaskTemplateWithChildrenInteractorProvider;
    this.recurringSubtaskInteractorProvider = recurringSubtaskInteractorProvider;
    this.recurringSubtaskWithChildrenInteractorProvider = recurringSubtaskWithChildrenInteractorProvider;
  }

  /**
   * Each call returns whatever the module produces at that moment; this factory keeps no earlier
   * result, so two calls can yield two different managers.
   */
  @Override
  public RecurringSubtaskManager get() {
    return provideInstance(module, elemHelperProvider, taskTemplateWithChildrenInteractorProvider, subtaskTemplateWithChildrenInteractorProvider, recurringSubtaskInteractorProvider, recurringSubtaskWithChildrenInteractorProvider);
  }

  /**
   * Static equivalent of the constructor, returning a new factory over exactly the given module
   * and providers.
   */
  public static ManagerModules_ProvideRecurringSubtaskManagerFactory create(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor> taskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider,
      Provider<RecurringSubtaskWithChildrenInteractor> recurringSubtaskWithChildrenInteractorProvider) {
    return new ManagerModules_ProvideRecurringSubtaskManagerFactory(module, elemHelperProvider, taskTemplateWithChildrenInteractorProvider, subtaskTemplateWithChildrenInteractorProvider, recurringSubtaskInteractorProvider, recurringSubtaskWithChildrenInteractorProvider);
  }

  /**
   * Static, so the same resolution can run from a caller that holds the providers but no factory
   * instance.
   */
  public static RecurringSubtaskManager provideInstance(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor> taskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor> subtaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider,
      Provider<RecurringSubtaskWithChildrenInteractor> recurringSubtaskWithChildrenInteractorProvider) {
    // Java evaluates arguments left to right, so the providers are queried in order: elemHelper,
    // task template, subtask template, subtask, subtask with children; if one throws, the later
    // ones are never queried and the module is not called.
    return proxyProvideRecurringSubtaskManager(module, elemHelperProvider.get(), taskTemplateWithChildrenInteractorProvider.get(), subtaskTemplateWithChildrenInteractorProvider.get(), recurringSubtaskInteractorProvider.get(), recurringSubtaskWithChildrenInteractorProvider.get());
  }

  /**
   * Takes already-resolved instances, letting a caller bypass the providers and call the module
   * with objects it already holds.
   */
  public static RecurringSubtaskManager proxyProvideRecurringSubtaskManager(ManagerModules instance,
      ElemHelper elemHelper, RecurringTaskTemplateWithChildrenInteractor taskTemplateWithChildrenInteractor, RecurringSubtaskTemplateWithChildrenInteractor subtaskTemplateWithChildrenInteractor, RecurringSubtaskInteractor recurringSubtaskInteractor, RecurringSubtaskWithChildrenInteractor recurringSubtaskWithChildrenInteractor) {
    // checkNotNull returns the module's result unchanged, or throws NullPointerException with this
    // message when it is null, so a caller of get() never receives a null manager.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskManager(elemHelper, taskTemplateWithChildrenInteractor, subtaskTemplateWithChildrenInteractor, recurringSubtaskInteractor, recurringSubtaskWithChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

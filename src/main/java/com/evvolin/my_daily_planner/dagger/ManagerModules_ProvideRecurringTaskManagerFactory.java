/*
 * Builds a RecurringTaskManager on demand by resolving six dependencies and passing them to
 * ManagerModules.provideRecurringTaskManager. get() runs provideInstance, which queries each
 * stored Provider once and hands the results to proxyProvideRecurringTaskManager; that method
 * calls the module and refuses a null result. One dependency is a RecurringSubtaskManager, so
 * every task manager built here also pulls a subtask manager through its provider, after the five
 * interactor and helper lookups. No result is cached, so each get() repeats the whole chain.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringTaskManager;
import com.evvolin.my_daily_planner.helpers.ElemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModules_ProvideRecurringTaskManagerFactory implements Factory<RecurringTaskManager> {
  /**
   * Module that performs the construction; it is shared by all get() calls on this factory.
   */
  private final ManagerModules module;

  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider;

  private final Provider<RecurringTaskTemplateWithChildrenInteractor> recurringTaskTemplateWithChildrenInteractorProvider;

  private final Provider<RecurringTaskInteractor> recurringTaskInteractorProvider;

  private final Provider<RecurringTaskWithChildrenInteractor> recurringTaskWithChildrenInteractorProvider;

  /**
   * The only dependency that is itself a manager; querying it runs that provider's own chain. If
   * ManagerModules_ProvideRecurringSubtaskManagerFactory is passed here, that means five more
   * provider lookups and a module call per get().
   */
  private final Provider<RecurringSubtaskManager> recurringSubtaskManagerProvider;

  /**
   * Stores the seven references without checking them; a null one fails only when get() first
   * dereferences it.
   */
  public ManagerModules_ProvideRecurringTaskManagerFactory(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor> recurringTaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringTaskWithChildrenInteractor> recurringTaskWithChildrenInteractorProvider,
      Provider<RecurringSubtaskManager> recurringSubtaskManagerProvider) {
    this.module = module;
    this.elemHelperProvider = elemHelperProvider;
    this.recurringTaskTemplateInteractorProvider = recurringTaskTemplateInteractorProvider;
    this.recurringTaskTemplateWithChildrenInteractorProvider = recurringTaskTemplateWithChildrenInteractorProvider;
    this.recurringTaskInteractorProvider = recurringTaskInteractorProvider;
    this.recurringTaskWithChildrenInteractorProvider = recurringTaskWithChildrenInteractorProvider;
    this.recurringSubtaskManagerProvider = recurringSubtaskManagerProvider;
  }

  /**
   * Produces a new module result on every call; nothing from a previous call is reused by this
   * factory.
   */
  @Override
  public RecurringTaskManager get() {
    return provideInstance(module, elemHelperProvider, recurringTaskTemplateInteractorProvider, recurringTaskTemplateWithChildrenInteractorProvider, recurringTaskInteractorProvider, recurringTaskWithChildrenInteractorProvider, recurringSubtaskManagerProvider);
  }

  /**
   * Static equivalent of the constructor, building a factory over the given module and providers.
   */
  public static ManagerModules_ProvideRecurringTaskManagerFactory create(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor> recurringTaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringTaskWithChildrenInteractor> recurringTaskWithChildrenInteractorProvider,
      Provider<RecurringSubtaskManager> recurringSubtaskManagerProvider) {
    return new ManagerModules_ProvideRecurringTaskManagerFactory(module, elemHelperProvider, recurringTaskTemplateInteractorProvider, recurringTaskTemplateWithChildrenInteractorProvider, recurringTaskInteractorProvider, recurringTaskWithChildrenInteractorProvider, recurringSubtaskManagerProvider);
  }

  /**
   * Static form of get(), usable by a caller that holds the providers but no factory.
   */
  public static RecurringTaskManager provideInstance(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor> recurringTaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringTaskWithChildrenInteractor> recurringTaskWithChildrenInteractorProvider,
      Provider<RecurringSubtaskManager> recurringSubtaskManagerProvider) {
    // Arguments are evaluated left to right, so the subtask manager provider is queried last,
    // after elemHelper, template, template with children, task and task with children; an
    // exception in any earlier lookup means it is never queried.
    return proxyProvideRecurringTaskManager(module, elemHelperProvider.get(), recurringTaskTemplateInteractorProvider.get(), recurringTaskTemplateWithChildrenInteractorProvider.get(), recurringTaskInteractorProvider.get(), recurringTaskWithChildrenInteractorProvider.get(), recurringSubtaskManagerProvider.get());
  }

  /**
   * Accepts already-resolved objects, so the module can be called directly without going through
   * any provider.
   */
  public static RecurringTaskManager proxyProvideRecurringTaskManager(ManagerModules instance,
      ElemHelper elemHelper, RecurringTaskTemplateInteractor recurringTaskTemplateInteractor,
      RecurringTaskTemplateWithChildrenInteractor recurringTaskTemplateWithChildrenInteractor,
      RecurringTaskInteractor recurringTaskInteractor,
      RecurringTaskWithChildrenInteractor recurringTaskWithChildrenInteractor,
      RecurringSubtaskManager recurringSubtaskManager) {
    // Returns the module's manager as is, or throws NullPointerException with this message if the
    // module returned null.
    return Preconditions.checkNotNull(instance.provideRecurringTaskManager(elemHelper, recurringTaskTemplateInteractor, recurringTaskTemplateWithChildrenInteractor, recurringTaskInteractor, recurringTaskWithChildrenInteractor, recurringSubtaskManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

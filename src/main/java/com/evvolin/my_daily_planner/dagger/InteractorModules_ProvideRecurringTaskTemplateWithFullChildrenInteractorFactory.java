/*
 * Builds a RecurringTaskTemplateWithFullChildrenInteractor from three other interactors. They are
 * a template interactor with children, a subtask template interactor with full children, and a
 * RecurringTaskWithFullChildrenInteractor. RecurringTaskWithFullChildrenInteractor is also the
 * type InteractorModules_ProvideRecurringTaskWithFullChildrenInteractorFactory produces. get()
 * calls provideInstance, which resolves the three providers and passes the values to the proxy.
 * The proxy calls the module's provideRecurringTaskTemplateWithFullChildrenInteractor and refuses
 * a null result. Each get() runs the full sequence again, since nothing is kept between calls.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringTaskTemplateWithFullChildrenInteractorFactory implements Factory<RecurringTaskTemplateWithFullChildrenInteractor> {
  /**
   * The module that actually constructs the result; it is used without a null check.
   */
  private final InteractorModules module;

  /**
   * The template interactor with children, the same type
   * InteractorModules_ProvideRecurringTaskTemplateWithChildrenInteractorFactory produces.
   */
  private final Provider<RecurringTaskTemplateWithChildrenInteractor> taskInteractorProvider;

  private final Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskInteractorProvider;

  /**
   * Resolving this provider yields a task-level interactor rather than a template-level one. It is
   * the only input here that is not a template interactor.
   */
  private final Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider;

  /**
   * Keeps the module and providers as passed. No provider is queried until get() runs.
   */
  public InteractorModules_ProvideRecurringTaskTemplateWithFullChildrenInteractorFactory(
      InteractorModules module,
      Provider<RecurringTaskTemplateWithChildrenInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider) {
    this.module = module;
    this.taskInteractorProvider = taskInteractorProvider;
    this.subtaskInteractorProvider = subtaskInteractorProvider;
    this.recurringTaskWithFullChildrenInteractorProvider = recurringTaskWithFullChildrenInteractorProvider;
  }

  public static InteractorModules_ProvideRecurringTaskTemplateWithFullChildrenInteractorFactory create(
      InteractorModules module,
      Provider<RecurringTaskTemplateWithChildrenInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider) {
    // Has the same effect as calling the constructor, offered as a static entry point.
    return new InteractorModules_ProvideRecurringTaskTemplateWithFullChildrenInteractorFactory(module, taskInteractorProvider, subtaskInteractorProvider, recurringTaskWithFullChildrenInteractorProvider);
  }

  public static RecurringTaskTemplateWithFullChildrenInteractor provideInstance(
      InteractorModules module,
      Provider<RecurringTaskTemplateWithChildrenInteractor> taskInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider) {
    // Argument order fixes the resolution order: task template, subtask template, then recurring
    // task. If the first provider throws, the other two are never asked.
    return proxyProvideRecurringTaskTemplateWithFullChildrenInteractor(module, taskInteractorProvider.get(), subtaskInteractorProvider.get(), recurringTaskWithFullChildrenInteractorProvider.get());
  }

  public static RecurringTaskTemplateWithFullChildrenInteractor proxyProvideRecurringTaskTemplateWithFullChildrenInteractor(
      InteractorModules instance, RecurringTaskTemplateWithChildrenInteractor taskInteractor,
      RecurringSubtaskTemplateWithFullChildrenInteractor subtaskInteractor,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor) {
    // The proxy accepts already-resolved values, so a caller holding the three interactors can
    // build the object without providers. A null return from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateWithFullChildrenInteractor(taskInteractor, subtaskInteractor, recurringTaskWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * One call means three lookups and one module call; the work is repeated on each call.
   */
  @Override
  public RecurringTaskTemplateWithFullChildrenInteractor get() {
    return provideInstance(module, taskInteractorProvider, subtaskInteractorProvider, recurringTaskWithFullChildrenInteractorProvider);
  }
}

/*
 * Builds an ElemWithChildrenViewModel on demand from a ViewModelModule and thirteen dependency
 * providers: the application, three helpers, and nine interactors for days, folders, tasks and
 * their recurring and template forms. The constructor and create only store the module and the
 * providers, and nothing is resolved until get(). Each get() goes through provideInstance, which
 * pulls one value from every provider. It then goes through proxyProvideElemWithChildrenViewModel,
 * which hands those values to the module's provideElemWithChildrenViewModel and rejects a null
 * result. Fields never change after construction and the factory keeps no built instance, so
 * repeated get() calls repeat the whole path.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.helpers.ClipboardHelper;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemWithChildrenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a dagger Factory it is also a javax.inject Provider, so it can be handed to any code that
 * asks for a Provider of this view model and be called through get().
 */
public final class ViewModelModule_ProvideElemWithChildrenViewModelFactory implements Factory<ElemWithChildrenViewModel> {
  /**
   * The same module instance receives every provide call from this factory; a null module passes
   * construction but makes get() throw NullPointerException when its method is invoked.
   */
  private final ViewModelModule module;

  /**
   * Providers are kept unresolved so that building the factory creates no dependency; each one is
   * asked for a value only inside provideInstance, once per get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<PathHelper> pathHelperProvider;

  /**
   * The nine interactor providers below follow the same pattern; each has a distinct type, so
   * passing them in the wrong position fails to compile rather than wiring the wrong interactor.
   */
  private final Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider;

  private final Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider;

  private final Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider;

  private final Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider;

  private final Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider;

  private final Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider;

  private final Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider;

  private final Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider;

  private final Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider;

  /**
   * Only copies the fourteen references into final fields; no argument is checked for null here,
   * so a missing provider shows up later, when get() calls it.
   */
  public ViewModelModule_ProvideElemWithChildrenViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<PathHelper> pathHelperProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.dayWithFullChildrenInteractorProvider = dayWithFullChildrenInteractorProvider;
    this.folderWithFullChildrenInteractorProvider = folderWithFullChildrenInteractorProvider;
    this.taskWithFullChildrenInteractorProvider = taskWithFullChildrenInteractorProvider;
    this.recurringTaskWithFullChildrenInteractorProvider = recurringTaskWithFullChildrenInteractorProvider;
    this.recurringSubtaskWithFullChildrenInteractorProvider = recurringSubtaskWithFullChildrenInteractorProvider;
    this.recurringFolderWithFullChildrenInteractorProvider = recurringFolderWithFullChildrenInteractorProvider;
    this.recurringTaskTemplateWithFullChildrenInteractorProvider = recurringTaskTemplateWithFullChildrenInteractorProvider;
    this.recurringSubtaskTemplateWithFullChildrenInteractorProvider = recurringSubtaskTemplateWithFullChildrenInteractorProvider;
    this.recurringFolderTemplateWithFullChildrenInteractorProvider = recurringFolderTemplateWithFullChildrenInteractorProvider;
  }

  /**
   * Resolves everything afresh on each call and caches nothing, so whether two calls give the same
   * view model depends only on the module method and the providers passed in.
   */
  @Override
  public ElemWithChildrenViewModel get() {
    // Passes the stored providers themselves, not their values, so resolution happens inside
    // provideInstance rather than here.
    return provideInstance(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, pathHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }

  /**
   * Equivalent to the constructor with the same arguments in the same order; it adds no checks and
   * returns a new factory each time.
   */
  public static ViewModelModule_ProvideElemWithChildrenViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<PathHelper> pathHelperProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
    return new ViewModelModule_ProvideElemWithChildrenViewModelFactory(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, pathHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }

  /**
   * Static, so a caller holding the providers can build the view model without a factory object.
   * Providers are called left to right in parameter order, as Java evaluates arguments:
   * application, clipboard helper, elem helper, path helper, then the day, folder and task
   * interactors, then the six recurring ones, ending with the recurring folder template.
   */
  public static ElemWithChildrenViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<PathHelper> pathHelperProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
    // If any provider's get() throws, the providers after it are not called and the module is
    // never reached; for example, a failure in the task interactor provider leaves all six
    // recurring providers untouched.
    return proxyProvideElemWithChildrenViewModel(module, applicationProvider.get(), clipboardHelperProvider.get(), elemHelperProvider.get(), pathHelperProvider.get(), dayWithFullChildrenInteractorProvider.get(), folderWithFullChildrenInteractorProvider.get(), taskWithFullChildrenInteractorProvider.get(), recurringTaskWithFullChildrenInteractorProvider.get(), recurringSubtaskWithFullChildrenInteractorProvider.get(), recurringFolderWithFullChildrenInteractorProvider.get(), recurringTaskTemplateWithFullChildrenInteractorProvider.get(), recurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), recurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Takes already resolved values and forwards them unchanged, in the same order, to the module's
   * provideElemWithChildrenViewModel, for callers that have the dependencies in hand and no
   * providers.
   */
  public static ElemWithChildrenViewModel proxyProvideElemWithChildrenViewModel(
      ViewModelModule instance, Application application, ClipboardHelper clipboardHelper,
      ElemHelper elemHelper, PathHelper pathHelper,
      DayWithFullChildrenInteractor dayWithFullChildrenInteractor,
      FolderWithFullChildrenInteractor folderWithFullChildrenInteractor,
      TaskWithFullChildrenInteractor taskWithFullChildrenInteractor,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor,
      RecurringSubtaskWithFullChildrenInteractor recurringSubtaskWithFullChildrenInteractor,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildrenInteractor,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildrenInteractor,
      RecurringSubtaskTemplateWithFullChildrenInteractor recurringSubtaskTemplateWithFullChildrenInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildrenInteractor) {
    // Only the returned view model is checked: a null argument goes through to the module as is,
    // while a null result throws NullPointerException carrying the given message instead of
    // passing null back to the caller.
    return Preconditions.checkNotNull(instance.provideElemWithChildrenViewModel(application, clipboardHelper, elemHelper, pathHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

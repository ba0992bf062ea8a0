/*
 * Builds a RecurringTaskCalendarViewModel on demand by feeding twelve dependencies (the
 * Application, ClipboardHelper, ElemHelper and nine interactors) into the ViewModelModule's
 * provideRecurringTaskCalendarViewModel method. The constructor and create only store the module
 * and the twelve providers, and nothing is resolved at that point. Each get() call goes through
 * provideInstance, which calls get() on every provider, and then through
 * proxyProvideRecurringTaskCalendarViewModel, which calls the module and rejects a null result.
 * The class keeps no instance of its own, so each get() repeats the provider lookups and the
 * module call.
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
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.RecurringTaskCalendarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRecurringTaskCalendarViewModelFactory implements Factory<RecurringTaskCalendarViewModel> {
  /**
   * Module object whose provide method actually constructs the view model; the same instance is
   * reused on every get() call.
   */
  private final ViewModelModule module;

  /**
   * Providers are stored unresolved; their get() runs only inside provideInstance, so a provider
   * that fails or is not yet ready is not touched until a view model is requested.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * This and the eight interactor providers below are passed to the module in declaration order:
   * Day, Folder and Task first, then the three recurring ones, then the three template ones.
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
   * No argument is checked for null here; a null module or provider only surfaces as a
   * NullPointerException when get() is first called.
   */
  public ViewModelModule_ProvideRecurringTaskCalendarViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<ElemHelper> elemHelperProvider,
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
   * Static entry point equivalent to the constructor; the parameter order must match the
   * constructor exactly, since several parameters differ only in their generic type and a swap of
   * two same-typed providers would still compile.
   */
  public static ViewModelModule_ProvideRecurringTaskCalendarViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<ElemHelper> elemHelperProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
    return new ViewModelModule_ProvideRecurringTaskCalendarViewModelFactory(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }

  /**
   * Resolves all twelve providers and builds the view model. Java evaluates the arguments left to
   * right, so applicationProvider.get() runs first and the recurring folder template provider
   * last; if any get() throws, the later providers are not called and the module method never
   * runs.
   */
  public static RecurringTaskCalendarViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<ElemHelper> elemHelperProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
    // Each provider is asked exactly once per call, so a provider that yields new objects gives
    // this view model its own fresh dependencies each time.
    return proxyProvideRecurringTaskCalendarViewModel(module, applicationProvider.get(), clipboardHelperProvider.get(), elemHelperProvider.get(), dayWithFullChildrenInteractorProvider.get(), folderWithFullChildrenInteractorProvider.get(), taskWithFullChildrenInteractorProvider.get(), recurringTaskWithFullChildrenInteractorProvider.get(), recurringSubtaskWithFullChildrenInteractorProvider.get(), recurringFolderWithFullChildrenInteractorProvider.get(), recurringTaskTemplateWithFullChildrenInteractorProvider.get(), recurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), recurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Takes already resolved objects instead of providers, so it can be used wherever the
   * dependencies are in hand; argument order mirrors the module method's parameter list.
   */
  public static RecurringTaskCalendarViewModel proxyProvideRecurringTaskCalendarViewModel(
      ViewModelModule instance, Application application, ClipboardHelper clipboardHelper,
      ElemHelper elemHelper, DayWithFullChildrenInteractor dayWithFullChildrenInteractor,
      FolderWithFullChildrenInteractor folderWithFullChildrenInteractor,
      TaskWithFullChildrenInteractor taskWithFullChildrenInteractor,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor,
      RecurringSubtaskWithFullChildrenInteractor recurringSubtaskWithFullChildrenInteractor,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildrenInteractor,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildrenInteractor,
      RecurringSubtaskTemplateWithFullChildrenInteractor recurringSubtaskTemplateWithFullChildrenInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildrenInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideRecurringTaskCalendarViewModel(application, clipboardHelper, elemHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Provider entry point; it delegates to the static provideInstance with the stored fields, so
   * the instance and static paths produce the view model the same way.
   */
  @Override
  public RecurringTaskCalendarViewModel get() {
    // Fields are passed in the same order as the parameters of provideInstance; reordering them
    // here would mismatch same-shaped Provider arguments.
    return provideInstance(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }
}

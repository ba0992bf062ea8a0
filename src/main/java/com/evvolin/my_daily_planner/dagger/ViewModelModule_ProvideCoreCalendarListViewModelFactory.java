/*
 * Builds a CoreCalendarListViewModel on demand by drawing one value from each of twelve providers
 * and passing them, with a held ViewModelModule, to the module's provideCoreCalendarListViewModel
 * method. A call goes from get() through provideInstance to proxyProvideCoreCalendarListViewModel.
 * Each step changes only the form of the arguments: stored providers, then resolved objects, then
 * the module call. The dependency list and its order match the calendar view model factory, and
 * only the module method called differs. A null from the module is turned into a
 * NullPointerException.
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
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a dagger Factory, this can be handed out as a Provider<CoreCalendarListViewModel>. It holds
 * no result between calls, so reuse of the view model is decided by the module method or by
 * whatever wraps this factory.
 */
public final class ViewModelModule_ProvideCoreCalendarListViewModelFactory implements Factory<CoreCalendarListViewModel> {
  /**
   * The module that performs the construction. It is held for the factory's lifetime and is not
   * checked for null until a get() call reaches it.
   */
  private final ViewModelModule module;

  /**
   * The first argument of the module method. Like the other provider fields it is final and is
   * resolved once on every get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * The clipboard and element helpers are the second and third arguments. Because every provider
   * parameter has its own type argument and generics are invariant, a misplaced provider argument
   * in this class would be a compile error.
   */
  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * This provider and the eight interactor providers that follow are listed in the same order as
   * the module method's parameters, and each method here keeps that order.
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
   * Only records references. Nothing is resolved and nothing is validated, so a null provider
   * passed here causes a NullPointerException later, at the first get().
   */
  public ViewModelModule_ProvideCoreCalendarListViewModelFactory(ViewModelModule module,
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
    // None of these assignments depends on another, so they may be reordered freely.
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
   * Passes the stored state to the static provideInstance, so using the factory object and calling
   * provideInstance with the same module and providers take the same path.
   */
  @Override
  public CoreCalendarListViewModel get() {
    return provideInstance(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }

  /**
   * Static alternative to the constructor. It returns a factory that holds the given references
   * and performs no resolution.
   */
  public static ViewModelModule_ProvideCoreCalendarListViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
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
    return new ViewModelModule_ProvideCoreCalendarListViewModelFactory(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }

  /**
   * Calls get() on each of the twelve providers and hands the module and the results to the proxy
   * method. Because Java evaluates arguments left to right, the application provider is asked
   * first and the recurring folder template provider last. An exception from any provider stops
   * the ones after it and prevents the module call.
   */
  public static CoreCalendarListViewModel provideInstance(ViewModelModule module,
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
    return proxyProvideCoreCalendarListViewModel(module, applicationProvider.get(), clipboardHelperProvider.get(), elemHelperProvider.get(), dayWithFullChildrenInteractorProvider.get(), folderWithFullChildrenInteractorProvider.get(), taskWithFullChildrenInteractorProvider.get(), recurringTaskWithFullChildrenInteractorProvider.get(), recurringSubtaskWithFullChildrenInteractorProvider.get(), recurringFolderWithFullChildrenInteractorProvider.get(), recurringTaskTemplateWithFullChildrenInteractorProvider.get(), recurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), recurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Entry point for callers that already hold the dependencies, bypassing providers entirely. The
   * instance must be non-null or the call throws. The dependencies themselves are forwarded
   * without any check.
   */
  public static CoreCalendarListViewModel proxyProvideCoreCalendarListViewModel(
      ViewModelModule instance, Application application, ClipboardHelper clipboardHelper,
      ElemHelper elemHelper,
      DayWithFullChildrenInteractor dayWithFullChildrenInteractor,
      FolderWithFullChildrenInteractor folderWithFullChildrenInteractor,
      TaskWithFullChildrenInteractor taskWithFullChildrenInteractor,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor,
      RecurringSubtaskWithFullChildrenInteractor recurringSubtaskWithFullChildrenInteractor,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildrenInteractor,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildrenInteractor,
      RecurringSubtaskTemplateWithFullChildrenInteractor recurringSubtaskTemplateWithFullChildrenInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildrenInteractor) {
    // If the module returns null, checkNotNull throws NullPointerException with the supplied
    // message. Otherwise the same object is returned unchanged, so callers can rely on a non-null
    // view model.
    return Preconditions.checkNotNull(instance.provideCoreCalendarListViewModel(application, clipboardHelper, elemHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

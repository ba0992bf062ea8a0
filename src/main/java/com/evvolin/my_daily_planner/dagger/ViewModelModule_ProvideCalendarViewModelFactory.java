/*
 * Builds a CalendarViewModel on demand by taking one value from each of twelve providers and
 * passing them, with a held ViewModelModule, to that module's provideCalendarViewModel method.
 * Control runs from get() to provideInstance to proxyProvideCalendarViewModel. get() passes along
 * the stored providers, provideInstance resolves them, and the proxy method makes the module call.
 * The static methods let a caller skip the instance and supply either providers or finished
 * objects directly. A null result from the module becomes a NullPointerException instead of being
 * returned.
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
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CalendarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so an instance can be used wherever a Provider<CalendarViewModel>
 * is expected. It keeps no cached result, so every get() goes back to the module, and whether view
 * models are shared depends on that module method and on any wrapper placed around this factory.
 */
public final class ViewModelModule_ProvideCalendarViewModelFactory implements Factory<CalendarViewModel> {
  /**
   * The module whose provideCalendarViewModel does the actual construction. It is not null-checked
   * here, so a null module fails only when get() runs.
   */
  private final ViewModelModule module;

  /**
   * Supplies the Application, which is passed first to the module method. Like every provider
   * field it is final and is read once per get() call.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The twelve provider parameters all have distinct type arguments, and Provider<A> never
   * converts to Provider<B>, so swapping two of them in any call in this class would not compile.
   */
  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * This provider and the eight interactor providers below are declared in the same order as the
   * matching parameters of provideCalendarViewModel, and each call in this class keeps that order.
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
   * Stores the module and providers as given without resolving any of them, so no helper or
   * interactor is obtained until get() is called. A null argument is not rejected here and would
   * only show up as a NullPointerException during get().
   */
  public ViewModelModule_ProvideCalendarViewModelFactory(ViewModelModule module,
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
    // The assignments are independent of each other, so their order has no effect.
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
   * Delegates to the static provideInstance with this factory's stored module and providers, so
   * the instance path and the static path give the same result for the same inputs.
   */
  @Override
  public CalendarViewModel get() {
    return provideInstance(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }

  /**
   * Static counterpart of the constructor. It returns a factory holding exactly the passed
   * references and does no other work, so it is just as lazy.
   */
  public static ViewModelModule_ProvideCalendarViewModelFactory create(ViewModelModule module,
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
    return new ViewModelModule_ProvideCalendarViewModelFactory(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
  }

  /**
   * Resolves each provider by calling its get(), then forwards the module and the twelve resolved
   * values to the proxy method. Java evaluates arguments left to right, so the providers are asked
   * in the listed order, application first and recurring folder template last. If one throws, the
   * providers after it are not asked and the module is not called.
   */
  public static CalendarViewModel provideInstance(ViewModelModule module,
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
    return proxyProvideCalendarViewModel(module, applicationProvider.get(), clipboardHelperProvider.get(), elemHelperProvider.get(), dayWithFullChildrenInteractorProvider.get(), folderWithFullChildrenInteractorProvider.get(), taskWithFullChildrenInteractorProvider.get(), recurringTaskWithFullChildrenInteractorProvider.get(), recurringSubtaskWithFullChildrenInteractorProvider.get(), recurringFolderWithFullChildrenInteractorProvider.get(), recurringTaskTemplateWithFullChildrenInteractorProvider.get(), recurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), recurringFolderTemplateWithFullChildrenInteractorProvider.get());
  }

  /**
   * Accepts dependencies that are already built and calls the module directly. A null instance
   * fails with NullPointerException at the call. Null dependencies are passed through unchecked,
   * because only the module's result is checked.
   */
  public static CalendarViewModel proxyProvideCalendarViewModel(ViewModelModule instance,
      Application application, ClipboardHelper clipboardHelper, ElemHelper elemHelper,
      DayWithFullChildrenInteractor dayWithFullChildrenInteractor,
      FolderWithFullChildrenInteractor folderWithFullChildrenInteractor,
      TaskWithFullChildrenInteractor taskWithFullChildrenInteractor,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor,
      RecurringSubtaskWithFullChildrenInteractor recurringSubtaskWithFullChildrenInteractor,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildrenInteractor,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildrenInteractor,
      RecurringSubtaskTemplateWithFullChildrenInteractor recurringSubtaskTemplateWithFullChildrenInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildrenInteractor) {
    // Preconditions.checkNotNull returns the module's result when it is non-null and otherwise
    // throws NullPointerException with the given message, so get() never hands out a null view
    // model.
    return Preconditions.checkNotNull(instance.provideCalendarViewModel(application, clipboardHelper, elemHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

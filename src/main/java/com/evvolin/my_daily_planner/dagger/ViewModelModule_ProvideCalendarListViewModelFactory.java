/*
 * Produces a ToolbarElemListViewModel through ViewModelModule.provideCalendarListViewModel, which
 * takes an Application, a DayWithChildrenInteractor, a ClipboardHelper, a PathHelper and an
 * ElemHelper. The constructor stores one provider per dependency alongside the module. get() hands
 * them to provideInstance, which resolves every provider and passes the results to
 * proxyProvideCalendarListViewModel. That method calls the module and rejects a null result.
 * Nothing is cached, so each get() resolves all five providers and calls the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;
import com.evvolin.my_daily_planner.helpers.ClipboardHelper;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type it yields is ToolbarElemListViewModel, even though the module method and this class
 * carry the calendar-list name; code asking for ToolbarElemListViewModel gets this binding's
 * result.
 */
public final class ViewModelModule_ProvideCalendarListViewModelFactory implements Factory<ToolbarElemListViewModel> {
  private final ViewModelModule module;

  /**
   * The providers below are kept unresolved; they are only read when a view model is requested.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Source of the interactor passed second to the module method.
   */
  private final Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<PathHelper> pathHelperProvider;

  /**
   * The last dependency, resolved after the others on each request.
   */
  private final Provider<ElemHelper> elemHelperProvider;

  public ViewModelModule_ProvideCalendarListViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dayWithChildrenInteractorProvider = dayWithChildrenInteractorProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public ToolbarElemListViewModel get() {
    // Passes the providers themselves, not resolved values, so resolution happens inside
    // provideInstance on every call.
    return provideInstance(module, applicationProvider, dayWithChildrenInteractorProvider, clipboardHelperProvider, pathHelperProvider, elemHelperProvider);
  }

  public static ViewModelModule_ProvideCalendarListViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideCalendarListViewModelFactory(module, applicationProvider, dayWithChildrenInteractorProvider, clipboardHelperProvider, pathHelperProvider, elemHelperProvider);
  }

  public static ToolbarElemListViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Arguments are evaluated left to right: Application, then interactor, clipboard helper, path
    // helper and element helper. If any provider throws, the ones after it are never called and
    // the module is not reached. The order of the values must match the parameter order of
    // proxyProvideCalendarListViewModel, because several of them are distinct helper types fed by
    // position.
    return proxyProvideCalendarListViewModel(module, applicationProvider.get(), dayWithChildrenInteractorProvider.get(), clipboardHelperProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static ToolbarElemListViewModel proxyProvideCalendarListViewModel(ViewModelModule instance,
      Application application, DayWithChildrenInteractor dayWithChildrenInteractor,
      ClipboardHelper clipboardHelper, PathHelper pathHelper, ElemHelper elemHelper) {
    // Fails with a NullPointerException carrying this message if the module returns null, instead
    // of handing a null view model to the caller.
    return Preconditions.checkNotNull(instance.provideCalendarListViewModel(application, dayWithChildrenInteractor, clipboardHelper, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a ParentIdSelectorViewModel for injection by delegating to
 * ViewModelModule.provideParentIdSelectorViewModel. The constructor or create stores the module
 * and six providers. get passes them to provideInstance, which resolves each provider and hands
 * the resolved objects to proxyProvideParentIdSelectorViewModel, which calls the module and
 * rejects a null result. Nothing is cached, so every get resolves all six providers again and
 * calls the module method again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;
import com.evvolin.my_daily_planner.helpers.ClipboardHelper;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.ParentIdSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideParentIdSelectorViewModelFactory implements Factory<ParentIdSelectorViewModel> {
  /**
   * The module whose provideParentIdSelectorViewModel method does the actual construction; it is
   * kept for the factory's whole lifetime.
   */
  private final ViewModelModule module;

  /**
   * The providers stay unresolved here and are only queried inside provideInstance, so each
   * dependency is obtained when get is called, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<DayInteractor> dayInteractorProvider;

  public ViewModelModule_ProvideParentIdSelectorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider, Provider<DayInteractor> dayInteractorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dayWithChildrenInteractorProvider = dayWithChildrenInteractorProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
    this.dayInteractorProvider = dayInteractorProvider;
  }

  @Override
  public ParentIdSelectorViewModel get() {
    // Argument order matches provideInstance's parameters. Every provider has a distinct type, so
    // a mismatch fails to compile.
    return provideInstance(module, applicationProvider, dayWithChildrenInteractorProvider, clipboardHelperProvider, pathHelperProvider, elemHelperProvider, dayInteractorProvider);
  }

  public static ParentIdSelectorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider, Provider<DayInteractor> dayInteractorProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in order from
    // Application to DayInteractor, all before the module method runs.
    return proxyProvideParentIdSelectorViewModel(module, applicationProvider.get(), dayWithChildrenInteractorProvider.get(), clipboardHelperProvider.get(), pathHelperProvider.get(), elemHelperProvider.get(), dayInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on every call.
   */
  public static ViewModelModule_ProvideParentIdSelectorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider, Provider<DayInteractor> dayInteractorProvider) {
    return new ViewModelModule_ProvideParentIdSelectorViewModelFactory(module, applicationProvider, dayWithChildrenInteractorProvider, clipboardHelperProvider, pathHelperProvider, elemHelperProvider, dayInteractorProvider);
  }

  public static ParentIdSelectorViewModel proxyProvideParentIdSelectorViewModel(
      ViewModelModule instance, Application application,
      DayWithChildrenInteractor dayWithChildrenInteractor, ClipboardHelper clipboardHelper,
      PathHelper pathHelper, ElemHelper elemHelper, DayInteractor dayInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting a null view model reach the caller.
    return Preconditions.checkNotNull(instance.provideParentIdSelectorViewModel(application, dayWithChildrenInteractor, clipboardHelper, pathHelper, elemHelper, dayInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a RecurringTaskEditorViewModel on demand by resolving an Application, a PathHelper and an
 * ElemHelper and passing them to the ViewModelModule's provideRecurringTaskEditorViewModel. get()
 * goes through provideInstance, which resolves the providers, and then through
 * proxyProvideRecurringTaskEditorViewModel, which calls the module and rejects null; no result is
 * cached.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRecurringTaskEditorViewModelFactory implements Factory<RecurringTaskEditorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * Stores the arguments without null checks; problems with them appear only once get() runs.
   */
  public ViewModelModule_ProvideRecurringTaskEditorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  public static ViewModelModule_ProvideRecurringTaskEditorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringTaskEditorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringTaskEditorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Providers are resolved in argument order, application first; if one throws, the module
    // method is not reached.
    return proxyProvideRecurringTaskEditorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringTaskEditorViewModel proxyProvideRecurringTaskEditorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing out null.
    return Preconditions.checkNotNull(instance.provideRecurringTaskEditorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call repeats the provider lookups and the module call, yielding whatever the module
   * builds each time.
   */
  @Override
  public RecurringTaskEditorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }
}

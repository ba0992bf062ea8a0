/*
 * Builds a RecurringTaskCreatorViewModel on demand from an Application, a PathHelper and an
 * ElemHelper by calling the ViewModelModule's provideRecurringTaskCreatorViewModel. get() resolves
 * the three providers through provideInstance, then proxyProvideRecurringTaskCreatorViewModel
 * calls the module and rejects a null result; nothing is cached between calls.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskCreatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRecurringTaskCreatorViewModelFactory implements Factory<RecurringTaskCreatorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * Only stores the module and providers; none is null-checked or resolved until get().
   */
  public ViewModelModule_ProvideRecurringTaskCreatorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  public static ViewModelModule_ProvideRecurringTaskCreatorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringTaskCreatorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringTaskCreatorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Arguments are evaluated left to right, so the application is resolved first; an exception
    // from any provider stops the module call.
    return proxyProvideRecurringTaskCreatorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringTaskCreatorViewModel proxyProvideRecurringTaskCreatorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRecurringTaskCreatorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call re-resolves all three providers and calls the module again.
   */
  @Override
  public RecurringTaskCreatorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }
}

/*
 * Builds a RecurringTaskTemplateCreatorViewModel on demand from an Application, a PathHelper and
 * an ElemHelper through the ViewModelModule's provideRecurringTaskTemplateCreatorViewModel.
 * Construction only stores the providers; get() resolves them in provideInstance, and
 * proxyProvideRecurringTaskTemplateCreatorViewModel calls the module and turns a null result into
 * an exception, with nothing kept between calls.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateCreatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRecurringTaskTemplateCreatorViewModelFactory implements Factory<RecurringTaskTemplateCreatorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * No argument is validated here, so a null module or provider fails only at the first get().
   */
  public ViewModelModule_ProvideRecurringTaskTemplateCreatorViewModelFactory(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  public static ViewModelModule_ProvideRecurringTaskTemplateCreatorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringTaskTemplateCreatorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringTaskTemplateCreatorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Java evaluates these arguments left to right; a failing provider stops the later ones and
    // the module call.
    return proxyProvideRecurringTaskTemplateCreatorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringTaskTemplateCreatorViewModel proxyProvideRecurringTaskTemplateCreatorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // Rejects a null return from the module by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateCreatorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call resolves all three providers again and asks the module for a new result.
   */
  @Override
  public RecurringTaskTemplateCreatorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }
}

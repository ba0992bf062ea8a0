/*
 * Builds a RecurringTaskTemplateEditorViewModel on demand from an Application, a PathHelper and an
 * ElemHelper through the ViewModelModule's provideRecurringTaskTemplateEditorViewModel. The
 * constructor and create only store the providers; get() resolves them in provideInstance, then
 * proxyProvideRecurringTaskTemplateEditorViewModel calls the module and throws if it returns null,
 * and no instance is cached here.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRecurringTaskTemplateEditorViewModelFactory implements Factory<RecurringTaskTemplateEditorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * Arguments are stored as given with no null checks; errors show up only when get() is called.
   */
  public ViewModelModule_ProvideRecurringTaskTemplateEditorViewModelFactory(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  public static ViewModelModule_ProvideRecurringTaskTemplateEditorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringTaskTemplateEditorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringTaskTemplateEditorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Providers resolve left to right, application first; an exception from one prevents the
    // module call.
    return proxyProvideRecurringTaskTemplateEditorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringTaskTemplateEditorViewModel proxyProvideRecurringTaskTemplateEditorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateEditorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * There is no caching in this class, so each call re-resolves the providers and calls the module
   * once more.
   */
  @Override
  public RecurringTaskTemplateEditorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }
}

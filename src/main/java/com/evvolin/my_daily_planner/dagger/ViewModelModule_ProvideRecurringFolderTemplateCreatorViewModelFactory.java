/*
 * Supplies a RecurringFolderTemplateCreatorViewModel on request by handing the work to
 * ViewModelModule's provideRecurringFolderTemplateCreatorViewModel method. The factory holds the
 * module and three providers. get() passes them to provideInstance, which resolves each provider
 * at that moment and gives the resulting Application, PathHelper and ElemHelper to the proxy
 * method. The proxy calls the module and rejects a null result. Nothing is cached here, so every
 * get() runs the module method again with freshly resolved dependencies.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateCreatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRecurringFolderTemplateCreatorViewModelFactory implements Factory<RecurringFolderTemplateCreatorViewModel> {
  /**
   * The module whose provide method builds the view model. It is stored as given with no null
   * check, so a null module only fails once get() runs.
   */
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  public ViewModelModule_ProvideRecurringFolderTemplateCreatorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get().
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public RecurringFolderTemplateCreatorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static ViewModelModule_ProvideRecurringFolderTemplateCreatorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringFolderTemplateCreatorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringFolderTemplateCreatorViewModel provideInstance(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    // Java evaluates arguments left to right, so the providers are called in the order
    // Application, PathHelper, ElemHelper. An exception from any of them stops the chain before
    // the module is reached.
    return proxyProvideRecurringFolderTemplateCreatorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringFolderTemplateCreatorViewModel proxyProvideRecurringFolderTemplateCreatorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // Throws NullPointerException with this message if the module method returns null, so a caller
    // of get() never receives null.
    return Preconditions.checkNotNull(instance.provideRecurringFolderTemplateCreatorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

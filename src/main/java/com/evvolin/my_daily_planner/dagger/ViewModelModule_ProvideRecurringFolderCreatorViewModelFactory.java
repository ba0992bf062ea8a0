/*
 * Builds a RecurringFolderCreatorViewModel from the application, a PathHelper and an ElemHelper,
 * which go to the module's provideRecurringFolderCreatorViewModel. The constructor and create just
 * store the module and three providers. Each get() resolves the providers in that order through
 * provideInstance, and proxyProvideRecurringFolderCreatorViewModel calls the module and turns a
 * null result into NullPointerException. No instance is kept, so each get() runs the full path
 * again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderCreatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a dagger Factory, it can stand wherever a Provider of RecurringFolderCreatorViewModel is
 * expected.
 */
public final class ViewModelModule_ProvideRecurringFolderCreatorViewModelFactory implements Factory<RecurringFolderCreatorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * Copies the four references without null checks; a null one only fails once get() calls through
   * it.
   */
  public ViewModelModule_ProvideRecurringFolderCreatorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public RecurringFolderCreatorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static ViewModelModule_ProvideRecurringFolderCreatorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringFolderCreatorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringFolderCreatorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Resolution order is application, path helper, elem helper; an exception from one provider
    // skips the rest and the module call.
    return proxyProvideRecurringFolderCreatorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringFolderCreatorViewModel proxyProvideRecurringFolderCreatorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // Null arguments are passed through untouched; only a null view model is rejected, with this
    // message.
    return Preconditions.checkNotNull(instance.provideRecurringFolderCreatorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

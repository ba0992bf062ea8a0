/*
 * Builds a RecurringFolderEditorViewModel from the application, a PathHelper and an ElemHelper,
 * passed to the module's provideRecurringFolderEditorViewModel. Construction and create only keep
 * the module and the three providers. get() runs provideInstance, which takes one value from each
 * provider in that order, then proxyProvideRecurringFolderEditorViewModel, which calls the module
 * and throws NullPointerException on a null result. Nothing is cached, so every get() calls the
 * providers and the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a dagger Factory, it can be used wherever a Provider of RecurringFolderEditorViewModel is
 * expected.
 */
public final class ViewModelModule_ProvideRecurringFolderEditorViewModelFactory implements Factory<RecurringFolderEditorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * References are stored as given; a null module or provider is not caught here but fails on the
   * first get().
   */
  public ViewModelModule_ProvideRecurringFolderEditorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public RecurringFolderEditorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static ViewModelModule_ProvideRecurringFolderEditorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringFolderEditorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringFolderEditorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Providers are called left to right, application first; if one throws, the ones after it and
    // the module are skipped.
    return proxyProvideRecurringFolderEditorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringFolderEditorViewModel proxyProvideRecurringFolderEditorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // Only the result is checked: a null from the module throws NullPointerException with this
    // message, while null arguments go through as is.
    return Preconditions.checkNotNull(instance.provideRecurringFolderEditorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a FolderCreatorViewModel by pulling the application, a PathHelper and an ElemHelper from
 * stored providers and passing them to the module's provideFolderCreatorViewModel. Construction or
 * create only stores the four references. Each get() resolves the three providers in that order
 * through provideInstance, then proxyProvideFolderCreatorViewModel calls the module and throws
 * NullPointerException if it returns null. Nothing is cached, so every get() repeats the whole
 * path.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderCreatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideFolderCreatorViewModelFactory implements Factory<FolderCreatorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * Stores references only, with no null checks, so a null provider or module fails on the first
   * get() rather than here.
   */
  public ViewModelModule_ProvideFolderCreatorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public FolderCreatorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static ViewModelModule_ProvideFolderCreatorViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideFolderCreatorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static FolderCreatorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // The path helper is resolved before the elem helper, matching the module method's parameter
    // order; if one provider throws, the later ones are not called and the module is not reached.
    return proxyProvideFolderCreatorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static FolderCreatorViewModel proxyProvideFolderCreatorViewModel(ViewModelModule instance,
      Application application, PathHelper pathHelper, ElemHelper elemHelper) {
    // Only the result is checked; null arguments reach the module unchanged, and a null view model
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFolderCreatorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

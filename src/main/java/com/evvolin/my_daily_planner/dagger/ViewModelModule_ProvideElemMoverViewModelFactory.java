/*
 * Builds an ElemMoverViewModel by resolving an Application, an ElemHelper and a PathHelper from
 * their providers and passing them to the held module's provideElemMoverViewModel. get() delegates
 * to provideInstance, which resolves the providers and calls the proxy method, where the module
 * result is checked for null.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_mover.ElemMoverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached value, so each get() asks the module again.
 */
public final class ViewModelModule_ProvideElemMoverViewModelFactory implements Factory<ElemMoverViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<PathHelper> pathHelperProvider;

  public ViewModelModule_ProvideElemMoverViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<PathHelper> pathHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.elemHelperProvider = elemHelperProvider;
    this.pathHelperProvider = pathHelperProvider;
  }

  @Override
  public ElemMoverViewModel get() {
    return provideInstance(module, applicationProvider, elemHelperProvider, pathHelperProvider);
  }

  public static ViewModelModule_ProvideElemMoverViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<PathHelper> pathHelperProvider) {
    return new ViewModelModule_ProvideElemMoverViewModelFactory(module, applicationProvider, elemHelperProvider, pathHelperProvider);
  }

  public static ElemMoverViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<PathHelper> pathHelperProvider) {
    // Arguments are evaluated left to right, so the application is resolved first and the path
    // helper last. An exception stops resolution before the module is called.
    return proxyProvideElemMoverViewModel(module, applicationProvider.get(), elemHelperProvider.get(), pathHelperProvider.get());
  }

  public static ElemMoverViewModel proxyProvideElemMoverViewModel(ViewModelModule instance,
      Application application, ElemHelper elemHelper, PathHelper pathHelper) {
    // Throws NullPointerException with this message when the module returns null. Otherwise it
    // returns the module's object as is.
    return Preconditions.checkNotNull(instance.provideElemMoverViewModel(application, elemHelper, pathHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

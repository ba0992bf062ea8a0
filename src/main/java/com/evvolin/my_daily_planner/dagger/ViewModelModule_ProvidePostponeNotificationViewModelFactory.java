/*
 * Builds a PostponeNotificationViewModel from the application and an ElemHelper, passed to the
 * module's providePostponeNotificationViewModel. Construction and create only store the module and
 * two providers. Each get() resolves the application first, then the elem helper, in
 * provideInstance. proxyProvidePostponeNotificationViewModel then calls the module and throws
 * NullPointerException if it returns null. Nothing is cached between calls, so every get() asks
 * both providers and the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.PostponeNotificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidePostponeNotificationViewModelFactory implements Factory<PostponeNotificationViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * No argument is checked here; a null module or provider fails only when get() uses it.
   */
  public ViewModelModule_ProvidePostponeNotificationViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public PostponeNotificationViewModel get() {
    return provideInstance(module, applicationProvider, elemHelperProvider);
  }

  public static ViewModelModule_ProvidePostponeNotificationViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvidePostponeNotificationViewModelFactory(module, applicationProvider, elemHelperProvider);
  }

  public static PostponeNotificationViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider) {
    // If the application provider throws, the elem helper provider is never called and the module
    // is not reached.
    return proxyProvidePostponeNotificationViewModel(module, applicationProvider.get(), elemHelperProvider.get());
  }

  public static PostponeNotificationViewModel proxyProvidePostponeNotificationViewModel(
      ViewModelModule instance, Application application, ElemHelper elemHelper) {
    // Only the module's result is checked for null; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePostponeNotificationViewModel(application, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

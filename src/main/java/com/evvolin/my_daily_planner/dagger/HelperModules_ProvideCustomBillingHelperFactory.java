/*
 * Produces a CustomBillingHelper from the Android Application supplied by a provider, using
 * HelperModules.provideCustomBillingHelper to do the construction. Requests pass from get()
 * through provideInstance to proxyProvideCustomBillingHelper, which fetches nothing itself and
 * only checks the module's result for null.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModules_ProvideCustomBillingHelperFactory implements Factory<CustomBillingHelper> {
  private final HelperModules module;

  /**
   * The Application is fetched from this provider on every get(), not stored at construction.
   */
  private final Provider<Application> applicationProvider;

  public HelperModules_ProvideCustomBillingHelperFactory(HelperModules module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static HelperModules_ProvideCustomBillingHelperFactory create(HelperModules module,
      Provider<Application> applicationProvider) {
    return new HelperModules_ProvideCustomBillingHelperFactory(module, applicationProvider);
  }

  @Override
  public CustomBillingHelper get() {
    return provideInstance(module, applicationProvider);
  }

  public static CustomBillingHelper provideInstance(HelperModules module,
      Provider<Application> applicationProvider) {
    return proxyProvideCustomBillingHelper(module, applicationProvider.get());
  }

  public static CustomBillingHelper proxyProvideCustomBillingHelper(HelperModules instance,
      Application application) {
    // Throws a NullPointerException with this message if the module returns null, so callers of
    // this factory never receive null.
    return Preconditions.checkNotNull(instance.provideCustomBillingHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

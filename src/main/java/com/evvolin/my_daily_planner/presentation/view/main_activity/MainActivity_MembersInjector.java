/*
 * Fills the billingHelper field of a MainActivity with a CustomBillingHelper taken from a Dagger
 * Provider. create wraps the provider in an injector, and injectMembers asks the provider for a
 * helper on each call and passes it to the static injectBillingHelper. That method assigns the
 * field directly, so the field must stay visible within this package.
 */
package com.evvolin.my_daily_planner.presentation.view.main_activity;

import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CustomBillingHelper> billingHelperProvider;

  public MainActivity_MembersInjector(Provider<CustomBillingHelper> billingHelperProvider) {
    this.billingHelperProvider = billingHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CustomBillingHelper> billingHelperProvider) {
    return new MainActivity_MembersInjector(billingHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectBillingHelper(instance, billingHelperProvider.get());
  }

  public static void injectBillingHelper(MainActivity instance, CustomBillingHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }
}

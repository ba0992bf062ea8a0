/*
 * Sets the billingHelper field of a ProVersionBuyActivity from a Provider of CustomBillingHelper.
 * injectMembers takes one helper from the provider each time it runs and hands it to the static
 * injectBillingHelper. That method can also be called on its own to set a specific helper, and it
 * assigns the package-visible field directly.
 */
package com.evvolin.my_daily_planner.presentation.view.pro_version;

import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProVersionBuyActivity_MembersInjector implements MembersInjector<ProVersionBuyActivity> {
  private final Provider<CustomBillingHelper> billingHelperProvider;

  public ProVersionBuyActivity_MembersInjector(
      Provider<CustomBillingHelper> billingHelperProvider) {
    this.billingHelperProvider = billingHelperProvider;
  }

  public static MembersInjector<ProVersionBuyActivity> create(
      Provider<CustomBillingHelper> billingHelperProvider) {
    return new ProVersionBuyActivity_MembersInjector(billingHelperProvider);
  }

  @Override
  public void injectMembers(ProVersionBuyActivity instance) {
    injectBillingHelper(instance, billingHelperProvider.get());
  }

  public static void injectBillingHelper(ProVersionBuyActivity instance,
      CustomBillingHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }
}

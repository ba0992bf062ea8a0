/*
 * Fills the billingHelper field of a MenuFragment. injectMembers takes a CustomBillingHelper from
 * the stored provider and passes it to injectBillingHelper, which writes the field directly.
 */
package com.evvolin.my_daily_planner.presentation.view;

import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<CustomBillingHelper> billingHelperProvider;

  public MenuFragment_MembersInjector(Provider<CustomBillingHelper> billingHelperProvider) {
    this.billingHelperProvider = billingHelperProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<CustomBillingHelper> billingHelperProvider) {
    return new MenuFragment_MembersInjector(billingHelperProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The provider is queried on every call, so each injection overwrites the field with whatever
    // the provider returns at that moment.
    injectBillingHelper(instance, billingHelperProvider.get());
  }

  public static void injectBillingHelper(MenuFragment instance,
      CustomBillingHelper billingHelper) {
    // Writing the field from this class requires it to be non-private.
    instance.billingHelper = billingHelper;
  }
}

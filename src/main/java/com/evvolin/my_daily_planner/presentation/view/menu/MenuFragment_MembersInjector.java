/*
 * Gives a MenuFragment its CustomBillingHelper through Dagger's MembersInjector contract. The
 * provider handed to create or the constructor is queried once per injectMembers call, and the
 * result goes to injectBillingHelper, which writes the fragment's billingHelper field directly.
 * For that reason the field cannot be private.
 */
package com.evvolin.my_daily_planner.presentation.view.menu;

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
    injectBillingHelper(instance, billingHelperProvider.get());
  }

  public static void injectBillingHelper(MenuFragment instance, CustomBillingHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }
}

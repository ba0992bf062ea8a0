/*
 * A Dagger MembersInjector for CoreCalendarListFragment. injectMembers takes a
 * CoreCalendarListViewModel from the provider given to create and assigns it directly to the
 * fragment's viewModel field, which therefore must not be private.
 */
package com.evvolin.my_daily_planner.presentation.view.calendar;

import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreCalendarListFragment_MembersInjector implements MembersInjector<CoreCalendarListFragment> {
  private final Provider<CoreCalendarListViewModel> viewModelProvider;

  public CoreCalendarListFragment_MembersInjector(Provider<CoreCalendarListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CoreCalendarListFragment> create(Provider<CoreCalendarListViewModel> viewModelProvider) {
    return new CoreCalendarListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CoreCalendarListFragment instance) {
    // A new or shared instance, as the binding's scope decides.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This static entry lets the component inject without an injector instance.
   */
  public static void injectViewModel(CoreCalendarListFragment instance, CoreCalendarListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Fills the viewModel field of a CoreSearchFragment. injectMembers pulls a
 * CoreCalendarListViewModel from the stored provider, and injectViewModel assigns it straight to
 * the fragment.
 */
package com.evvolin.my_daily_planner.presentation.view.search;

import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreSearchFragment_MembersInjector implements MembersInjector<CoreSearchFragment> {
  private final Provider<CoreCalendarListViewModel> viewModelProvider;

  public CoreSearchFragment_MembersInjector(
      Provider<CoreCalendarListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CoreSearchFragment> create(
      Provider<CoreCalendarListViewModel> viewModelProvider) {
    return new CoreSearchFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CoreSearchFragment instance) {
    // Each injection asks the provider again and replaces any view model already held in the
    // field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CoreSearchFragment instance,
      CoreCalendarListViewModel viewModel) {
    // Plain field write with no null check, so whatever the provider returned is stored as is.
    instance.viewModel = viewModel;
  }
}

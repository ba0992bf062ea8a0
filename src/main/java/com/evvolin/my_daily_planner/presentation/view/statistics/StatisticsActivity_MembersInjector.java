/*
 * Puts a StatisticsViewModel into a StatisticsActivity's viewModel field. The stored provider is
 * queried each time injectMembers runs, and the static injectViewModel does the assignment. That
 * method can also be used directly, which requires the field to be visible within this package.
 */
package com.evvolin.my_daily_planner.presentation.view.statistics;

import com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<StatisticsViewModel> viewModelProvider;

  public StatisticsActivity_MembersInjector(Provider<StatisticsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<StatisticsViewModel> viewModelProvider) {
    return new StatisticsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StatisticsActivity instance, StatisticsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

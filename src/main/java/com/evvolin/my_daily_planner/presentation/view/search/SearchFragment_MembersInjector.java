/*
 * Assigns a SearchFragment's viewModel field with a SearchViewModel obtained from a Dagger
 * Provider. The provider is asked once per injectMembers call, and the static injectViewModel
 * performs the field write. That write needs the field to be reachable from this package.
 */
package com.evvolin.my_daily_planner.presentation.view.search;

import com.evvolin.my_daily_planner.presentation.viewmodel.SearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> viewModelProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchViewModel> viewModelProvider) {
    return new SearchFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

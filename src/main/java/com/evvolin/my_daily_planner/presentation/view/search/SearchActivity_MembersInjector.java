/*
 * Injects a ToolbarElemListViewModel into a SearchActivity's toolbarViewModel field. create or the
 * constructor stores the provider. Each injectMembers call then fetches a view model from it and
 * routes that value through the static injectToolbarViewModel. The static method assigns the
 * package-visible field, so it can also be used to set a view model by hand.
 */
package com.evvolin.my_daily_planner.presentation.view.search;

import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ToolbarElemListViewModel> toolbarViewModelProvider;

  public SearchActivity_MembersInjector(Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    return new SearchActivity_MembersInjector(toolbarViewModelProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectToolbarViewModel(instance, toolbarViewModelProvider.get());
  }

  public static void injectToolbarViewModel(SearchActivity instance,
      ToolbarElemListViewModel toolbarViewModel) {
    instance.toolbarViewModel = toolbarViewModel;
  }
}

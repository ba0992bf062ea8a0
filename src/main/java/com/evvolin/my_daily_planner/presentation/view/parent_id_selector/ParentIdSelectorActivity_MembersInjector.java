/*
 * Dagger members injector for ParentIdSelectorActivity. It holds a provider for the view model,
 * and on injectMembers it fetches one instance and writes it to the activity's viewModel field.
 * The static injectViewModel makes the same assignment for a given value, which is why that field
 * must stay non-private.
 */
package com.evvolin.my_daily_planner.presentation.view.parent_id_selector;

import com.evvolin.my_daily_planner.presentation.viewmodel.ParentIdSelectorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentIdSelectorActivity_MembersInjector implements MembersInjector<ParentIdSelectorActivity> {
  private final Provider<ParentIdSelectorViewModel> viewModelProvider;

  public ParentIdSelectorActivity_MembersInjector(Provider<ParentIdSelectorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParentIdSelectorActivity> create(
      Provider<ParentIdSelectorViewModel> viewModelProvider) {
    return new ParentIdSelectorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ParentIdSelectorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ParentIdSelectorActivity instance, ParentIdSelectorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

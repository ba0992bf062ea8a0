/*
 * Fills ElemMoverActivity's viewModel field from a Provider of ElemMoverViewModel, once per
 * injected instance.
 */
package com.evvolin.my_daily_planner.presentation.view;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem_mover.ElemMoverViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemMoverActivity_MembersInjector implements MembersInjector<ElemMoverActivity> {
  private final Provider<ElemMoverViewModel> viewModelProvider;

  public ElemMoverActivity_MembersInjector(Provider<ElemMoverViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ElemMoverActivity> create(
      Provider<ElemMoverViewModel> viewModelProvider) {
    return new ElemMoverActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ElemMoverActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Sets the field directly, so viewModel must stay non-private. Callers may also pass a view
   * model of their own.
   */
  public static void injectViewModel(ElemMoverActivity instance, ElemMoverViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

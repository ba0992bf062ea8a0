/*
 * Supplies an ElemWithChildrenRecyclerViewFragment with an ElemWithChildrenViewModel. create or
 * the constructor keeps a provider; injectMembers resolves it and calls injectViewModel, which
 * writes the fragment's viewModel field directly.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemWithChildrenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemWithChildrenRecyclerViewFragment_MembersInjector implements MembersInjector<ElemWithChildrenRecyclerViewFragment> {
  private final Provider<ElemWithChildrenViewModel> viewModelProvider;

  public ElemWithChildrenRecyclerViewFragment_MembersInjector(
      Provider<ElemWithChildrenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ElemWithChildrenRecyclerViewFragment> create(
      Provider<ElemWithChildrenViewModel> viewModelProvider) {
    return new ElemWithChildrenRecyclerViewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ElemWithChildrenRecyclerViewFragment instance) {
    // One provider lookup per call; injecting the same fragment twice swaps in the provider's
    // latest result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ElemWithChildrenRecyclerViewFragment instance,
      ElemWithChildrenViewModel viewModel) {
    // This field is written from outside the fragment, so it cannot be private.
    instance.viewModel = viewModel;
  }
}

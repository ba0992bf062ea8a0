/*
 * Fills CommonElemFragment's toolbarViewModel field with a ToolbarElemListViewModel taken from a
 * Provider.
 */
package com.evvolin.my_daily_planner.presentation.view;

import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonElemFragment_MembersInjector implements MembersInjector<CommonElemFragment> {
  private final Provider<ToolbarElemListViewModel> toolbarViewModelProvider;

  public CommonElemFragment_MembersInjector(
      Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  public static MembersInjector<CommonElemFragment> create(
      Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    return new CommonElemFragment_MembersInjector(toolbarViewModelProvider);
  }

  @Override
  public void injectMembers(CommonElemFragment instance) {
    // The provider is asked each time a fragment is injected, so whether fragments share one view
    // model depends on how it is scoped.
    injectToolbarViewModel(instance, toolbarViewModelProvider.get());
  }

  /**
   * Direct field assignment, so toolbarViewModel must stay non-private. Callers may also pass a
   * view model of their own.
   */
  public static void injectToolbarViewModel(CommonElemFragment instance,
      ToolbarElemListViewModel toolbarViewModel) {
    instance.toolbarViewModel = toolbarViewModel;
  }
}

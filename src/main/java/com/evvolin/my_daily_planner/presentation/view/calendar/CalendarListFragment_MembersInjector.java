/*
 * A Dagger MembersInjector for CalendarListFragment. The component creates it once with a
 * Provider, then calls injectMembers for each fragment. That call takes a ToolbarElemListViewModel
 * from the provider and assigns it straight to the field, which therefore cannot be private.
 */
package com.evvolin.my_daily_planner.presentation.view.calendar;

import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarListFragment_MembersInjector implements MembersInjector<CalendarListFragment> {
  private final Provider<ToolbarElemListViewModel> toolbarViewModelProvider;

  public CalendarListFragment_MembersInjector(Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  public static MembersInjector<CalendarListFragment> create(Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    return new CalendarListFragment_MembersInjector(toolbarViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarListFragment instance) {
    // Whether get returns a fresh instance depends on how the binding is scoped.
    injectToolbarViewModel(instance, toolbarViewModelProvider.get());
  }

  /**
   * It is static, so the component can inject without an injector instance.
   */
  public static void injectToolbarViewModel(CalendarListFragment instance, ToolbarElemListViewModel toolbarViewModel) {
    instance.toolbarViewModel = toolbarViewModel;
  }
}

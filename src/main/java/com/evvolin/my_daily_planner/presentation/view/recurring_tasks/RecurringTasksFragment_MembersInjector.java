/*
 * Supplies a RecurringTasksFragment with a ToolbarElemListViewModel from a Dagger Provider. Unlike
 * the neighbouring injectors, it has no field setter of its own. injectMembers gets one view model
 * from the provider per call and passes it to
 * CommonElemFragment_MembersInjector.injectToolbarViewModel, and that method performs the
 * assignment.
 */
package com.evvolin.my_daily_planner.presentation.view.recurring_tasks;

import com.evvolin.my_daily_planner.presentation.view.CommonElemFragment_MembersInjector;
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringTasksFragment_MembersInjector implements MembersInjector<RecurringTasksFragment> {
  private final Provider<ToolbarElemListViewModel> toolbarViewModelProvider;

  public RecurringTasksFragment_MembersInjector(
      Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
  }

  public static MembersInjector<RecurringTasksFragment> create(
      Provider<ToolbarElemListViewModel> toolbarViewModelProvider) {
    return new RecurringTasksFragment_MembersInjector(toolbarViewModelProvider);
  }

  @Override
  public void injectMembers(RecurringTasksFragment instance) {
    CommonElemFragment_MembersInjector.injectToolbarViewModel(instance, toolbarViewModelProvider.get());
  }
}

/*
 * Assigns a RecurringTaskEditorViewModel to a RecurringTaskEditorActivity. The provider held by
 * this injector is resolved in injectMembers, and the result is passed to injectViewModel for the
 * actual field write.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringTaskEditorActivity_MembersInjector implements MembersInjector<RecurringTaskEditorActivity> {
  private final Provider<RecurringTaskEditorViewModel> viewModelProvider;

  public RecurringTaskEditorActivity_MembersInjector(
      Provider<RecurringTaskEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringTaskEditorActivity> create(
      Provider<RecurringTaskEditorViewModel> viewModelProvider) {
    return new RecurringTaskEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringTaskEditorActivity instance) {
    // The provider is read at injection time rather than at construction, so no view model is
    // obtained before it is needed.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringTaskEditorActivity instance,
      RecurringTaskEditorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Supplies a RecurringSubtaskEditorActivity with its view model. The constructor or create stores
 * a provider, injectMembers fetches one RecurringSubtaskEditorViewModel from it, and
 * injectViewModel writes that object straight into the activity's field.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringSubtaskEditorActivity_MembersInjector implements MembersInjector<RecurringSubtaskEditorActivity> {
  private final Provider<RecurringSubtaskEditorViewModel> viewModelProvider;

  public RecurringSubtaskEditorActivity_MembersInjector(
      Provider<RecurringSubtaskEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringSubtaskEditorActivity> create(
      Provider<RecurringSubtaskEditorViewModel> viewModelProvider) {
    return new RecurringSubtaskEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringSubtaskEditorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringSubtaskEditorActivity instance,
      RecurringSubtaskEditorViewModel viewModel) {
    // Another class assigns this field directly, so viewModel must not be private; a null from the
    // caller is stored as is.
    instance.viewModel = viewModel;
  }
}

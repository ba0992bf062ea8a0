/*
 * Wires a RecurringSubtaskTemplateEditorViewModel into a RecurringSubtaskTemplateEditorActivity. A
 * stored provider is read inside injectMembers, and the value goes through the static
 * injectViewModel, the one place that touches the activity's field.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringSubtaskTemplateEditorActivity_MembersInjector implements MembersInjector<RecurringSubtaskTemplateEditorActivity> {
  private final Provider<RecurringSubtaskTemplateEditorViewModel> viewModelProvider;

  public RecurringSubtaskTemplateEditorActivity_MembersInjector(
      Provider<RecurringSubtaskTemplateEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringSubtaskTemplateEditorActivity> create(
      Provider<RecurringSubtaskTemplateEditorViewModel> viewModelProvider) {
    return new RecurringSubtaskTemplateEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringSubtaskTemplateEditorActivity instance) {
    // Each call asks the provider again; whether it returns a new or a shared view model depends
    // on how the provider was bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringSubtaskTemplateEditorActivity instance,
      RecurringSubtaskTemplateEditorViewModel viewModel) {
    // Overwrites any earlier value.
    instance.viewModel = viewModel;
  }
}

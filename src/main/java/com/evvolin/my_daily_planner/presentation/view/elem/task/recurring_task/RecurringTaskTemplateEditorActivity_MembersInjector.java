/*
 * Fills in the viewModel field of a RecurringTaskTemplateEditorActivity. The injector holds a
 * provider, and injectMembers asks it for a RecurringTaskTemplateEditorViewModel. The static
 * injectViewModel performs the assignment, so it can also be used on its own.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringTaskTemplateEditorActivity_MembersInjector implements MembersInjector<RecurringTaskTemplateEditorActivity> {
  private final Provider<RecurringTaskTemplateEditorViewModel> viewModelProvider;

  public RecurringTaskTemplateEditorActivity_MembersInjector(
      Provider<RecurringTaskTemplateEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringTaskTemplateEditorActivity> create(
      Provider<RecurringTaskTemplateEditorViewModel> viewModelProvider) {
    return new RecurringTaskTemplateEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringTaskTemplateEditorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringTaskTemplateEditorActivity instance,
      RecurringTaskTemplateEditorViewModel viewModel) {
    // Replaces whatever the field held before, so repeated injection leaves only the latest view
    // model.
    instance.viewModel = viewModel;
  }
}

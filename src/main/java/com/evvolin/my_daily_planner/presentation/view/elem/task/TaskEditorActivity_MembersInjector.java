/*
 * Writes the view model into a TaskEditorActivity for Dagger. The constructor, or create, keeps
 * the provider, and injectMembers takes one instance from it per call. It hands that instance to
 * the static injectViewModel, which assigns the activity's viewModel field and can also be called
 * with an instance directly.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskEditorActivity_MembersInjector implements MembersInjector<TaskEditorActivity> {
  private final Provider<TaskEditorViewModel> viewModelProvider;

  public TaskEditorActivity_MembersInjector(Provider<TaskEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskEditorActivity> create(Provider<TaskEditorViewModel> viewModelProvider) {
    return new TaskEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TaskEditorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TaskEditorActivity instance, TaskEditorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

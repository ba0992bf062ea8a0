/*
 * Writes the view model into a TaskCreatorActivity for Dagger. The constructor, or create, keeps
 * the provider, and injectMembers takes one instance from it per call. It hands that instance to
 * the static injectViewModel, which assigns the activity's viewModel field and can also be called
 * with an instance directly.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCreatorActivity_MembersInjector implements MembersInjector<TaskCreatorActivity> {
  private final Provider<TaskCreatorViewModel> viewModelProvider;

  public TaskCreatorActivity_MembersInjector(Provider<TaskCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskCreatorActivity> create(Provider<TaskCreatorViewModel> viewModelProvider) {
    return new TaskCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TaskCreatorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TaskCreatorActivity instance, TaskCreatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Sets the viewModel field of a RecurringSubtaskCreatorActivity under Dagger's MembersInjector
 * contract. create wraps a provider, and injectMembers takes one view model from that provider and
 * passes it to the static injectViewModel, which makes the assignment.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringSubtaskCreatorActivity_MembersInjector implements MembersInjector<RecurringSubtaskCreatorActivity> {
  private final Provider<RecurringSubtaskCreatorViewModel> viewModelProvider;

  public RecurringSubtaskCreatorActivity_MembersInjector(
      Provider<RecurringSubtaskCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringSubtaskCreatorActivity> create(
      Provider<RecurringSubtaskCreatorViewModel> viewModelProvider) {
    return new RecurringSubtaskCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringSubtaskCreatorActivity instance) {
    // Each call asks the provider again, so injecting twice may yield a different instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringSubtaskCreatorActivity instance,
      RecurringSubtaskCreatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

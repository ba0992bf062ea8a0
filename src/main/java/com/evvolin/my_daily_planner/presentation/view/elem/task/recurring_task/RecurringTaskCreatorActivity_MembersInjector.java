/*
 * Gives a RecurringTaskCreatorActivity its RecurringTaskCreatorViewModel. create builds the
 * injector around a provider, and injectMembers obtains the view model and stores it through
 * injectViewModel.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringTaskCreatorActivity_MembersInjector implements MembersInjector<RecurringTaskCreatorActivity> {
  private final Provider<RecurringTaskCreatorViewModel> viewModelProvider;

  public RecurringTaskCreatorActivity_MembersInjector(
      Provider<RecurringTaskCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This static factory does the same as the public constructor; both only keep the provider.
   */
  public static MembersInjector<RecurringTaskCreatorActivity> create(
      Provider<RecurringTaskCreatorViewModel> viewModelProvider) {
    return new RecurringTaskCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringTaskCreatorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringTaskCreatorActivity instance,
      RecurringTaskCreatorViewModel viewModel) {
    // Plain field write with no checks, so the activity's viewModel field has to be non-private
    // because another class assigns it.
    instance.viewModel = viewModel;
  }
}

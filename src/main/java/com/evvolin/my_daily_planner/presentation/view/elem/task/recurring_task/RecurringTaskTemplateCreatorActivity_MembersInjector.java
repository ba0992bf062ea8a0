/*
 * Injects a RecurringTaskTemplateCreatorViewModel into a RecurringTaskTemplateCreatorActivity.
 * Construction only stores a provider; injectMembers pulls a value from it and forwards that value
 * to injectViewModel, which sets the activity's viewModel field.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringTaskTemplateCreatorActivity_MembersInjector implements MembersInjector<RecurringTaskTemplateCreatorActivity> {
  /**
   * Final and set once, so one injector always draws from the same provider.
   */
  private final Provider<RecurringTaskTemplateCreatorViewModel> viewModelProvider;

  public RecurringTaskTemplateCreatorActivity_MembersInjector(
      Provider<RecurringTaskTemplateCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringTaskTemplateCreatorActivity> create(
      Provider<RecurringTaskTemplateCreatorViewModel> viewModelProvider) {
    return new RecurringTaskTemplateCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringTaskTemplateCreatorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Callable without an injector instance when a view model is already at hand; null is not
   * rejected.
   */
  public static void injectViewModel(RecurringTaskTemplateCreatorActivity instance,
      RecurringTaskTemplateCreatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

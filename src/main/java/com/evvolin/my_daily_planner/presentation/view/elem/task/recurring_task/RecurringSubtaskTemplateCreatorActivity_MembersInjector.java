/*
 * Injects the view model of a RecurringSubtaskTemplateCreatorActivity. The instance keeps a
 * provider, and injectMembers resolves it once per call and delegates to injectViewModel, which
 * only assigns the activity's viewModel field.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringSubtaskTemplateCreatorActivity_MembersInjector implements MembersInjector<RecurringSubtaskTemplateCreatorActivity> {
  /**
   * The provider stays unresolved until injection, so building this injector does not obtain a
   * view model.
   */
  private final Provider<RecurringSubtaskTemplateCreatorViewModel> viewModelProvider;

  public RecurringSubtaskTemplateCreatorActivity_MembersInjector(
      Provider<RecurringSubtaskTemplateCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringSubtaskTemplateCreatorActivity> create(
      Provider<RecurringSubtaskTemplateCreatorViewModel> viewModelProvider) {
    return new RecurringSubtaskTemplateCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringSubtaskTemplateCreatorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can also be set with a view model that already exists, bypassing the
   * provider.
   */
  public static void injectViewModel(RecurringSubtaskTemplateCreatorActivity instance,
      RecurringSubtaskTemplateCreatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

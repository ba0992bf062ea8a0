/*
 * A Dagger MembersInjector for RecurringFolderCreatorActivity. The component builds it once
 * through create, then calls injectMembers for each activity. That call takes a
 * RecurringFolderCreatorViewModel from the provider and assigns it to the activity's viewModel
 * field.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringFolderCreatorActivity_MembersInjector implements MembersInjector<RecurringFolderCreatorActivity> {
  private final Provider<RecurringFolderCreatorViewModel> viewModelProvider;

  public RecurringFolderCreatorActivity_MembersInjector(
      Provider<RecurringFolderCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringFolderCreatorActivity> create(
      Provider<RecurringFolderCreatorViewModel> viewModelProvider) {
    return new RecurringFolderCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringFolderCreatorActivity instance) {
    // A new or shared instance, as the binding's scope decides.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This static method lets the component inject without an injector instance.
   */
  public static void injectViewModel(RecurringFolderCreatorActivity instance,
      RecurringFolderCreatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

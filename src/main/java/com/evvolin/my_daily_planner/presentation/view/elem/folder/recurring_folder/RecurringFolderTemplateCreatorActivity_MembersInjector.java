/*
 * Writes the view model into a RecurringFolderTemplateCreatorActivity for Dagger. The constructor,
 * or create, keeps the provider of RecurringFolderTemplateCreatorViewModel. injectMembers takes
 * one instance from it and hands it to the static injectViewModel, which assigns the activity's
 * viewModel field and can also be called with an instance directly.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringFolderTemplateCreatorActivity_MembersInjector implements MembersInjector<RecurringFolderTemplateCreatorActivity> {
  private final Provider<RecurringFolderTemplateCreatorViewModel> viewModelProvider;

  public RecurringFolderTemplateCreatorActivity_MembersInjector(
      Provider<RecurringFolderTemplateCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringFolderTemplateCreatorActivity> create(
      Provider<RecurringFolderTemplateCreatorViewModel> viewModelProvider) {
    return new RecurringFolderTemplateCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringFolderTemplateCreatorActivity instance) {
    // The provider is asked on every call, so whether instances are shared is up to its binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringFolderTemplateCreatorActivity instance,
      RecurringFolderTemplateCreatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

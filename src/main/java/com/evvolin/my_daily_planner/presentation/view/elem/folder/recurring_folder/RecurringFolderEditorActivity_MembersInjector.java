/*
 * Writes the view model into a RecurringFolderEditorActivity for Dagger. The constructor, or
 * create, keeps the provider. injectMembers takes one instance from it and hands it to the static
 * injectViewModel, which assigns the activity's viewModel field and can also be called with an
 * instance directly.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringFolderEditorActivity_MembersInjector implements MembersInjector<RecurringFolderEditorActivity> {
  private final Provider<RecurringFolderEditorViewModel> viewModelProvider;

  public RecurringFolderEditorActivity_MembersInjector(
      Provider<RecurringFolderEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringFolderEditorActivity> create(
      Provider<RecurringFolderEditorViewModel> viewModelProvider) {
    return new RecurringFolderEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringFolderEditorActivity instance) {
    // The provider is asked again on every call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringFolderEditorActivity instance,
      RecurringFolderEditorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

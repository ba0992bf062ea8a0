/*
 * Writes the view model into a RecurringFolderTemplateEditorActivity for Dagger. The constructor,
 * or create, keeps the provider of RecurringFolderTemplateEditorViewModel. injectMembers takes one
 * instance from it and hands it to the static injectViewModel, which assigns the activity's
 * viewModel field and can also be called with an instance directly.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringFolderTemplateEditorActivity_MembersInjector implements MembersInjector<RecurringFolderTemplateEditorActivity> {
  private final Provider<RecurringFolderTemplateEditorViewModel> viewModelProvider;

  public RecurringFolderTemplateEditorActivity_MembersInjector(
      Provider<RecurringFolderTemplateEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecurringFolderTemplateEditorActivity> create(
      Provider<RecurringFolderTemplateEditorViewModel> viewModelProvider) {
    return new RecurringFolderTemplateEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecurringFolderTemplateEditorActivity instance) {
    // The provider is asked on every call, so whether instances are shared is up to its binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecurringFolderTemplateEditorActivity instance,
      RecurringFolderTemplateEditorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

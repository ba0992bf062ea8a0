/*
 * A Dagger MembersInjector for FolderEditorActivity. injectMembers takes a FolderEditorViewModel
 * from the provider and assigns it directly to the activity's viewModel field.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderEditorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderEditorActivity_MembersInjector implements MembersInjector<FolderEditorActivity> {
  private final Provider<FolderEditorViewModel> viewModelProvider;

  public FolderEditorActivity_MembersInjector(Provider<FolderEditorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FolderEditorActivity> create(Provider<FolderEditorViewModel> viewModelProvider) {
    return new FolderEditorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FolderEditorActivity instance) {
    // A new or shared instance, as the binding's scope decides.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This static method lets the component inject without an injector instance.
   */
  public static void injectViewModel(FolderEditorActivity instance, FolderEditorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

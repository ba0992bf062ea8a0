/*
 * A Dagger MembersInjector for FolderCreatorActivity. injectMembers takes a FolderCreatorViewModel
 * from the provider and writes it straight into the activity's viewModel field.
 * FolderCreatorActivity.onCreate triggers this through its app component.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder;

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderCreatorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderCreatorActivity_MembersInjector implements MembersInjector<FolderCreatorActivity> {
  private final Provider<FolderCreatorViewModel> viewModelProvider;

  public FolderCreatorActivity_MembersInjector(Provider<FolderCreatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FolderCreatorActivity> create(Provider<FolderCreatorViewModel> viewModelProvider) {
    return new FolderCreatorActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FolderCreatorActivity instance) {
    // A new or shared instance, as the binding's scope decides.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FolderCreatorActivity instance, FolderCreatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

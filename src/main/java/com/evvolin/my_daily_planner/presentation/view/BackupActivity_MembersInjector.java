/*
 * Fills BackupActivity's mBackupViewModel field from a Provider of BackupViewModel, asking the
 * provider once per injected instance.
 */
package com.evvolin.my_daily_planner.presentation.view;

import com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupActivity_MembersInjector implements MembersInjector<BackupActivity> {
  private final Provider<BackupViewModel> mBackupViewModelProvider;

  public BackupActivity_MembersInjector(Provider<BackupViewModel> mBackupViewModelProvider) {
    this.mBackupViewModelProvider = mBackupViewModelProvider;
  }

  public static MembersInjector<BackupActivity> create(
      Provider<BackupViewModel> mBackupViewModelProvider) {
    return new BackupActivity_MembersInjector(mBackupViewModelProvider);
  }

  @Override
  public void injectMembers(BackupActivity instance) {
    injectMBackupViewModel(instance, mBackupViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so mBackupViewModel must stay visible to this package. Callers may
   * pass their own view model.
   */
  public static void injectMBackupViewModel(BackupActivity instance,
      BackupViewModel mBackupViewModel) {
    instance.mBackupViewModel = mBackupViewModel;
  }
}

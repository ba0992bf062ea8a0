/*
 * Builds a BackupViewModel by calling ViewModelModule.provideBackupViewModel with an Application
 * and a RoomDatabaseHelper. get() passes the module and both providers to provideInstance.
 * provideInstance resolves the two dependencies and forwards them to proxyProvideBackupViewModel.
 * That method calls the module and refuses a null result. Each get() resolves both providers again
 * and calls the module again, so whether a view model is shared is decided by the module, not by
 * this factory.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideBackupViewModelFactory implements Factory<BackupViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the Application handed to the module; it is fetched again on every request.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the database helper, resolved after the Application on each request.
   */
  private final Provider<RoomDatabaseHelper> roomDatabaseHelperProvider;

  public ViewModelModule_ProvideBackupViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.roomDatabaseHelperProvider = roomDatabaseHelperProvider;
  }

  @Override
  public BackupViewModel get() {
    return provideInstance(module, applicationProvider, roomDatabaseHelperProvider);
  }

  public static ViewModelModule_ProvideBackupViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    return new ViewModelModule_ProvideBackupViewModelFactory(module, applicationProvider, roomDatabaseHelperProvider);
  }

  public static BackupViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    // Java evaluates arguments left to right, so the Application is fetched before the
    // RoomDatabaseHelper; an exception from the first provider means the second is never called.
    return proxyProvideBackupViewModel(module, applicationProvider.get(), roomDatabaseHelperProvider.get());
  }

  public static BackupViewModel proxyProvideBackupViewModel(ViewModelModule instance,
      Application application, RoomDatabaseHelper roomDatabaseHelper) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideBackupViewModel(application, roomDatabaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a RepositoryManager by passing a RoomDatabaseHelper, fetched from its provider on each
 * get, to RepositoryModules.provideRepositoryManager. Unlike the repository factories, it has only
 * one dependency and needs no cache repository.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideRepositoryManagerFactory implements Factory<RepositoryManager> {
  private final RepositoryModules module;

  private final Provider<RoomDatabaseHelper> roomDatabaseHelperProvider;

  public RepositoryModules_ProvideRepositoryManagerFactory(RepositoryModules module,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    this.module = module;
    this.roomDatabaseHelperProvider = roomDatabaseHelperProvider;
  }

  @Override
  public RepositoryManager get() {
    // No stored result, so every call asks the module for a manager again.
    return provideInstance(module, roomDatabaseHelperProvider);
  }

  public static RepositoryModules_ProvideRepositoryManagerFactory create(RepositoryModules module,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    return new RepositoryModules_ProvideRepositoryManagerFactory(module, roomDatabaseHelperProvider);
  }

  public static RepositoryManager provideInstance(RepositoryModules module,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    // The database helper provider is consulted here and not at construction time.
    return proxyProvideRepositoryManager(module, roomDatabaseHelperProvider.get());
  }

  public static RepositoryManager proxyProvideRepositoryManager(RepositoryModules instance,
      RoomDatabaseHelper roomDbHelper) {
    // A null manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepositoryManager(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the MainCacheRepository from a RoomDatabaseHelper through
 * RepositoryModules.provideMainCacheRepository. The day, element id, folder and notification
 * repository factories in this document take a Provider of this type. Each of their get() calls
 * therefore queries a cache provider as well; if that provider is this factory, a new module call
 * runs each time, since nothing here is cached.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideMainCacheRepositoryFactory implements Factory<MainCacheRepository> {
  private final RepositoryModules module;

  private final Provider<RoomDatabaseHelper> roomDatabaseHelperProvider;

  /**
   * Stores the module and helper provider with no validation; a null one fails on the first get().
   */
  public RepositoryModules_ProvideMainCacheRepositoryFactory(RepositoryModules module,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    this.module = module;
    this.roomDatabaseHelperProvider = roomDatabaseHelperProvider;
  }

  @Override
  public MainCacheRepository get() {
    // Each call asks the module again, so this factory by itself does not make the cache
    // repository a single shared instance.
    return provideInstance(module, roomDatabaseHelperProvider);
  }

  public static RepositoryModules_ProvideMainCacheRepositoryFactory create(RepositoryModules module,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    return new RepositoryModules_ProvideMainCacheRepositoryFactory(module, roomDatabaseHelperProvider);
  }

  public static MainCacheRepository provideInstance(RepositoryModules module,
      Provider<RoomDatabaseHelper> roomDatabaseHelperProvider) {
    // The helper provider is queried once per call, just before the module runs.
    return proxyProvideMainCacheRepository(module, roomDatabaseHelperProvider.get());
  }

  public static MainCacheRepository proxyProvideMainCacheRepository(RepositoryModules instance,
      RoomDatabaseHelper roomDatabaseHelper) {
    // Returns the module's cache repository as is, or throws NullPointerException with this
    // message if it is null.
    return Preconditions.checkNotNull(instance.provideMainCacheRepository(roomDatabaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a FolderRepository by resolving a RoomFolderService and a MainCacheRepository and
 * handing both to RepositoryModules.provideFolderRepository. get() delegates to provideInstance,
 * which queries both providers, and then to proxyProvideFolderRepository, which invokes the module
 * and refuses a null result. Nothing is remembered between calls, so each get() queries the
 * providers again and calls the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.FolderRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.room.services.RoomFolderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideFolderRepositoryFactory implements Factory<FolderRepository> {
  private final RepositoryModules module;

  private final Provider<RoomFolderService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  /**
   * Only assigns the references; a null provider shows up as a NullPointerException on the first
   * get().
   */
  public RepositoryModules_ProvideFolderRepositoryFactory(RepositoryModules module,
      Provider<RoomFolderService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public FolderRepository get() {
    // Produces a new module result on every call; no earlier repository is reused by this factory.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideFolderRepositoryFactory create(RepositoryModules module,
      Provider<RoomFolderService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideFolderRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static FolderRepository provideInstance(RepositoryModules module,
      Provider<RoomFolderService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Queries the Room service provider before the cache repository provider; if the first throws,
    // the second is not queried.
    return proxyProvideFolderRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static FolderRepository proxyProvideFolderRepository(RepositoryModules instance,
      RoomFolderService roomService, MainCacheRepository mainCacheRepository) {
    // Passes a non-null repository through unchanged and throws NullPointerException with this
    // message for null.
    return Preconditions.checkNotNull(instance.provideFolderRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

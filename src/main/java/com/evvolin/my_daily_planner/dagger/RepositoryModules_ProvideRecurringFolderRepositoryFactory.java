/*
 * Builds a RecurringFolderRepository for Dagger by handing a RoomRecurringFolderService and a
 * MainCacheRepository to RepositoryModules. The constructor and create only store the module and
 * the two providers, and nothing is resolved until get runs. Each get then pulls both
 * dependencies, calls the module's provide method and refuses a null result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderRepository;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideRecurringFolderRepositoryFactory implements Factory<RecurringFolderRepository> {
  /**
   * Module whose provideRecurringFolderRepository does the actual construction; this class only
   * forwards to it.
   */
  private final RepositoryModules module;

  private final Provider<RoomRecurringFolderService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public RepositoryModules_ProvideRecurringFolderRepositoryFactory(RepositoryModules module,
      Provider<RoomRecurringFolderService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringFolderRepository get() {
    // Nothing is cached here, so every call resolves both providers again and invokes the module
    // method again.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideRecurringFolderRepositoryFactory create(
      RepositoryModules module,
      Provider<RoomRecurringFolderService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideRecurringFolderRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RecurringFolderRepository provideInstance(RepositoryModules module,
      Provider<RoomRecurringFolderService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Java evaluates arguments left to right, so the room service provider is resolved before the
    // cache provider.
    return proxyProvideRecurringFolderRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringFolderRepository proxyProvideRecurringFolderRepository(
      RepositoryModules instance, RoomRecurringFolderService roomService,
      MainCacheRepository mainCacheRepository) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // rather than return null.
    return Preconditions.checkNotNull(instance.provideRecurringFolderRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

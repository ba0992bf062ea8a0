/*
 * Gives Dagger a RecurringTaskRepository made by RepositoryModules from a RoomRecurringTaskService
 * and a MainCacheRepository. Dependencies stay behind providers until get, which resolves them,
 * calls provideRecurringTaskRepository and rejects a null return. Neither the constructor nor
 * create touches the providers.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskRepository;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideRecurringTaskRepositoryFactory implements Factory<RecurringTaskRepository> {
  private final RepositoryModules module;

  private final Provider<RoomRecurringTaskService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public RepositoryModules_ProvideRecurringTaskRepositoryFactory(RepositoryModules module,
      Provider<RoomRecurringTaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringTaskRepository get() {
    // This method keeps no instance, so repeated calls each reach the module method with newly
    // fetched dependencies.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideRecurringTaskRepositoryFactory create(
      RepositoryModules module,
      Provider<RoomRecurringTaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Returns a new factory on each call and performs no validation of its arguments.
    return new RepositoryModules_ProvideRecurringTaskRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RecurringTaskRepository provideInstance(RepositoryModules module,
      Provider<RoomRecurringTaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // The service is resolved before the cache repository, matching the parameter order of the
    // module method.
    return proxyProvideRecurringTaskRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringTaskRepository proxyProvideRecurringTaskRepository(
      RepositoryModules instance, RoomRecurringTaskService roomService,
      MainCacheRepository mainCacheRepository) {
    // Callers holding concrete dependencies can use this directly, but a null from the module
    // still ends in a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRecurringTaskRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

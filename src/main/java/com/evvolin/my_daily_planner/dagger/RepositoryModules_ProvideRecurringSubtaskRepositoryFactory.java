/*
 * Produces a RecurringSubtaskRepository by asking RepositoryModules to combine a
 * RoomRecurringSubtaskService with a MainCacheRepository. Construction only records the module and
 * two providers. The flow on each get goes from the providers to provideInstance, then to the
 * proxy method, and finally to the module, with a non-null check on the way out.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskRepository;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideRecurringSubtaskRepositoryFactory implements Factory<RecurringSubtaskRepository> {
  private final RepositoryModules module;

  private final Provider<RoomRecurringSubtaskService> roomServiceProvider;

  /**
   * Cache repository source; like the service provider it is only dereferenced when get runs.
   */
  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public RepositoryModules_ProvideRecurringSubtaskRepositoryFactory(RepositoryModules module,
      Provider<RoomRecurringSubtaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringSubtaskRepository get() {
    // A new call to the module method happens every time, so this factory adds no scoping of its
    // own.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideRecurringSubtaskRepositoryFactory create(
      RepositoryModules module,
      Provider<RoomRecurringSubtaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Equivalent to calling the constructor directly.
    return new RepositoryModules_ProvideRecurringSubtaskRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RecurringSubtaskRepository provideInstance(RepositoryModules module,
      Provider<RoomRecurringSubtaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Resolves both dependencies here so the proxy method below can work with plain objects
    // instead of providers.
    return proxyProvideRecurringSubtaskRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringSubtaskRepository proxyProvideRecurringSubtaskRepository(
      RepositoryModules instance, RoomRecurringSubtaskService roomService,
      MainCacheRepository mainCacheRepository) {
    // Public so a caller that already holds the service and cache repository can invoke the module
    // method without providers; a null result still raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

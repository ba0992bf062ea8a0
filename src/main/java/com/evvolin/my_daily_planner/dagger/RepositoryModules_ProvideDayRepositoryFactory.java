/*
 * Creates a DayRepository by resolving a RoomDayService and a MainCacheRepository and passing both
 * to RepositoryModules.provideDayRepository. get() goes through provideInstance, which queries the
 * two providers, to proxyProvideDayRepository, which calls the module and rejects null. Every
 * get() repeats the lookups and the module call, since nothing is cached here.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.DayRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.room.services.RoomDayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideDayRepositoryFactory implements Factory<DayRepository> {
  private final RepositoryModules module;

  private final Provider<RoomDayService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  /**
   * Stores the module and providers without checks; a null one fails on the first get().
   */
  public RepositoryModules_ProvideDayRepositoryFactory(RepositoryModules module,
      Provider<RoomDayService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public DayRepository get() {
    // Returns a freshly obtained module result each time; this factory does not keep earlier
    // repositories.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideDayRepositoryFactory create(RepositoryModules module,
      Provider<RoomDayService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideDayRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static DayRepository provideInstance(RepositoryModules module,
      Provider<RoomDayService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // The Room service provider is queried before the cache repository provider because arguments
    // are evaluated left to right.
    return proxyProvideDayRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static DayRepository proxyProvideDayRepository(RepositoryModules instance,
      RoomDayService roomService, MainCacheRepository mainCacheRepository) {
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // its repository unchanged.
    return Preconditions.checkNotNull(instance.provideDayRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

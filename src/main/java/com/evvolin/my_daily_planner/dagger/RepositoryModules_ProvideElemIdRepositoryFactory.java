/*
 * Creates an ElemIdRepository by resolving a RoomElemIdService and a MainCacheRepository and
 * passing both to RepositoryModules.provideElemIdRepository. get() runs provideInstance, which
 * queries the two providers and hands the results to proxyProvideElemIdRepository. That method
 * calls the module and rejects a null result. No result is cached, so each get() repeats the
 * lookups and the module call.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.ElemIdRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.room.services.RoomElemIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideElemIdRepositoryFactory implements Factory<ElemIdRepository> {
  private final RepositoryModules module;

  private final Provider<RoomElemIdService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  /**
   * Keeps the three references as given; nothing is validated until get() uses them.
   */
  public RepositoryModules_ProvideElemIdRepositoryFactory(RepositoryModules module,
      Provider<RoomElemIdService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public ElemIdRepository get() {
    // Each call yields the module's current result; two calls can return different repositories
    // unless the module and providers return shared objects.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideElemIdRepositoryFactory create(RepositoryModules module,
      Provider<RoomElemIdService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideElemIdRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static ElemIdRepository provideInstance(RepositoryModules module,
      Provider<RoomElemIdService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // The Room service is resolved first and the cache repository second, following Java's
    // left-to-right argument evaluation.
    return proxyProvideElemIdRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static ElemIdRepository proxyProvideElemIdRepository(RepositoryModules instance,
      RoomElemIdService roomService, MainCacheRepository mainCacheRepository) {
    // Returns the module's repository unchanged, or throws NullPointerException with this message
    // when it is null.
    return Preconditions.checkNotNull(instance.provideElemIdRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a NotificationRepository by resolving a RoomNotificationService and a
 * MainCacheRepository and passing both to RepositoryModules.provideNotificationRepository. get()
 * goes through provideInstance, which queries the two providers. It then calls
 * proxyProvideNotificationRepository, which invokes the module and rejects a null result. Each
 * get() repeats the lookups and the module call because this factory keeps no result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.NotificationRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.room.services.RoomNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoryModules module;

  private final Provider<RoomNotificationService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  /**
   * Assigns the references without checks; a null provider is detected only when get() first
   * dereferences it.
   */
  public RepositoryModules_ProvideNotificationRepositoryFactory(RepositoryModules module,
      Provider<RoomNotificationService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // Returns whatever the module produces now; this factory does not hand back a repository from
    // an earlier call.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor, building a factory over the given module and two
   * providers.
   */
  public static RepositoryModules_ProvideNotificationRepositoryFactory create(
      RepositoryModules module,
      Provider<RoomNotificationService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideNotificationRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static NotificationRepository provideInstance(RepositoryModules module,
      Provider<RoomNotificationService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // The Room service is resolved before the cache repository, following left-to-right argument
    // evaluation; if the first lookup throws, the second is skipped.
    return proxyProvideNotificationRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static NotificationRepository proxyProvideNotificationRepository(RepositoryModules instance,
      RoomNotificationService roomService, MainCacheRepository mainCacheRepository) {
    // Returns the module's repository unchanged, or throws NullPointerException with this message
    // when the module returned null.
    return Preconditions.checkNotNull(instance.provideNotificationRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

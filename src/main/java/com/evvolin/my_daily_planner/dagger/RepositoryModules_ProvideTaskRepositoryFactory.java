/*
 * Provides a TaskRepository for Dagger by giving a RoomTaskService and a MainCacheRepository to
 * RepositoryModules.provideTaskRepository. The module and two providers are stored at
 * construction. On each get both are resolved, service first, and the module's result is checked
 * for null before it is returned.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.TaskRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.room.services.RoomTaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideTaskRepositoryFactory implements Factory<TaskRepository> {
  private final RepositoryModules module;

  private final Provider<RoomTaskService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public RepositoryModules_ProvideTaskRepositoryFactory(RepositoryModules module,
      Provider<RoomTaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public TaskRepository get() {
    // Reaches the module on every call, so this factory holds no single shared TaskRepository.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideTaskRepositoryFactory create(RepositoryModules module,
      Provider<RoomTaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideTaskRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static TaskRepository provideInstance(RepositoryModules module,
      Provider<RoomTaskService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // The task service is resolved before the cache repository, so a throwing service provider
    // prevents the cache lookup.
    return proxyProvideTaskRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static TaskRepository proxyProvideTaskRepository(RepositoryModules instance,
      RoomTaskService roomService, MainCacheRepository mainCacheRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTaskRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

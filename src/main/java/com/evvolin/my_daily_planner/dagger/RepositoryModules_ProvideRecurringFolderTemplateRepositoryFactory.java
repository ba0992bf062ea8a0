/*
 * Supplies a RecurringFolderTemplateRepository by passing a RoomRecurringFolderTemplateService and
 * a MainCacheRepository to RepositoryModules.provideRecurringFolderTemplateRepository.
 * Dependencies are held as providers and resolved only inside get. Each call to get therefore
 * produces whatever the module returns for freshly fetched dependencies, after a null check.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderTemplateRepository;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderTemplateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideRecurringFolderTemplateRepositoryFactory implements Factory<RecurringFolderTemplateRepository> {
  private final RepositoryModules module;

  /**
   * Held as a Provider rather than an instance so the service is looked up at get time, not when
   * this factory is built.
   */
  private final Provider<RoomRecurringFolderTemplateService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public RepositoryModules_ProvideRecurringFolderTemplateRepositoryFactory(
      RepositoryModules module,
      Provider<RoomRecurringFolderTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringFolderTemplateRepository get() {
    // Delegates to the static provideInstance on each call; any reuse of one repository has to
    // come from the providers or the module, not from this factory.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideRecurringFolderTemplateRepositoryFactory create(
      RepositoryModules module,
      Provider<RoomRecurringFolderTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Static counterpart to the constructor, taking the same three arguments in the same order.
    return new RepositoryModules_ProvideRecurringFolderTemplateRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RecurringFolderTemplateRepository provideInstance(RepositoryModules module,
      Provider<RoomRecurringFolderTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // The template service is fetched first and the cache repository second, so a failure in the
    // first provider stops the second from being called.
    return proxyProvideRecurringFolderTemplateRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringFolderTemplateRepository proxyProvideRecurringFolderTemplateRepository(
      RepositoryModules instance, RoomRecurringFolderTemplateService roomService,
      MainCacheRepository mainCacheRepository) {
    // Turns a null from the module into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRecurringFolderTemplateRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

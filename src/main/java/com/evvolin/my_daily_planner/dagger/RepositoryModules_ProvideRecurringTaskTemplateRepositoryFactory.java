/*
 * Supplies a RecurringTaskTemplateRepository built by RepositoryModules from a
 * RoomRecurringTaskTemplateService and a MainCacheRepository. The stored module and providers are
 * used only inside get. That method resolves the two dependencies in order, forwards them to the
 * module and guards against a null result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskTemplateRepository;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskTemplateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideRecurringTaskTemplateRepositoryFactory implements Factory<RecurringTaskTemplateRepository> {
  private final RepositoryModules module;

  /**
   * Looked up lazily so that building this factory does not force creation of the template
   * service.
   */
  private final Provider<RoomRecurringTaskTemplateService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public RepositoryModules_ProvideRecurringTaskTemplateRepositoryFactory(
      RepositoryModules module,
      Provider<RoomRecurringTaskTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringTaskTemplateRepository get() {
    // Each call goes through provideInstance and the module again, with no memoization at this
    // level.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideRecurringTaskTemplateRepositoryFactory create(
      RepositoryModules module,
      Provider<RoomRecurringTaskTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideRecurringTaskTemplateRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RecurringTaskTemplateRepository provideInstance(RepositoryModules module,
      Provider<RoomRecurringTaskTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // The template service provider is called before the cache provider because arguments are
    // evaluated left to right.
    return proxyProvideRecurringTaskTemplateRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringTaskTemplateRepository proxyProvideRecurringTaskTemplateRepository(
      RepositoryModules instance, RoomRecurringTaskTemplateService roomService,
      MainCacheRepository mainCacheRepository) {
    // If provideRecurringTaskTemplateRepository returns null, this line throws a
    // NullPointerException carrying the message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a RecurringSubtaskTemplateRepository by handing a RoomRecurringSubtaskTemplateService
 * and a MainCacheRepository to RepositoryModules. The factory holds the module plus two providers
 * and does no work until get is called. Then it resolves the service first and the cache second,
 * calls the module's provide method, and checks that the result is not null.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskTemplateRepository;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskTemplateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModules_ProvideRecurringSubtaskTemplateRepositoryFactory implements Factory<RecurringSubtaskTemplateRepository> {
  private final RepositoryModules module;

  /**
   * Service provider whose get result becomes the module method's first argument.
   */
  private final Provider<RoomRecurringSubtaskTemplateService> roomServiceProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public RepositoryModules_ProvideRecurringSubtaskTemplateRepositoryFactory(
      RepositoryModules module,
      Provider<RoomRecurringSubtaskTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.roomServiceProvider = roomServiceProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public RecurringSubtaskTemplateRepository get() {
    // Each invocation rebuilds through the module, and the factory never stores the returned
    // repository.
    return provideInstance(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RepositoryModules_ProvideRecurringSubtaskTemplateRepositoryFactory create(
      RepositoryModules module,
      Provider<RoomRecurringSubtaskTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new RepositoryModules_ProvideRecurringSubtaskTemplateRepositoryFactory(module, roomServiceProvider, mainCacheRepositoryProvider);
  }

  public static RecurringSubtaskTemplateRepository provideInstance(RepositoryModules module,
      Provider<RoomRecurringSubtaskTemplateService> roomServiceProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Because of left-to-right argument evaluation, an exception from the service provider means
    // the cache provider is never asked.
    return proxyProvideRecurringSubtaskTemplateRepository(module, roomServiceProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static RecurringSubtaskTemplateRepository proxyProvideRecurringSubtaskTemplateRepository(
      RepositoryModules instance, RoomRecurringSubtaskTemplateService roomService,
      MainCacheRepository mainCacheRepository) {
    // The module method may not return null, and checkNotNull enforces that by throwing a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskTemplateRepository(roomService, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a RoomRecurringSubtaskService for Dagger by handing a RoomRecurringSubtaskDao to
 * ServiceModules.provideRecurringSubtaskService. A call to get() goes to provideInstance, which
 * pulls the DAO from the stored provider. That DAO then goes to
 * proxyProvideRecurringSubtaskService, which calls the module and rejects a null result. The
 * static create and proxy methods let other wiring code build the factory, or call the module
 * directly, without going through get().
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRecurringSubtaskServiceFactory implements Factory<RoomRecurringSubtaskService> {
  private final ServiceModules module;

  /**
   * Queried on every get(), so the DAO that reaches the module is whatever this provider hands out
   * at that moment.
   */
  private final Provider<RoomRecurringSubtaskDao> daoProvider;

  public ServiceModules_ProvideRecurringSubtaskServiceFactory(ServiceModules module,
      Provider<RoomRecurringSubtaskDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomRecurringSubtaskService get() {
    // Nothing is cached here, so each call builds a fresh service through the module.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRecurringSubtaskServiceFactory create(ServiceModules module,
      Provider<RoomRecurringSubtaskDao> daoProvider) {
    return new ServiceModules_ProvideRecurringSubtaskServiceFactory(module, daoProvider);
  }

  public static RoomRecurringSubtaskService provideInstance(ServiceModules module,
      Provider<RoomRecurringSubtaskDao> daoProvider) {
    return proxyProvideRecurringSubtaskService(module, daoProvider.get());
  }

  public static RoomRecurringSubtaskService proxyProvideRecurringSubtaskService(
      ServiceModules instance, RoomRecurringSubtaskDao dao) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a RoomRecurringTaskService, built by ServiceModules.provideRecurringTaskService from a
 * RoomRecurringTaskDao. Calls run get(), then provideInstance, which resolves the DAO, then
 * proxyProvideRecurringTaskService, which calls the module and null-checks its result. The factory
 * holds no state beyond the module and the DAO provider set in its constructor.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRecurringTaskServiceFactory implements Factory<RoomRecurringTaskService> {
  private final ServiceModules module;

  /**
   * The DAO provider is resolved once per request, right before the module method runs.
   */
  private final Provider<RoomRecurringTaskDao> daoProvider;

  public ServiceModules_ProvideRecurringTaskServiceFactory(ServiceModules module,
      Provider<RoomRecurringTaskDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomRecurringTaskService get() {
    // Does not reuse a service built earlier, so repeated calls each run the module method.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRecurringTaskServiceFactory create(ServiceModules module,
      Provider<RoomRecurringTaskDao> daoProvider) {
    return new ServiceModules_ProvideRecurringTaskServiceFactory(module, daoProvider);
  }

  public static RoomRecurringTaskService provideInstance(ServiceModules module,
      Provider<RoomRecurringTaskDao> daoProvider) {
    return proxyProvideRecurringTaskService(module, daoProvider.get());
  }

  public static RoomRecurringTaskService proxyProvideRecurringTaskService(ServiceModules instance,
      RoomRecurringTaskDao dao) {
    // The module method is expected to return non-null; a null fails fast here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideRecurringTaskService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

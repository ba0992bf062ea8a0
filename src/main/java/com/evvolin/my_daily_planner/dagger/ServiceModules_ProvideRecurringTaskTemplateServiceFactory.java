/*
 * Produces a RoomRecurringTaskTemplateService by calling
 * ServiceModules.provideRecurringTaskTemplateService with a RoomRecurringTaskTemplateDao. get()
 * runs provideInstance, which obtains the DAO from its provider. It then runs the proxy method,
 * which invokes the module and checks the result against null. Callers wiring the graph use
 * create, and the static methods can run with a supplied module and provider.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskTemplateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRecurringTaskTemplateServiceFactory implements Factory<RoomRecurringTaskTemplateService> {
  private final ServiceModules module;

  /**
   * The module receives whatever this provider yields, so it controls whether the DAO instance is
   * shared.
   */
  private final Provider<RoomRecurringTaskTemplateDao> daoProvider;

  public ServiceModules_ProvideRecurringTaskTemplateServiceFactory(ServiceModules module,
      Provider<RoomRecurringTaskTemplateDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomRecurringTaskTemplateService get() {
    // Each request rebuilds the service through the module; this class caches nothing.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRecurringTaskTemplateServiceFactory create(
      ServiceModules module, Provider<RoomRecurringTaskTemplateDao> daoProvider) {
    return new ServiceModules_ProvideRecurringTaskTemplateServiceFactory(module, daoProvider);
  }

  public static RoomRecurringTaskTemplateService provideInstance(ServiceModules module,
      Provider<RoomRecurringTaskTemplateDao> daoProvider) {
    // The DAO is resolved first, then passed on, so a failure in the provider stops the chain
    // before the module is called.
    return proxyProvideRecurringTaskTemplateService(module, daoProvider.get());
  }

  public static RoomRecurringTaskTemplateService proxyProvideRecurringTaskTemplateService(
      ServiceModules instance, RoomRecurringTaskTemplateDao dao) {
    // If the module returns null, a NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

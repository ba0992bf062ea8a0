/*
 * Turns a RoomRecurringSubtaskTemplateDao into a RoomRecurringSubtaskTemplateService through
 * ServiceModules.provideRecurringSubtaskTemplateService. The module and the DAO provider are fixed
 * at construction. get() delegates to the static provideInstance, which resolves the DAO and
 * passes it to the static proxy method. The proxy method calls the module and enforces a non-null
 * return. The static methods also let this binding be reached without an instance.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskTemplateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRecurringSubtaskTemplateServiceFactory implements Factory<RoomRecurringSubtaskTemplateService> {
  private final ServiceModules module;

  /**
   * The DAO is fetched lazily: it is not touched until get() or provideInstance runs.
   */
  private final Provider<RoomRecurringSubtaskTemplateDao> daoProvider;

  public ServiceModules_ProvideRecurringSubtaskTemplateServiceFactory(ServiceModules module,
      Provider<RoomRecurringSubtaskTemplateDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomRecurringSubtaskTemplateService get() {
    // Each call repeats the whole chain: it fetches the DAO, then calls the module.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRecurringSubtaskTemplateServiceFactory create(
      ServiceModules module,
      Provider<RoomRecurringSubtaskTemplateDao> daoProvider) {
    return new ServiceModules_ProvideRecurringSubtaskTemplateServiceFactory(module, daoProvider);
  }

  public static RoomRecurringSubtaskTemplateService provideInstance(ServiceModules module,
      Provider<RoomRecurringSubtaskTemplateDao> daoProvider) {
    return proxyProvideRecurringSubtaskTemplateService(module, daoProvider.get());
  }

  public static RoomRecurringSubtaskTemplateService proxyProvideRecurringSubtaskTemplateService(
      ServiceModules instance, RoomRecurringSubtaskTemplateDao dao) {
    // A null from the module becomes a NullPointerException carrying this message, instead of a
    // null service.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskTemplateService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

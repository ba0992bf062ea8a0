/*
 * Supplies a RoomRecurringFolderService by handing a RoomRecurringFolderDao to
 * ServiceModules.provideRecurringFolderService. The DAO stays behind its provider until get, which
 * resolves it, calls the module and refuses a null service.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRecurringFolderServiceFactory implements Factory<RoomRecurringFolderService> {
  private final ServiceModules module;

  private final Provider<RoomRecurringFolderDao> daoProvider;

  public ServiceModules_ProvideRecurringFolderServiceFactory(ServiceModules module,
      Provider<RoomRecurringFolderDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomRecurringFolderService get() {
    // Calls through to the module every time without keeping the service it returns.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRecurringFolderServiceFactory create(ServiceModules module,
      Provider<RoomRecurringFolderDao> daoProvider) {
    return new ServiceModules_ProvideRecurringFolderServiceFactory(module, daoProvider);
  }

  public static RoomRecurringFolderService provideInstance(ServiceModules module,
      Provider<RoomRecurringFolderDao> daoProvider) {
    // The DAO provider is asked only now, so creating the factory does not require the DAO to
    // exist yet.
    return proxyProvideRecurringFolderService(module, daoProvider.get());
  }

  public static RoomRecurringFolderService proxyProvideRecurringFolderService(ServiceModules instance,
      RoomRecurringFolderDao dao) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideRecurringFolderService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

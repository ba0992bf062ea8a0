/*
 * Creates a RoomRecurringFolderTemplateService by giving a RoomRecurringFolderTemplateDao to
 * ServiceModules.provideRecurringFolderTemplateService. Construction and create only store the
 * module and DAO provider. Each get resolves the DAO, calls the module and checks that the service
 * is not null.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao;
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderTemplateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRecurringFolderTemplateServiceFactory implements Factory<RoomRecurringFolderTemplateService> {
  private final ServiceModules module;

  private final Provider<RoomRecurringFolderTemplateDao> daoProvider;

  public ServiceModules_ProvideRecurringFolderTemplateServiceFactory(ServiceModules module,
      Provider<RoomRecurringFolderTemplateDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomRecurringFolderTemplateService get() {
    // Reaches the module again on each call, so any sharing of one service depends on the module
    // or the provider setup.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRecurringFolderTemplateServiceFactory create(
      ServiceModules module, Provider<RoomRecurringFolderTemplateDao> daoProvider) {
    return new ServiceModules_ProvideRecurringFolderTemplateServiceFactory(module, daoProvider);
  }

  public static RoomRecurringFolderTemplateService provideInstance(ServiceModules module,
      Provider<RoomRecurringFolderTemplateDao> daoProvider) {
    // Lazily resolves the DAO and hands the plain object to the proxy method.
    return proxyProvideRecurringFolderTemplateService(module, daoProvider.get());
  }

  public static RoomRecurringFolderTemplateService proxyProvideRecurringFolderTemplateService(
      ServiceModules instance, RoomRecurringFolderTemplateDao dao) {
    // Public entry for callers that already hold a DAO; a null return from the module still causes
    // a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRecurringFolderTemplateService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

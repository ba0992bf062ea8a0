/*
 * Makes a RoomFolderService from a RoomFolderDao via ServiceModules.provideRoomFolderService.
 * Control passes from get() to provideInstance, which fetches the DAO. It then reaches
 * proxyProvideRoomFolderService, which calls the module and fails on null. Only the module and the
 * DAO provider are kept, both fixed by the constructor.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao;
import com.evvolin.my_daily_planner.data.room.services.RoomFolderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRoomFolderServiceFactory implements Factory<RoomFolderService> {
  private final ServiceModules module;

  /**
   * Asked for a DAO every time a service is built.
   */
  private final Provider<RoomFolderDao> daoProvider;

  public ServiceModules_ProvideRoomFolderServiceFactory(ServiceModules module,
      Provider<RoomFolderDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomFolderService get() {
    // Delegates to the static path each time; sharing of the service is not handled here.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRoomFolderServiceFactory create(ServiceModules module,
      Provider<RoomFolderDao> daoProvider) {
    return new ServiceModules_ProvideRoomFolderServiceFactory(module, daoProvider);
  }

  public static RoomFolderService provideInstance(ServiceModules module,
      Provider<RoomFolderDao> daoProvider) {
    // The DAO must be resolved before the module runs, because the module method takes it as its
    // argument.
    return proxyProvideRoomFolderService(module, daoProvider.get());
  }

  public static RoomFolderService proxyProvideRoomFolderService(ServiceModules instance,
      RoomFolderDao dao) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideRoomFolderService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Delivers a RoomTaskService from ServiceModules.provideRoomTaskService, fed with a RoomTaskDao.
 * get() runs provideInstance, which pulls the DAO from its provider. It then calls
 * proxyProvideRoomTaskService, which invokes the module and rejects a null result. The factory
 * keeps only its module and DAO provider.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao;
import com.evvolin.my_daily_planner.data.room.services.RoomTaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRoomTaskServiceFactory implements Factory<RoomTaskService> {
  private final ServiceModules module;

  /**
   * Resolved per call, never held as a resolved DAO.
   */
  private final Provider<RoomTaskDao> daoProvider;

  public ServiceModules_ProvideRoomTaskServiceFactory(ServiceModules module,
      Provider<RoomTaskDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomTaskService get() {
    // Each request goes through the module again; nothing is cached between calls.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRoomTaskServiceFactory create(ServiceModules module,
      Provider<RoomTaskDao> daoProvider) {
    return new ServiceModules_ProvideRoomTaskServiceFactory(module, daoProvider);
  }

  public static RoomTaskService provideInstance(ServiceModules module,
      Provider<RoomTaskDao> daoProvider) {
    return proxyProvideRoomTaskService(module, daoProvider.get());
  }

  public static RoomTaskService proxyProvideRoomTaskService(ServiceModules instance,
      RoomTaskDao dao) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoomTaskService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

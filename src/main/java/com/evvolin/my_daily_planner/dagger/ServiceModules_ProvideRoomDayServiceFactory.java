/*
 * Delivers a RoomDayService made by ServiceModules.provideRoomDayService from a RoomDayDao. The
 * chain runs from get() to provideInstance, which resolves the DAO. It ends in
 * proxyProvideRoomDayService, which calls the module and rejects null. The module and DAO provider
 * are held as final fields.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao;
import com.evvolin.my_daily_planner.data.room.services.RoomDayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRoomDayServiceFactory implements Factory<RoomDayService> {
  private final ServiceModules module;

  /**
   * Read on each get(), never stored as a resolved DAO.
   */
  private final Provider<RoomDayDao> daoProvider;

  public ServiceModules_ProvideRoomDayServiceFactory(ServiceModules module,
      Provider<RoomDayDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomDayService get() {
    // No memoization: every call invokes the module again with a freshly fetched DAO.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRoomDayServiceFactory create(ServiceModules module,
      Provider<RoomDayDao> daoProvider) {
    return new ServiceModules_ProvideRoomDayServiceFactory(module, daoProvider);
  }

  public static RoomDayService provideInstance(ServiceModules module,
      Provider<RoomDayDao> daoProvider) {
    return proxyProvideRoomDayService(module, daoProvider.get());
  }

  public static RoomDayService proxyProvideRoomDayService(ServiceModules instance,
      RoomDayDao dao) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoomDayService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields a RoomElemIdService by passing a RoomElemIdDao to
 * ServiceModules.provideRoomElemIdService. get() forwards to provideInstance, which takes the DAO
 * from its provider. It hands the DAO to the proxy method, which runs the module and null-checks
 * the result. The static create and proxy methods let wiring code reuse this path without
 * constructing through get().
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao;
import com.evvolin.my_daily_planner.data.room.services.RoomElemIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRoomElemIdServiceFactory implements Factory<RoomElemIdService> {
  private final ServiceModules module;

  /**
   * Holds the source of the DAO, not the DAO itself, so resolution waits until a service is
   * requested.
   */
  private final Provider<RoomElemIdDao> daoProvider;

  public ServiceModules_ProvideRoomElemIdServiceFactory(ServiceModules module,
      Provider<RoomElemIdDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomElemIdService get() {
    // Calling this twice runs the module twice and can yield two distinct services.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRoomElemIdServiceFactory create(ServiceModules module,
      Provider<RoomElemIdDao> daoProvider) {
    return new ServiceModules_ProvideRoomElemIdServiceFactory(module, daoProvider);
  }

  public static RoomElemIdService provideInstance(ServiceModules module,
      Provider<RoomElemIdDao> daoProvider) {
    return proxyProvideRoomElemIdService(module, daoProvider.get());
  }

  public static RoomElemIdService proxyProvideRoomElemIdService(ServiceModules instance,
      RoomElemIdDao dao) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRoomElemIdService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

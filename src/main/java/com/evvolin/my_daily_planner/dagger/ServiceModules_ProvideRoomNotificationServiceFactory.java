/*
 * Supplies a RoomNotificationService built by ServiceModules.provideRoomNotificationService from a
 * RoomNotificationDao. get() calls provideInstance, which resolves the DAO through the stored
 * provider. The proxy method then invokes the module and checks that it did not return null.
 * create is the static entry used to build the factory from a module and a DAO provider.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao;
import com.evvolin.my_daily_planner.data.room.services.RoomNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModules_ProvideRoomNotificationServiceFactory implements Factory<RoomNotificationService> {
  private final ServiceModules module;

  /**
   * Consulted lazily; no DAO is obtained until a service is requested.
   */
  private final Provider<RoomNotificationDao> daoProvider;

  public ServiceModules_ProvideRoomNotificationServiceFactory(ServiceModules module,
      Provider<RoomNotificationDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomNotificationService get() {
    // Runs the full chain each time, so repeated calls re-invoke the module with a newly fetched
    // DAO.
    return provideInstance(module, daoProvider);
  }

  public static ServiceModules_ProvideRoomNotificationServiceFactory create(ServiceModules module,
      Provider<RoomNotificationDao> daoProvider) {
    return new ServiceModules_ProvideRoomNotificationServiceFactory(module, daoProvider);
  }

  public static RoomNotificationService provideInstance(ServiceModules module,
      Provider<RoomNotificationDao> daoProvider) {
    return proxyProvideRoomNotificationService(module, daoProvider.get());
  }

  public static RoomNotificationService proxyProvideRoomNotificationService(ServiceModules instance,
      RoomNotificationDao dao) {
    // Because the module binding is not marked @Nullable, a null here ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoomNotificationService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies RoomElemIdDao for injection: each get() pulls a RoomDatabaseHelper from its provider,
 * passes it to the module's provideRoomElemIdDao and checks the result for null. Only the module
 * and provider references are kept, and both are fixed at construction.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRoomElemIdDaoFactory implements Factory<RoomElemIdDao> {
  private final DaoModules module;

  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  /**
   * No argument checks happen here; a null module or provider leads to a NullPointerException only
   * once get() is called.
   */
  public DaoModules_ProvideRoomElemIdDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRoomElemIdDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRoomElemIdDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomElemIdDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  /**
   * Static, so the DAO can be built from a module and a provider without holding a factory
   * instance.
   */
  public static RoomElemIdDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRoomElemIdDao(module, roomDbHelperProvider.get());
  }

  public static RoomElemIdDao proxyProvideRoomElemIdDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    return Preconditions.checkNotNull(instance.provideRoomElemIdDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields RoomDayDao objects by asking DaoModules.provideRoomDayDao to build one from a
 * RoomDatabaseHelper fetched from a provider. Requests flow from get() to provideInstance to
 * proxyProvideRoomDayDao, and the final step refuses to return null.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRoomDayDaoFactory implements Factory<RoomDayDao> {
  private final DaoModules module;

  /**
   * Resolved on each request, never during construction, so building the factory does not touch
   * the database helper.
   */
  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRoomDayDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRoomDayDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRoomDayDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomDayDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  public static RoomDayDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRoomDayDao(module, roomDbHelperProvider.get());
  }

  public static RoomDayDao proxyProvideRoomDayDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    // When provideRoomDayDao returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.provideRoomDayDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds RoomTaskDao instances on request by passing a provider-supplied RoomDatabaseHelper to
 * DaoModules.provideRoomTaskDao. get(), provideInstance and proxyProvideRoomTaskDao form a
 * straight chain, with a null check as the last step.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRoomTaskDaoFactory implements Factory<RoomTaskDao> {
  private final DaoModules module;

  /**
   * Kept as a Provider so the helper is obtained per request rather than captured once.
   */
  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRoomTaskDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRoomTaskDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRoomTaskDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomTaskDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  /**
   * The provider's get() is evaluated before the module method runs, so an exception there stops
   * the chain before provideRoomTaskDao is reached.
   */
  public static RoomTaskDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRoomTaskDao(module, roomDbHelperProvider.get());
  }

  public static RoomTaskDao proxyProvideRoomTaskDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    return Preconditions.checkNotNull(instance.provideRoomTaskDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

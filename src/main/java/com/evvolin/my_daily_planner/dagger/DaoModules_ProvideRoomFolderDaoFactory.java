/*
 * Produces a RoomFolderDao from a DaoModules instance and a provider of RoomDatabaseHelper,
 * deferring all work until get() is called. The request path resolves the helper, calls
 * provideRoomFolderDao with it, and lets checkNotNull reject a null result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRoomFolderDaoFactory implements Factory<RoomFolderDao> {
  private final DaoModules module;

  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRoomFolderDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRoomFolderDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRoomFolderDaoFactory(module, roomDbHelperProvider);
  }

  /**
   * Every call re-runs the provider and the module method; sharing of one DAO, if any, is decided
   * outside this class.
   */
  @Override
  public RoomFolderDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  public static RoomFolderDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRoomFolderDao(module, roomDbHelperProvider.get());
  }

  /**
   * Takes the resolved helper directly, bypassing the provider, and throws a NullPointerException
   * with the message below if the module returns null.
   */
  public static RoomFolderDao proxyProvideRoomFolderDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    return Preconditions.checkNotNull(instance.provideRoomFolderDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces RoomRecurringFolderDao instances for Dagger by pulling a RoomDatabaseHelper from a
 * provider and passing it to DaoModules.provideRecurringFolderDao. The call chain runs from get()
 * to provideInstance to proxyProvideRecurringFolderDao, and the last step turns a null from the
 * module into an exception.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRecurringFolderDaoFactory implements Factory<RoomRecurringFolderDao> {
  private final DaoModules module;

  /**
   * Held as a Provider rather than as a helper, so the database helper is obtained only when a DAO
   * is requested.
   */
  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRecurringFolderDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  /**
   * Static equivalent of the constructor; it performs no validation of either argument.
   */
  public static DaoModules_ProvideRecurringFolderDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRecurringFolderDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomRecurringFolderDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  public static RoomRecurringFolderDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRecurringFolderDao(module, roomDbHelperProvider.get());
  }

  public static RoomRecurringFolderDao proxyProvideRecurringFolderDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    return Preconditions.checkNotNull(instance.provideRecurringFolderDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

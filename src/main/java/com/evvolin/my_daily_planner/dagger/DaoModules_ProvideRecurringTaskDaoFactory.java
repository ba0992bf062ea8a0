/*
 * Creates RoomRecurringTaskDao instances by resolving a RoomDatabaseHelper from its provider and
 * passing it to DaoModules.provideRecurringTaskDao. The three-step chain of get(), provideInstance
 * and proxyProvideRecurringTaskDao keeps no state beyond the two final references set in the
 * constructor.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRecurringTaskDaoFactory implements Factory<RoomRecurringTaskDao> {
  private final DaoModules module;

  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRecurringTaskDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRecurringTaskDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRecurringTaskDaoFactory(module, roomDbHelperProvider);
  }

  /**
   * Returns whatever the module call yields each time; this class does no caching or scoping of
   * its own.
   */
  @Override
  public RoomRecurringTaskDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  public static RoomRecurringTaskDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRecurringTaskDao(module, roomDbHelperProvider.get());
  }

  public static RoomRecurringTaskDao proxyProvideRecurringTaskDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    // checkNotNull passes a non-null DAO straight through and otherwise throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRecurringTaskDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

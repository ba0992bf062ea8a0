/*
 * Provides RoomRecurringSubtaskDao objects by combining a DaoModules instance with a lazily
 * supplied RoomDatabaseHelper. Each request fetches the helper first, then invokes
 * provideRecurringSubtaskDao, then checks that the returned value is non-null before handing it
 * out.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRecurringSubtaskDaoFactory implements Factory<RoomRecurringSubtaskDao> {
  private final DaoModules module;

  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRecurringSubtaskDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRecurringSubtaskDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRecurringSubtaskDaoFactory(module, roomDbHelperProvider);
  }

  /**
   * Repeats the whole chain on each call, so whether callers share one DAO depends on the module
   * and providers, not on this class.
   */
  @Override
  public RoomRecurringSubtaskDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  public static RoomRecurringSubtaskDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRecurringSubtaskDao(module, roomDbHelperProvider.get());
  }

  public static RoomRecurringSubtaskDao proxyProvideRecurringSubtaskDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

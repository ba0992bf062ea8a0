/*
 * Supplies a RoomNotificationDao through Dagger's Factory interface by asking a DaoModules
 * instance to build one from a RoomDatabaseHelper. Each get() call fetches the helper from its
 * provider, hands it to the module's provideNotificationDao, and rejects a null result. Nothing is
 * cached here, so every call repeats both steps.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideNotificationDaoFactory implements Factory<RoomNotificationDao> {
  private final DaoModules module;

  /**
   * Queried anew on every get(); the helper is resolved lazily, not at construction.
   */
  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideNotificationDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideNotificationDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideNotificationDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomNotificationDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  public static RoomNotificationDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideNotificationDao(module, roomDbHelperProvider.get());
  }

  public static RoomNotificationDao proxyProvideNotificationDao(DaoModules instance, RoomDatabaseHelper roomDbHelper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideNotificationDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

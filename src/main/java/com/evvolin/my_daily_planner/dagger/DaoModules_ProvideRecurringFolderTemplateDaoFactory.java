/*
 * Builds a RoomRecurringFolderTemplateDao on demand: get() delegates to the static
 * provideInstance, which resolves the RoomDatabaseHelper and calls the module's
 * provideRecurringFolderTemplateDao with it. The result passes through a null check before it is
 * returned, and no instance is remembered between calls.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRecurringFolderTemplateDaoFactory implements Factory<RoomRecurringFolderTemplateDao> {
  private final DaoModules module;

  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  /**
   * Stores both references as given; if either is null, the failure appears only later, as a
   * NullPointerException inside get().
   */
  public DaoModules_ProvideRecurringFolderTemplateDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRecurringFolderTemplateDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRecurringFolderTemplateDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomRecurringFolderTemplateDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  /**
   * Static, so other wiring code can obtain the DAO from a module and a provider without
   * constructing this factory.
   */
  public static RoomRecurringFolderTemplateDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRecurringFolderTemplateDao(module, roomDbHelperProvider.get());
  }

  public static RoomRecurringFolderTemplateDao proxyProvideRecurringFolderTemplateDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    return Preconditions.checkNotNull(instance.provideRecurringFolderTemplateDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Delivers a RoomRecurringTaskTemplateDao whenever Dagger asks for one. The stored provider yields
 * a RoomDatabaseHelper, and the stored DaoModules turns it into the DAO through
 * provideRecurringTaskTemplateDao. A null check guards the hand-off, and all work happens at get()
 * time rather than at construction.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRecurringTaskTemplateDaoFactory implements Factory<RoomRecurringTaskTemplateDao> {
  private final DaoModules module;

  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRecurringTaskTemplateDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  /**
   * Static factory method matching the constructor's arguments; it does nothing beyond calling
   * new.
   */
  public static DaoModules_ProvideRecurringTaskTemplateDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRecurringTaskTemplateDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomRecurringTaskTemplateDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  /**
   * Because the provider is resolved inside this method, any failure in building the database
   * helper surfaces when the DAO is requested.
   */
  public static RoomRecurringTaskTemplateDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRecurringTaskTemplateDao(module, roomDbHelperProvider.get());
  }

  public static RoomRecurringTaskTemplateDao proxyProvideRecurringTaskTemplateDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    return Preconditions.checkNotNull(instance.provideRecurringTaskTemplateDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies RoomRecurringSubtaskTemplateDao to Dagger's object graph. get() routes through
 * provideInstance, which calls roomDbHelperProvider.get() and feeds the helper into the module's
 * provideRecurringSubtaskTemplateDao. proxyProvideRecurringSubtaskTemplateDao then enforces a
 * non-null result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModules_ProvideRecurringSubtaskTemplateDaoFactory implements Factory<RoomRecurringSubtaskTemplateDao> {
  /**
   * Module whose provideRecurringSubtaskTemplateDao method does the actual construction; this
   * factory only forwards to it.
   */
  private final DaoModules module;

  private final Provider<RoomDatabaseHelper> roomDbHelperProvider;

  public DaoModules_ProvideRecurringSubtaskTemplateDaoFactory(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    this.module = module;
    this.roomDbHelperProvider = roomDbHelperProvider;
  }

  public static DaoModules_ProvideRecurringSubtaskTemplateDaoFactory create(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return new DaoModules_ProvideRecurringSubtaskTemplateDaoFactory(module, roomDbHelperProvider);
  }

  @Override
  public RoomRecurringSubtaskTemplateDao get() {
    return provideInstance(module, roomDbHelperProvider);
  }

  /**
   * The helper provider is invoked here, once per request, before the module method runs.
   */
  public static RoomRecurringSubtaskTemplateDao provideInstance(DaoModules module,
      Provider<RoomDatabaseHelper> roomDbHelperProvider) {
    return proxyProvideRecurringSubtaskTemplateDao(module, roomDbHelperProvider.get());
  }

  /**
   * Accepts an already resolved helper, so it can be called directly with a concrete
   * RoomDatabaseHelper; it throws NullPointerException if the module returns null.
   */
  public static RoomRecurringSubtaskTemplateDao proxyProvideRecurringSubtaskTemplateDao(DaoModules instance,
      RoomDatabaseHelper roomDbHelper) {
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskTemplateDao(roomDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

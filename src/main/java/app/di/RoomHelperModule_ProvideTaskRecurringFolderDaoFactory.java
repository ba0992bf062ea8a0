/*
 * Obtains a RecurringFolderDao through RoomHelperModule.provideTaskRecurringFolderDao, using the
 * RoomDatabaseHelper from its provider.
 */
package app.di;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import app.recurring.dao.RecurringFolderDao;

public final class RoomHelperModule_ProvideTaskRecurringFolderDaoFactory implements l5.c_2 {
  private final RoomHelperModule module;

  private final R5.a_2<RoomDatabaseHelper> helperProvider;

  public RoomHelperModule_ProvideTaskRecurringFolderDaoFactory(RoomHelperModule module,
      R5.a_2<RoomDatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RecurringFolderDao get() {
    // The helper provider is read on every call and the module is asked again; nothing is cached
    // by this factory.
    return provideTaskRecurringFolderDao(module, helperProvider.get());
  }

  public static RoomHelperModule_ProvideTaskRecurringFolderDaoFactory create(RoomHelperModule module,
      R5.a_2<RoomDatabaseHelper> helperProvider) {
    // Passes the module and helper provider straight to the constructor.
    return new RoomHelperModule_ProvideTaskRecurringFolderDaoFactory(module, helperProvider);
  }

  public static RecurringFolderDao provideTaskRecurringFolderDao(RoomHelperModule instance,
      RoomDatabaseHelper helper) {
    // The module's DAO goes through l5.b_2.c, and that value is what callers receive.
    return l5.b_2.c(instance.provideTaskRecurringFolderDao(helper));
  }
}

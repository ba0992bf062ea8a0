/*
 * Obtains an ItemDao2 from RoomHelperModule.provideTaskDao, given the RoomDatabaseHelper that its
 * single provider returns.
 */
package app.di;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import app.data3.ItemDao2;

public final class RoomHelperModule_ProvideTaskDaoFactory implements l5.c_2 {
  private final RoomHelperModule module;

  private final R5.a_2<RoomDatabaseHelper> helperProvider;

  public RoomHelperModule_ProvideTaskDaoFactory(RoomHelperModule module,
      R5.a_2<RoomDatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ItemDao2 get() {
    // The helper is fetched on every call, so each get() repeats the module call; this class keeps
    // no DAO.
    return provideTaskDao(module, helperProvider.get());
  }

  public static RoomHelperModule_ProvideTaskDaoFactory create(RoomHelperModule module,
      R5.a_2<RoomDatabaseHelper> helperProvider) {
    return new RoomHelperModule_ProvideTaskDaoFactory(module, helperProvider);
  }

  public static ItemDao2 provideTaskDao(RoomHelperModule instance, RoomDatabaseHelper helper) {
    // The DAO from the module passes through l5.b_2.c before it is returned.
    return l5.b_2.c(instance.provideTaskDao(helper));
  }
}

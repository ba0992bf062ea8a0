/*
 * Obtains a FolderTemplateDao through RoomHelperModule.provideTaskFolderTemplateDao from the
 * RoomDatabaseHelper supplied by its provider.
 */
package app.di;

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import app.recurring.dao.FolderTemplateDao;

public final class RoomHelperModule_ProvideTaskFolderTemplateDaoFactory implements l5.c_2 {
  private final RoomHelperModule module;

  private final R5.a_2<RoomDatabaseHelper> helperProvider;

  public RoomHelperModule_ProvideTaskFolderTemplateDaoFactory(RoomHelperModule module,
      R5.a_2<RoomDatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FolderTemplateDao get() {
    // Each call reads the helper provider afresh and delegates to the static method below; no DAO
    // is stored.
    return provideTaskFolderTemplateDao(module, helperProvider.get());
  }

  public static RoomHelperModule_ProvideTaskFolderTemplateDaoFactory create(
      RoomHelperModule module, R5.a_2<RoomDatabaseHelper> helperProvider) {
    // Forwards the module and helper provider to the constructor unchanged.
    return new RoomHelperModule_ProvideTaskFolderTemplateDaoFactory(module, helperProvider);
  }

  public static FolderTemplateDao provideTaskFolderTemplateDao(RoomHelperModule instance,
      RoomDatabaseHelper helper) {
    // Routes the module's DAO through l5.b_2.c before returning it.
    return l5.b_2.c(instance.provideTaskFolderTemplateDao(helper));
  }
}

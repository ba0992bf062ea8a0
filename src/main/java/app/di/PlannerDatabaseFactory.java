/*
 * Passes the Application, RoomDatabaseHelper and DatabaseConfig to
 * AppModule.provideRecurringTaskCreator and returns that value after b_2.c, storing nothing.
 */
package app.di;

import android.app.Application;
import app.feature.PlannerDatabase;
import app.helper.DatabaseConfig;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import l5.b_2;

public final class PlannerDatabaseFactory {
  public static PlannerDatabase provideDatabase(AppModule module, Application app,
      RoomDatabaseHelper database, DatabaseConfig config) {
    return b_2.c(module.provideRecurringTaskCreator(app, database, config));
  }
}

/*
 * Supplies a RoomDatabaseHelper from DatabaseModule.provideRoomDatabaseHelper, using the Context
 * taken from the stored a_2 on each get call. The module result is returned after passing through
 * b_2.c, and no instance is kept in this class.
 */
package app.di;

import android.content.Context;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import R5.a_2;
import l5.b_2;
import l5.c_2;

public final class DatabaseHelperFactory implements c_2<RoomDatabaseHelper> {
  private final DatabaseModule module;

  private final a_2<Context> contextProvider;

  public DatabaseHelperFactory(
      DatabaseModule module,
      a_2<Context> contextProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseHelper get() {
    // The Context is read anew on every call rather than once at construction.
    return provide(module, contextProvider.get());
  }

  public static DatabaseHelperFactory create(
      DatabaseModule module,
      a_2<Context> contextProvider
  ) {
    return new DatabaseHelperFactory(module, contextProvider);
  }

  public static RoomDatabaseHelper provide(DatabaseModule module, Context context) {
    return b_2.c(
        module.provideRoomDatabaseHelper(context)
    );
  }
}

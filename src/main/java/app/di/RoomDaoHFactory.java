/*
 * Provides a NoteDao: get() resolves a RoomDatabaseHelper from its provider and passes it with the
 * module to the static proxy, which calls RoomDaoModule.provideNoteDao and null-checks the result.
 */
package app.di;

import app.data3.NoteDao;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoHFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoHFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoHFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoHFactory(module, dependencyProvider);
  }

  public static NoteDao proxyProvideNoteDao(RoomDaoModule instance, RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteDao(dataBase));
  }

  @Override
  public NoteDao get() {
    // Nothing is cached, so two calls may return different NoteDao objects unless the module
    // reuses one.
    return proxyProvideNoteDao(module, dependencyProvider.get());
  }
}

/*
 * Yields a RecurringTaskDao that RoomDaoModule.provideRecurringTaskDao builds from the
 * RoomDatabaseHelper the provider returns when get() is called, null-checked before it is
 * returned.
 */
package app.di;

import app.recurring.dao.RecurringTaskDao;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoDFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoDFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoDFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoDFactory(module, dependencyProvider);
  }

  /**
   * Usable without an instance of this factory when the module and database are already at hand;
   * it applies the same null check as get().
   */
  public static RecurringTaskDao proxyProvideRecurringTaskDao(RoomDaoModule instance,
      RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringTaskDao(dataBase));
  }

  @Override
  public RecurringTaskDao get() {
    return proxyProvideRecurringTaskDao(module, dependencyProvider.get());
  }
}

/*
 * Creates a DayDao from a RoomDatabaseHelper through RoomDaoModule.provideDayDao, and resolves the
 * database from the stored provider only inside get().
 */
package app.di;

import app.data3.DayDao;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoEFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoEFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoEFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoEFactory(module, dependencyProvider);
  }

  public static DayDao proxyProvideDayDao(RoomDaoModule instance, RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDayDao(dataBase));
  }

  @Override
  public DayDao get() {
    // Each call resolves the provider and calls the module again; a null DayDao from the module
    // throws NullPointerException.
    return proxyProvideDayDao(module, dependencyProvider.get());
  }
}

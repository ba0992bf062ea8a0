/*
 * Supplies an IdentDao: get() pulls the RoomDatabaseHelper from its provider at call time and
 * hands it to RoomDaoModule.provideIdentDao through the static proxy, which null-checks the
 * result.
 */
package app.di;

import app.data3.IdentDao;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoCFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoCFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * create only wraps the constructor, and neither of them calls the database provider.
   */
  public static RoomDaoCFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoCFactory(module, dependencyProvider);
  }

  public static IdentDao proxyProvideIdentDao(RoomDaoModule instance, RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentDao(dataBase));
  }

  @Override
  public IdentDao get() {
    return proxyProvideIdentDao(module, dependencyProvider.get());
  }
}

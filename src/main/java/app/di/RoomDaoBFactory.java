/*
 * Turns a RoomDatabaseHelper into a RecurringSubtaskDataSource through
 * RoomDaoModule.provideRecurringSubtaskDataSource, either through get() with the stored provider
 * or through the static proxy with a database passed in.
 */
package app.di;

import app.recurring.dao.RecurringSubtaskDataSource;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoBFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoBFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoBFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoBFactory(module, dependencyProvider);
  }

  public static RecurringSubtaskDataSource proxyProvideRecurringSubtaskDataSource(RoomDaoModule instance, RoomDatabaseHelper dataBase) {
    // A null data source from the module throws NullPointerException here, so neither path ever
    // hands null to a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringSubtaskDataSource(dataBase));
  }

  @Override
  public RecurringSubtaskDataSource get() {
    return proxyProvideRecurringSubtaskDataSource(module, dependencyProvider.get());
  }
}

/*
 * Builds a NotificationQueryDao by handing a RoomDatabaseHelper to
 * RoomDaoModule.provideNotificationQueryDao; get() fetches that database from the stored provider
 * only when it is called.
 */
package app.di;

import app.data3.NotificationQueryDao;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoIFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoIFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoIFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoIFactory(module, dependencyProvider);
  }

  public static NotificationQueryDao proxyProvideNotificationQueryDao(RoomDaoModule instance,
      RoomDatabaseHelper dataBase) {
    // checkNotNullFromProvides passes a non-null DAO through and throws NullPointerException
    // otherwise, so a module that returns null fails at injection and not on the first query.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationQueryDao(dataBase));
  }

  @Override
  public NotificationQueryDao get() {
    return proxyProvideNotificationQueryDao(module, dependencyProvider.get());
  }
}

/*
 * Produces a RecurringSubtaskTemplateDao from RoomDaoModule.provideRecurringSubtaskTemplateDao,
 * fed with the RoomDatabaseHelper that the stored provider returns on each get() call.
 */
package app.di;

import app.recurring.dao.RecurringSubtaskTemplateDao;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoGFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoGFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoGFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoGFactory(module, dependencyProvider);
  }

  /**
   * Static route to the same DAO for callers that already hold the module and database; like
   * get(), it refuses a null result with NullPointerException.
   */
  public static RecurringSubtaskTemplateDao proxyProvideRecurringSubtaskTemplateDao(
      RoomDaoModule instance, RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringSubtaskTemplateDao(dataBase));
  }

  @Override
  public RecurringSubtaskTemplateDao get() {
    return proxyProvideRecurringSubtaskTemplateDao(module, dependencyProvider.get());
  }
}

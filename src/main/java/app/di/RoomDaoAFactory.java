/*
 * Provides a RecurringFolderTemplateQueries by fetching a RoomDatabaseHelper from its provider and
 * passing it to RoomDaoModule.provideRecurringFolderTemplateQueries; the static proxy lets a
 * caller that already holds a database skip the provider.
 */
package app.di;

import app.recurring.dao.RecurringFolderTemplateQueries;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoAFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public RoomDaoAFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoAFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoAFactory(module, dependencyProvider);
  }

  public static RecurringFolderTemplateQueries proxyProvideRecurringFolderTemplateQueries(RoomDaoModule instance, RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringFolderTemplateQueries(dataBase));
  }

  @Override
  public RecurringFolderTemplateQueries get() {
    // The database is fetched from the provider on every get() and the DAO is not kept, so sharing
    // one instance rests on how the module and provider behave.
    return proxyProvideRecurringFolderTemplateQueries(module, dependencyProvider.get());
  }
}

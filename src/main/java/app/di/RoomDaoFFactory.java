/*
 * Supplies a FolderTemplateDao by passing the RoomDatabaseHelper from its provider to
 * RoomDaoModule.provideFolderTemplateDao, and throws NullPointerException if the module returns
 * null.
 */
package app.di;

import app.dao.FolderTemplateDao;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDaoFFactory implements Factory {
  private final RoomDaoModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  /**
   * Construction only stores the module and provider, so building this factory never calls the
   * database provider; the database is first requested when get() runs.
   */
  public RoomDaoFFactory(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static RoomDaoFFactory create(RoomDaoModule module, Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.RoomDaoFFactory(module, dependencyProvider);
  }

  public static FolderTemplateDao proxyProvideFolderTemplateDao(RoomDaoModule instance, RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFolderTemplateDao(dataBase));
  }

  @Override
  public FolderTemplateDao get() {
    return proxyProvideFolderTemplateDao(module, dependencyProvider.get());
  }
}

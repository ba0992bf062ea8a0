/*
 * Produces the ChangeDispatcher type that the shared repository factories take as input, built by
 * SharedRepositoryModule.provideChangeDispatcher from a RoomDatabaseHelper obtained from a
 * provider at get() time.
 */
package app.di;

import app.cache.ChangeDispatcher;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedServiceFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<RoomDatabaseHelper> dependencyProvider;

  public SharedServiceFactory(SharedRepositoryModule module,
      Provider<RoomDatabaseHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static SharedServiceFactory create(SharedRepositoryModule module,
      Provider<RoomDatabaseHelper> dependencyProvider) {
    return new app.di.SharedServiceFactory(module, dependencyProvider);
  }

  public static ChangeDispatcher proxyProvideChangeDispatcher(SharedRepositoryModule instance,
      RoomDatabaseHelper dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeDispatcher(dataBase));
  }

  @Override
  public ChangeDispatcher get() {
    // Nothing is stored here, so every call asks the provider and the module again and returns
    // whatever the module yields; a null throws NullPointerException.
    return proxyProvideChangeDispatcher(module, dependencyProvider.get());
  }
}

/*
 * Supplies a RoomTaskRepository from RoomModule, rather than AppModule or DataSourceModule, by
 * passing an ElementRepository and a ChangeDispatcher read from two stored a_2 values to
 * provideRoomTaskRepository. get resolves them and delegates to the static provide, which returns
 * the module result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.data.ElementRepository;
import app.room.RoomTaskRepository;
import l5.b_2;
import l5.c_2;

public final class RepositoryFactory implements c_2<RoomTaskRepository> {
  private final RoomModule module;

  private final a_2<ElementRepository> dataSourceProvider;

  private final a_2<ChangeDispatcher> configProvider;

  public RepositoryFactory(
      RoomModule module,
      a_2<ElementRepository> dataSourceProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RoomTaskRepository get() {
    // dataSourceProvider is read before configProvider. Each call repeats the module call because
    // no result is cached.
    return provide(module, dataSourceProvider.get(), configProvider.get());
  }

  public static RepositoryFactory create(
      RoomModule module,
      a_2<ElementRepository> dataSourceProvider,
      a_2<ChangeDispatcher> configProvider

  ) {
    return new RepositoryFactory(
        module,
        dataSourceProvider,
        configProvider
    );
  }

  public static RoomTaskRepository provide(
      RoomModule module,
      ElementRepository dataSource,
      ChangeDispatcher config
  ) {
    return b_2.c(
        module.provideRoomTaskRepository(dataSource, config)
    );
  }
}

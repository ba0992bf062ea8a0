/*
 * Supplies an ElemIdInteractor from AppModule.provideElemIdInteractor, given a
 * RoomElemIdRepository and a ChangeDispatcher read from two stored a_2 values. get resolves them
 * in field order and delegates to the static provide, whose module result is returned after b_2.c.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.domain.common.ElemIdInteractor;
import app.room.RoomElemIdRepository;
import l5.b_2;
import l5.c_2;

public final class ManagerFactory implements c_2<ElemIdInteractor> {
  private final AppModule module;

  private final a_2<RoomElemIdRepository> sourceProvider;

  private final a_2<ChangeDispatcher> configProvider;

  public ManagerFactory(
      AppModule module,
      a_2<RoomElemIdRepository> sourceProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ElemIdInteractor get() {
    // Every call re-reads both a_2 values and repeats the module call, since this class holds no
    // built instance.
    return provide(module, sourceProvider.get(), configProvider.get());
  }

  public static ManagerFactory create(
      AppModule module,
      a_2<RoomElemIdRepository> sourceProvider,
      a_2<ChangeDispatcher> configProvider

  ) {
    return new ManagerFactory(
        module,
        sourceProvider,
        configProvider
    );
  }

  public static ElemIdInteractor provide(
      AppModule module,
      RoomElemIdRepository source,
      ChangeDispatcher config
  ) {
    return b_2.c(
        module.provideElemIdInteractor(source, config)
    );
  }
}

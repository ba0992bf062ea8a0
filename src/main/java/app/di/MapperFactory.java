/*
 * Supplies a DayInteractor by passing a RoomDayRepository, an ElemIdInteractor and a
 * ChangeDispatcher to AppModule.provideDayInteractor, and returns that result after b_2.c. get
 * reads the three stored a_2 values and forwards them to the static provide, which direct callers
 * with ready instances can call themselves.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.domain.common.DayInteractor;
import app.domain.common.ElemIdInteractor;
import app.room.RoomDayRepository;
import l5.b_2;
import l5.c_2;

public final class MapperFactory implements c_2<DayInteractor> {
  private final AppModule module;

  private final a_2<RoomDayRepository> contextProvider;

  private final a_2<ElemIdInteractor> repositoryProvider;

  private final a_2<ChangeDispatcher> configProvider;

  public MapperFactory(
      AppModule module,
      a_2<RoomDayRepository> contextProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DayInteractor get() {
    // Left-to-right evaluation fixes the read order: contextProvider, then repositoryProvider,
    // then configProvider. A null a_2 raises a NullPointerException when its turn comes.
    return provide(module, contextProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static MapperFactory create(
      AppModule module,
      a_2<RoomDayRepository> contextProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider

  ) {
    return new MapperFactory(
        module,
        contextProvider,
        repositoryProvider,
        configProvider
    );
  }

  public static DayInteractor provide(
      AppModule module,
      RoomDayRepository context,
      ElemIdInteractor repository,
      ChangeDispatcher config
  ) {
    return b_2.c(
        module.provideDayInteractor(context, repository, config)
    );
  }
}

/*
 * Supplies a FolderInteractor by passing a RoomFolderCache, an ElemIdInteractor and a
 * ChangeDispatcher to AppModule.provideFolderInteractor. get reads the three a_2 values in field
 * order and forwards them to the static provide, whose module result is returned after b_2.c. No
 * result is stored, so each get call repeats the whole chain.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.domain.common.ElemIdInteractor;
import app.domain.common.FolderInteractor;
import app.room.RoomFolderCache;
import l5.b_2;
import l5.c_2;

public final class ExporterFactory implements c_2<FolderInteractor> {
  private final AppModule module;

  private final a_2<RoomFolderCache> sourceProvider;

  private final a_2<ElemIdInteractor> repositoryProvider;

  private final a_2<ChangeDispatcher> configProvider;

  public ExporterFactory(
      AppModule module,
      a_2<RoomFolderCache> sourceProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FolderInteractor get() {
    return provide(
        module,
        sourceProvider.get(),
        repositoryProvider.get(),
        configProvider.get()
    );
  }

  /**
   * Only stores the a_2 values and calls none of them, so no dependency is read at construction
   * time.
   */
  public static ExporterFactory create(
      AppModule module,
      a_2<RoomFolderCache> sourceProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider

  ) {
    return new ExporterFactory(
        module,
        sourceProvider,
        repositoryProvider,
        configProvider
    );
  }

  public static FolderInteractor provide(
      AppModule module,
      RoomFolderCache source,
      ElemIdInteractor repository,
      ChangeDispatcher config
  ) {
    return b_2.c(
        module.provideFolderInteractor(source, repository, config)
    );
  }
}

/*
 * Supplies a RecurringFolderInteractor by handing an ItemCache, a
 * RecurringFolderTemplateInteractor, an ElemIdInteractor and a ChangeDispatcher to
 * AppModule.provideRecurringFolderInteractor. The instance method get pulls one value from each
 * stored a_2 and forwards them to the static provide, so both paths end in the same module call,
 * whose result passes through b_2.c before it is returned. Nothing is cached here, so every get
 * call re-reads all four a_2 values and calls the module again.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.cache.room.ItemCache;
import app.tasks.RecurringFolderInteractor;
import app.tasks.RecurringFolderTemplateInteractor;
import app.domain.common.ElemIdInteractor;
import l5.b_2;
import l5.c_2;

public final class CacheFactory implements c_2<RecurringFolderInteractor> {
  private final AppModule module;

  private final a_2<ItemCache> keyProvider;

  private final a_2<RecurringFolderTemplateInteractor> entryProvider;

  private final a_2<ElemIdInteractor> repositoryProvider;

  private final a_2<ChangeDispatcher> configProvider;

  public CacheFactory(
      AppModule module,
      a_2<ItemCache> keyProvider,
      a_2<RecurringFolderTemplateInteractor> entryProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.entryProvider = entryProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecurringFolderInteractor get() {
    // Java evaluates arguments left to right, so the four a_2 get calls run in field order. A null
    // a_2 passed to the constructor shows up here as a NullPointerException, not at construction.
    return provide(
        module,
        keyProvider.get(),
        entryProvider.get(),
        repositoryProvider.get(),
        configProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor. It stores the a_2 values without calling them, so no
   * dependency is read until get runs.
   */
  public static CacheFactory create(
      AppModule module,
      a_2<ItemCache> keyProvider,
      a_2<RecurringFolderTemplateInteractor> entryProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider

  ) {
    return new CacheFactory(
        module,
        keyProvider,
        entryProvider,
        repositoryProvider,
        configProvider
    );
  }

  public static RecurringFolderInteractor provide(
      AppModule module,
      ItemCache key,
      RecurringFolderTemplateInteractor entry,
      ElemIdInteractor repository,
      ChangeDispatcher config
  ) {
    return b_2.c(
        module.provideRecurringFolderInteractor(key, entry, repository, config)
    );
  }
}

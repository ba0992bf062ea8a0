/*
 * Supplies a RecurringFolderTemplateInteractor by passing a RoomCache, an ElemIdInteractor and a
 * ChangeDispatcher to AppModule.provideRecurringFolderTemplateInteractor. get reads the three
 * stored a_2 values and delegates to the static provide, which returns the module result after
 * b_2.c. Nothing is stored, so every get call builds through the module again.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.cache.room.RoomCache;
import app.domain.common.ElemIdInteractor;
import app.tasks.RecurringFolderTemplateInteractor;
import l5.b_2;
import l5.c_2;

public final class NotifierFactory implements c_2<RecurringFolderTemplateInteractor> {
  private final AppModule module;

  private final a_2<RoomCache> eventProvider;

  private final a_2<ElemIdInteractor> repositoryProvider;

  private final a_2<ChangeDispatcher> configProvider;

  public NotifierFactory(
      AppModule module,
      a_2<RoomCache> eventProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    this.module = module;
    this.eventProvider = eventProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecurringFolderTemplateInteractor get() {
    return provide(module, eventProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static NotifierFactory create(
      AppModule module,
      a_2<RoomCache> eventProvider,
      a_2<ElemIdInteractor> repositoryProvider,
      a_2<ChangeDispatcher> configProvider

  ) {
    return new NotifierFactory(
        module,
        eventProvider,
        repositoryProvider,
        configProvider
    );
  }

  /**
   * Forwards event, repository and config by position, in the same order get reads them from its
   * fields.
   */
  public static RecurringFolderTemplateInteractor provide(
      AppModule module,
      RoomCache event,
      ElemIdInteractor repository,
      ChangeDispatcher config
  ) {
    return b_2.c(
        module.provideRecurringFolderTemplateInteractor(event, repository, config)
    );
  }
}

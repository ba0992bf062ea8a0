/*
 * Assembles a RecurringScheduleSync through SyncModule.provideRecurringScheduleSync from ten
 * collaborators, each held as a provider and fetched only when get() runs. The inputs span helpers
 * (ElemHelper, PathHelper), the RecurringTemplateSync, a DayInteractor, the ScheduleRepository,
 * and several folder and task interactors and tree presenters. RecurringTemplateSync is itself
 * built by a factory in this package that takes a RecurringTaskSynchronizer, so this object sits
 * at the end of that chain. The constructor, create, get and the static method all list the ten
 * values in the same order.
 */
package app.di;

import app.domain.changes.ScheduleRepository;
import app.domain.common.DayInteractor;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor;
import app.recurring.sync.RecurringScheduleSync;
import app.recurring.sync.RecurringTemplateSync;
import app.tasks.BasicTaskInteractor;
import app.tasks.RecurringFolderInteractor;
import app.tree.presenter.FolderTreePresenter;
import app.tree.presenter.RecurringFolderWithChildrenInteractor;

public final class FactoryCreator_ProvideRecurringScheduleSyncFactory implements l5.c_2 {
  private final SyncModule module;

  private final R5.a_2<ElemHelper> connectionManagerProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  /**
   * Supplies the RecurringTemplateSync passed as the eventBus argument; this is the link to the
   * template and task sync chain.
   */
  private final R5.a_2<RecurringTemplateSync> eventBusProvider;

  /**
   * Supplies a DayInteractor, passed as preferencesStore.
   */
  private final R5.a_2<DayInteractor> preferencesStoreProvider;

  private final R5.a_2<ScheduleRepository> scheduleRepositoryProvider;

  private final R5.a_2<RecurringFolderInteractor> recurringFolderDatabaseProvider;

  /**
   * Two tree sources are injected separately: a RecurringFolderWithChildrenInteractor here and a
   * FolderTreePresenter next, passed as recurringFolderTreeStore and folderTreeStore.
   */
  private final R5.a_2<RecurringFolderWithChildrenInteractor> recurringFolderTreeStoreProvider;

  private final R5.a_2<FolderTreePresenter> folderTreeStoreProvider;

  /**
   * Supplies a RecurringFolderTemplateWithFullChildrenInteractor, passed as
   * recurringFolderDatabase_new alongside the RecurringFolderInteractor above.
   */
  private final R5.a_2<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderDatabase_newProvider;

  /**
   * Supplies the BasicTaskInteractor passed last, as folderScheduler.
   */
  private final R5.a_2<BasicTaskInteractor> folderSchedulerProvider;

  public FactoryCreator_ProvideRecurringScheduleSyncFactory(SyncModule module,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<PathHelper> ioHandlerProvider, R5.a_2<RecurringTemplateSync> eventBusProvider,
      R5.a_2<DayInteractor> preferencesStoreProvider,
      R5.a_2<ScheduleRepository> scheduleRepositoryProvider,
      R5.a_2<RecurringFolderInteractor> recurringFolderDatabaseProvider,
      R5.a_2<RecurringFolderWithChildrenInteractor> recurringFolderTreeStoreProvider,
      R5.a_2<FolderTreePresenter> folderTreeStoreProvider,
      R5.a_2<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderDatabase_newProvider,
      R5.a_2<BasicTaskInteractor> folderSchedulerProvider) {
    this.module = module;
    this.connectionManagerProvider = connectionManagerProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.recurringFolderDatabaseProvider = recurringFolderDatabaseProvider;
    this.recurringFolderTreeStoreProvider = recurringFolderTreeStoreProvider;
    this.folderTreeStoreProvider = folderTreeStoreProvider;
    this.recurringFolderDatabase_newProvider = recurringFolderDatabase_newProvider;
    this.folderSchedulerProvider = folderSchedulerProvider;
  }

  @Override
  public RecurringScheduleSync get() {
    // All ten providers are queried on every call, from connectionManagerProvider through
    // folderSchedulerProvider in that order, because Java evaluates arguments left to right. If
    // any provider creates its object lazily, creation happens in this sequence.
    return provideRecurringScheduleSync(module, connectionManagerProvider.get(), ioHandlerProvider.get(), eventBusProvider.get(), preferencesStoreProvider.get(), scheduleRepositoryProvider.get(), recurringFolderDatabaseProvider.get(), recurringFolderTreeStoreProvider.get(), folderTreeStoreProvider.get(), recurringFolderDatabase_newProvider.get(), folderSchedulerProvider.get());
  }

  public static FactoryCreator_ProvideRecurringScheduleSyncFactory create(SyncModule module,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<PathHelper> ioHandlerProvider, R5.a_2<RecurringTemplateSync> eventBusProvider,
      R5.a_2<DayInteractor> preferencesStoreProvider,
      R5.a_2<ScheduleRepository> scheduleRepositoryProvider,
      R5.a_2<RecurringFolderInteractor> recurringFolderDatabaseProvider,
      R5.a_2<RecurringFolderWithChildrenInteractor> recurringFolderTreeStoreProvider,
      R5.a_2<FolderTreePresenter> folderTreeStoreProvider,
      R5.a_2<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderDatabase_newProvider,
      R5.a_2<BasicTaskInteractor> folderSchedulerProvider) {
    // Only forwards the eleven arguments, the module plus ten providers, to the constructor
    // unchanged.
    return new FactoryCreator_ProvideRecurringScheduleSyncFactory(module, connectionManagerProvider, ioHandlerProvider, eventBusProvider, preferencesStoreProvider, scheduleRepositoryProvider, recurringFolderDatabaseProvider, recurringFolderTreeStoreProvider, folderTreeStoreProvider, recurringFolderDatabase_newProvider, folderSchedulerProvider);
  }

  public static RecurringScheduleSync provideRecurringScheduleSync(SyncModule instance,
      ElemHelper connectionManager, PathHelper ioHandler, RecurringTemplateSync eventBus,
      DayInteractor preferencesStore, ScheduleRepository scheduleRepository,
      RecurringFolderInteractor recurringFolderDatabase,
      RecurringFolderWithChildrenInteractor recurringFolderTreeStore,
      FolderTreePresenter folderTreeStore,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderDatabase_new,
      BasicTaskInteractor folderScheduler) {
    // Positional hand-off of the ten collaborators to SyncModule; the returned sync is passed
    // through l5.b_2.c before it reaches the caller.
    return l5.b_2.c(instance.provideRecurringScheduleSync(connectionManager, ioHandler, eventBus, preferencesStore, scheduleRepository, recurringFolderDatabase, recurringFolderTreeStore, folderTreeStore, recurringFolderDatabase_new, folderScheduler));
  }
}

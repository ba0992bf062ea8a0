/*
 * Assembles the RecurringTaskSynchronizer through SyncModule.provideRecurringTaskSynchronizer from
 * six inputs: an ElemHelper, a PathHelper, a SubtaskTreePresenter, a
 * TaskWithChildrenTemplateInteractor, a RecurringTaskInteractor and a TaskTreePresenter. The
 * resulting synchronizer is itself an input to the RecurringTemplateSync factory in this package,
 * so it starts the chain formed by the three recurring sync factories. Inputs are held as
 * providers and fetched only in get().
 */
package app.di;

import app.helper.ElemHelper;
import app.helper.PathHelper;
import app.recurring.sync.RecurringTaskSynchronizer;
import app.tasks.RecurringTaskInteractor;
import app.tree.presenter.SubtaskTreePresenter;
import app.tree.presenter.TaskTreePresenter;
import app.tree.presenter.TaskWithChildrenTemplateInteractor;

public final class FactoryCreator_ProvideRecurringTaskSynchronizerFactory implements l5.c_2 {
  private final SyncModule module;

  private final R5.a_2<ElemHelper> connectionManagerProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  /**
   * Supplies the SubtaskTreePresenter passed as childTemplateStore; the RecurringTemplateSync
   * factory takes the same type.
   */
  private final R5.a_2<SubtaskTreePresenter> childTemplateStoreProvider;

  private final R5.a_2<TaskWithChildrenTemplateInteractor> taskWithChildrenTemplateInteractorProvider;

  /**
   * Supplies the RecurringTaskInteractor passed as recurringTaskTemplateDatabase; AppComponent
   * also exposes this type directly.
   */
  private final R5.a_2<RecurringTaskInteractor> recurringTaskTemplateDatabaseProvider;

  /**
   * Supplies the TaskTreePresenter passed last, as taskTreeStore.
   */
  private final R5.a_2<TaskTreePresenter> taskTreeStoreProvider;

  public FactoryCreator_ProvideRecurringTaskSynchronizerFactory(SyncModule module,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<SubtaskTreePresenter> childTemplateStoreProvider,
      R5.a_2<TaskWithChildrenTemplateInteractor> taskWithChildrenTemplateInteractorProvider,
      R5.a_2<RecurringTaskInteractor> recurringTaskTemplateDatabaseProvider,
      R5.a_2<TaskTreePresenter> taskTreeStoreProvider) {
    this.module = module;
    this.connectionManagerProvider = connectionManagerProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.childTemplateStoreProvider = childTemplateStoreProvider;
    this.taskWithChildrenTemplateInteractorProvider = taskWithChildrenTemplateInteractorProvider;
    this.recurringTaskTemplateDatabaseProvider = recurringTaskTemplateDatabaseProvider;
    this.taskTreeStoreProvider = taskTreeStoreProvider;
  }

  @Override
  public RecurringTaskSynchronizer get() {
    // Six provider reads per call in declared order, then one positional call; nothing is cached
    // between calls here.
    return provideRecurringTaskSynchronizer(module, connectionManagerProvider.get(), ioHandlerProvider.get(), childTemplateStoreProvider.get(), taskWithChildrenTemplateInteractorProvider.get(), recurringTaskTemplateDatabaseProvider.get(), taskTreeStoreProvider.get());
  }

  public static FactoryCreator_ProvideRecurringTaskSynchronizerFactory create(SyncModule module,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<SubtaskTreePresenter> childTemplateStoreProvider,
      R5.a_2<TaskWithChildrenTemplateInteractor> taskWithChildrenTemplateInteractorProvider,
      R5.a_2<RecurringTaskInteractor> recurringTaskTemplateDatabaseProvider,
      R5.a_2<TaskTreePresenter> taskTreeStoreProvider) {
    // Forwards its seven arguments to the constructor unchanged.
    return new FactoryCreator_ProvideRecurringTaskSynchronizerFactory(module, connectionManagerProvider, ioHandlerProvider, childTemplateStoreProvider, taskWithChildrenTemplateInteractorProvider, recurringTaskTemplateDatabaseProvider, taskTreeStoreProvider);
  }

  public static RecurringTaskSynchronizer provideRecurringTaskSynchronizer(SyncModule instance,
      ElemHelper connectionManager, PathHelper ioHandler,
      SubtaskTreePresenter childTemplateStore,
      TaskWithChildrenTemplateInteractor taskWithChildrenTemplateInteractor,
      RecurringTaskInteractor recurringTaskTemplateDatabase, TaskTreePresenter taskTreeStore) {
    // Static path shared with get(); the module's synchronizer goes through l5.b_2.c before it is
    // returned.
    return l5.b_2.c(instance.provideRecurringTaskSynchronizer(connectionManager, ioHandler, childTemplateStore, taskWithChildrenTemplateInteractor, recurringTaskTemplateDatabase, taskTreeStore));
  }
}

/*
 * Builds RecurringTemplateSync by handing SyncModule six inputs: an ElemHelper, a
 * BasicTaskInteractor, a SubtaskTreePresenter, a TemplateTaskInteractor, a ChecklistTreePresenter
 * and a RecurringTaskSynchronizer. It is the middle link of the recurring sync chain in this
 * package: it consumes the synchronizer and feeds the RecurringScheduleSync factory.
 */
package app.di;

import app.helper.ElemHelper;
import app.recurring.sync.RecurringTaskSynchronizer;
import app.recurring.sync.RecurringTemplateSync;
import app.tasks.BasicTaskInteractor;
import app.tasks.TemplateTaskInteractor;
import app.tree.presenter.ChecklistTreePresenter;
import app.tree.presenter.SubtaskTreePresenter;

public final class FactoryCreator_ProvideRecurringTemplateSyncFactory implements l5.c_2 {
  private final SyncModule module;

  private final R5.a_2<ElemHelper> connectionManagerProvider;

  private final R5.a_2<BasicTaskInteractor> taskDatabaseProvider;

  private final R5.a_2<SubtaskTreePresenter> subtaskTemplateDatabaseProvider;

  private final R5.a_2<TemplateTaskInteractor> recurringTaskProvider;

  /**
   * Supplies the ChecklistTreePresenter, the type produced by
   * FactoryCreator_ProvideSubtaskPresenterFactory, passed as subtaskPresenter.
   */
  private final R5.a_2<ChecklistTreePresenter> subtaskPresenterProvider;

  /**
   * Supplies the RecurringTaskSynchronizer, passed as the clock argument, so each get() here also
   * triggers whatever that provider does to produce a synchronizer.
   */
  private final R5.a_2<RecurringTaskSynchronizer> clockProvider;

  public FactoryCreator_ProvideRecurringTemplateSyncFactory(SyncModule module,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<BasicTaskInteractor> taskDatabaseProvider,
      R5.a_2<SubtaskTreePresenter> subtaskTemplateDatabaseProvider,
      R5.a_2<TemplateTaskInteractor> recurringTaskProvider,
      R5.a_2<ChecklistTreePresenter> subtaskPresenterProvider,
      R5.a_2<RecurringTaskSynchronizer> clockProvider) {
    this.module = module;
    this.connectionManagerProvider = connectionManagerProvider;
    this.taskDatabaseProvider = taskDatabaseProvider;
    this.subtaskTemplateDatabaseProvider = subtaskTemplateDatabaseProvider;
    this.recurringTaskProvider = recurringTaskProvider;
    this.subtaskPresenterProvider = subtaskPresenterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RecurringTemplateSync get() {
    // Reads the six providers in declared order, ElemHelper first and the synchronizer last, and
    // passes them positionally to the static method.
    return provideRecurringTemplateSync(module, connectionManagerProvider.get(), taskDatabaseProvider.get(), subtaskTemplateDatabaseProvider.get(), recurringTaskProvider.get(), subtaskPresenterProvider.get(), clockProvider.get());
  }

  public static FactoryCreator_ProvideRecurringTemplateSyncFactory create(SyncModule module,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<BasicTaskInteractor> taskDatabaseProvider,
      R5.a_2<SubtaskTreePresenter> subtaskTemplateDatabaseProvider,
      R5.a_2<TemplateTaskInteractor> recurringTaskProvider,
      R5.a_2<ChecklistTreePresenter> subtaskPresenterProvider,
      R5.a_2<RecurringTaskSynchronizer> clockProvider) {
    // Forwards the same six providers plus the module to the constructor in identical order.
    return new FactoryCreator_ProvideRecurringTemplateSyncFactory(module, connectionManagerProvider, taskDatabaseProvider, subtaskTemplateDatabaseProvider, recurringTaskProvider, subtaskPresenterProvider, clockProvider);
  }

  public static RecurringTemplateSync provideRecurringTemplateSync(SyncModule instance,
      ElemHelper connectionManager, BasicTaskInteractor taskDatabase,
      SubtaskTreePresenter subtaskTemplateDatabase, TemplateTaskInteractor recurringTask,
      ChecklistTreePresenter subtaskPresenter, RecurringTaskSynchronizer clock) {
    // The module's sync object passes through l5.b_2.c before it is returned; callers holding
    // ready instances can call this without any providers.
    return l5.b_2.c(instance.provideRecurringTemplateSync(connectionManager, taskDatabase, subtaskTemplateDatabase, recurringTask, subtaskPresenter, clock));
  }
}

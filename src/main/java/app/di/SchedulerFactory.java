/*
 * Supplies an ElementTreePresenter from AppModule.provideFolderWithChildrenInteractor, built from
 * six collaborators: FolderInteractor, TaskInteractor, TemplateTaskInteractor,
 * RecurringFolderInteractor, RoomDatabaseMaintenance and ElemIdInteractor. get resolves each
 * stored a_2 and forwards the values to the static provide, whose module result is returned after
 * b_2.c. The ElementTreePresenter type produced here is the one ControllerFactory takes as its
 * router input, so that factory's output depends on this one's type.
 */
package app.di;

import R5.a_2;
import app.domain.common.ElemIdInteractor;
import app.domain.common.FolderInteractor;
import app.domain.common.TaskInteractor;
import app.domain.changes.ElementTreePresenter;
import app.room.RoomDatabaseMaintenance;
import app.tasks.RecurringFolderInteractor;
import app.tasks.TemplateTaskInteractor;
import l5.b_2;
import l5.c_2;

public final class SchedulerFactory implements c_2<ElementTreePresenter> {
  private final AppModule module;

  private final a_2<FolderInteractor> taskProvider;

  private final a_2<TaskInteractor> contextProvider;

  private final a_2<TemplateTaskInteractor> clockProvider;

  private final a_2<RecurringFolderInteractor> loggerProvider;

  private final a_2<RoomDatabaseMaintenance> storeProvider;

  private final a_2<ElemIdInteractor> repositoryProvider;

  public SchedulerFactory(
      AppModule module,
      a_2<FolderInteractor> taskProvider,
      a_2<TaskInteractor> contextProvider,
      a_2<TemplateTaskInteractor> clockProvider,
      a_2<RecurringFolderInteractor> loggerProvider,
      a_2<RoomDatabaseMaintenance> storeProvider,
      a_2<ElemIdInteractor> repositoryProvider
  ) {
    this.module = module;
    this.taskProvider = taskProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElementTreePresenter get() {
    // The six a_2 values are read in field order before any module work. A failure in one leaves
    // the later ones unread and skips the module call.
    return provide(
        module,
        taskProvider.get(),
        contextProvider.get(),
        clockProvider.get(),
        loggerProvider.get(),
        storeProvider.get(),
        repositoryProvider.get()
    );
  }

  /**
   * Stores the six a_2 values without resolving them, so nothing is read until get.
   */
  public static SchedulerFactory create(
      AppModule module,
      a_2<FolderInteractor> taskProvider,
      a_2<TaskInteractor> contextProvider,
      a_2<TemplateTaskInteractor> clockProvider,
      a_2<RecurringFolderInteractor> loggerProvider,
      a_2<RoomDatabaseMaintenance> storeProvider,
      a_2<ElemIdInteractor> repositoryProvider

  ) {
    return new SchedulerFactory(
        module,
        taskProvider,
        contextProvider,
        clockProvider,
        loggerProvider,
        storeProvider,
        repositoryProvider
    );
  }

  /**
   * Passes task, context, clock, logger, store and repository to the module by position, in the
   * same order get supplies them.
   */
  public static ElementTreePresenter provide(
      AppModule module,
      FolderInteractor task,
      TaskInteractor context,
      TemplateTaskInteractor clock,
      RecurringFolderInteractor logger,
      RoomDatabaseMaintenance store,
      ElemIdInteractor repository
  ) {
    return b_2.c(
        module.provideFolderWithChildrenInteractor(
            task,
            context,
            clock,
            logger,
            store,
            repository
        )
    );
  }
}

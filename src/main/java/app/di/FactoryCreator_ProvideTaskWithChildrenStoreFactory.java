/*
 * Assembles a TaskWithChildrenStore through DomainModule.provideTaskWithChildrenStore from six
 * inputs: a TaskInteractor, a FolderInteractor, a TemplateTaskInteractor, a
 * RecurringFolderInteractor, a RoomDatabaseMaintenance and an ElemIdInteractor. It sits between
 * the TaskInteractor factory, whose product it consumes, and the TaskDatabase factory, which
 * consumes its store. Inputs stay as providers until get() runs.
 */
package app.di;

import app.domain.changes.TaskWithChildrenStore;
import app.domain.common.ElemIdInteractor;
import app.domain.common.FolderInteractor;
import app.domain.common.TaskInteractor;
import app.room.RoomDatabaseMaintenance;
import app.tasks.RecurringFolderInteractor;
import app.tasks.TemplateTaskInteractor;

public final class FactoryCreator_ProvideTaskWithChildrenStoreFactory implements l5.c_2 {
  private final DomainModule module;

  /**
   * Supplies the TaskInteractor passed as taskScheduler, the type built by
   * FactoryCreator_ProvideTaskInteractorFactory.
   */
  private final R5.a_2<TaskInteractor> taskSchedulerProvider;

  private final R5.a_2<FolderInteractor> folderSchedulerProvider;

  /**
   * Supplies the TemplateTaskInteractor passed as reminderStore.
   */
  private final R5.a_2<TemplateTaskInteractor> reminderStoreProvider;

  /**
   * Supplies the RecurringFolderInteractor passed as notificationStore.
   */
  private final R5.a_2<RecurringFolderInteractor> notificationStoreProvider;

  private final R5.a_2<RoomDatabaseMaintenance> roomDatabaseProvider;

  /**
   * Supplies the ElemIdInteractor, a type the TaskInteractor and SubtaskPresenter factories also
   * take.
   */
  private final R5.a_2<ElemIdInteractor> elemIdGeneratorProvider;

  public FactoryCreator_ProvideTaskWithChildrenStoreFactory(DomainModule module,
      R5.a_2<TaskInteractor> taskSchedulerProvider,
      R5.a_2<FolderInteractor> folderSchedulerProvider,
      R5.a_2<TemplateTaskInteractor> reminderStoreProvider,
      R5.a_2<RecurringFolderInteractor> notificationStoreProvider,
      R5.a_2<RoomDatabaseMaintenance> roomDatabaseProvider,
      R5.a_2<ElemIdInteractor> elemIdGeneratorProvider) {
    this.module = module;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.folderSchedulerProvider = folderSchedulerProvider;
    this.reminderStoreProvider = reminderStoreProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.elemIdGeneratorProvider = elemIdGeneratorProvider;
  }

  @Override
  public TaskWithChildrenStore get() {
    // All six providers are read in declared order on every call, taskScheduler first and
    // elemIdGenerator last, and their values go positionally to the static method.
    return provideTaskWithChildrenStore(module, taskSchedulerProvider.get(), folderSchedulerProvider.get(), reminderStoreProvider.get(), notificationStoreProvider.get(), roomDatabaseProvider.get(), elemIdGeneratorProvider.get());
  }

  public static FactoryCreator_ProvideTaskWithChildrenStoreFactory create(DomainModule module,
      R5.a_2<TaskInteractor> taskSchedulerProvider,
      R5.a_2<FolderInteractor> folderSchedulerProvider,
      R5.a_2<TemplateTaskInteractor> reminderStoreProvider,
      R5.a_2<RecurringFolderInteractor> notificationStoreProvider,
      R5.a_2<RoomDatabaseMaintenance> roomDatabaseProvider,
      R5.a_2<ElemIdInteractor> elemIdGeneratorProvider) {
    // Just forwards its seven arguments to the constructor.
    return new FactoryCreator_ProvideTaskWithChildrenStoreFactory(module, taskSchedulerProvider, folderSchedulerProvider, reminderStoreProvider, notificationStoreProvider, roomDatabaseProvider, elemIdGeneratorProvider);
  }

  public static TaskWithChildrenStore provideTaskWithChildrenStore(DomainModule instance,
      TaskInteractor taskScheduler, FolderInteractor folderScheduler,
      TemplateTaskInteractor reminderStore, RecurringFolderInteractor notificationStore,
      RoomDatabaseMaintenance roomDatabase, ElemIdInteractor elemIdGenerator) {
    // The module's store is passed through l5.b_2.c before it is returned.
    return l5.b_2.c(instance.provideTaskWithChildrenStore(taskScheduler, folderScheduler, reminderStore, notificationStore, roomDatabase, elemIdGenerator));
  }
}

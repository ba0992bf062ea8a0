/*
 * Turns a TaskWithChildrenStore into a TaskWithFullChildrenInteractor through
 * DomainModule.provideTaskDatabase. The store is the type produced by
 * FactoryCreator_ProvideTaskWithChildrenStoreFactory.
 */
package app.di;

import app.domain.changes.TaskWithChildrenStore;
import app.interactor.TaskWithFullChildrenInteractor;

public final class FactoryCreator_ProvideTaskDatabaseFactory implements l5.c_2 {
  private final DomainModule module;

  private final R5.a_2<TaskWithChildrenStore> taskTreeStoreProvider;

  public FactoryCreator_ProvideTaskDatabaseFactory(DomainModule module,
      R5.a_2<TaskWithChildrenStore> taskTreeStoreProvider) {
    this.module = module;
    this.taskTreeStoreProvider = taskTreeStoreProvider;
  }

  @Override
  public TaskWithFullChildrenInteractor get() {
    // One provider read per call, then the module call; no result is kept here.
    return provideTaskDatabase(module, taskTreeStoreProvider.get());
  }

  public static FactoryCreator_ProvideTaskDatabaseFactory create(DomainModule module,
      R5.a_2<TaskWithChildrenStore> taskTreeStoreProvider) {
    return new FactoryCreator_ProvideTaskDatabaseFactory(module, taskTreeStoreProvider);
  }

  public static TaskWithFullChildrenInteractor provideTaskDatabase(DomainModule instance,
      TaskWithChildrenStore taskTreeStore) {
    // The module's interactor is passed through l5.b_2.c before it is returned.
    return l5.b_2.c(instance.provideTaskDatabase(taskTreeStore));
  }
}

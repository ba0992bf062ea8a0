/*
 * Builds the TaskInteractor via DomainModule.provideTaskInteractor from a RoomTaskRepository, a
 * NotificationInteractor, an ElemIdInteractor and a ChangeDispatcher. The TaskInteractor it yields
 * is an input to the TaskWithChildrenStore factory, which in turn feeds the TaskDatabase factory.
 */
package app.di;

import app.cache.ChangeDispatcher;
import app.domain.common.ElemIdInteractor;
import app.domain.common.NotificationInteractor;
import app.domain.common.TaskInteractor;
import app.room.RoomTaskRepository;

public final class FactoryCreator_ProvideTaskInteractorFactory implements l5.c_2 {
  private final DomainModule module;

  private final R5.a_2<RoomTaskRepository> taskDaoProvider;

  private final R5.a_2<NotificationInteractor> notificationSchedulerProvider;

  private final R5.a_2<ElemIdInteractor> elemIdGeneratorProvider;

  /**
   * Supplies the ChangeDispatcher, passed as taskCache; AppComponent exposes the same type.
   */
  private final R5.a_2<ChangeDispatcher> taskCacheProvider;

  public FactoryCreator_ProvideTaskInteractorFactory(DomainModule module,
      R5.a_2<RoomTaskRepository> taskDaoProvider,
      R5.a_2<NotificationInteractor> notificationSchedulerProvider,
      R5.a_2<ElemIdInteractor> elemIdGeneratorProvider,
      R5.a_2<ChangeDispatcher> taskCacheProvider) {
    this.module = module;
    this.taskDaoProvider = taskDaoProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.elemIdGeneratorProvider = elemIdGeneratorProvider;
    this.taskCacheProvider = taskCacheProvider;
  }

  @Override
  public TaskInteractor get() {
    // Reads the four providers in declared order, repository first and ChangeDispatcher last, then
    // makes one positional module call.
    return provideTaskInteractor(module, taskDaoProvider.get(), notificationSchedulerProvider.get(), elemIdGeneratorProvider.get(), taskCacheProvider.get());
  }

  public static FactoryCreator_ProvideTaskInteractorFactory create(DomainModule module,
      R5.a_2<RoomTaskRepository> taskDaoProvider,
      R5.a_2<NotificationInteractor> notificationSchedulerProvider,
      R5.a_2<ElemIdInteractor> elemIdGeneratorProvider,
      R5.a_2<ChangeDispatcher> taskCacheProvider) {
    // Only calls the constructor with its five arguments in the same order.
    return new FactoryCreator_ProvideTaskInteractorFactory(module, taskDaoProvider, notificationSchedulerProvider, elemIdGeneratorProvider, taskCacheProvider);
  }

  public static TaskInteractor provideTaskInteractor(DomainModule instance,
      RoomTaskRepository taskDao, NotificationInteractor notificationScheduler,
      ElemIdInteractor elemIdGenerator, ChangeDispatcher taskCache) {
    // The module's interactor passes through l5.b_2.c before it is returned.
    return l5.b_2.c(instance.provideTaskInteractor(taskDao, notificationScheduler, elemIdGenerator, taskCache));
  }
}

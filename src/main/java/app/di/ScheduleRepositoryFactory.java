/*
 * Produces a RecurringFolderWithChildrenInteractor from seven inputs through
 * DomainModule.provideRecurringFolderWithChildrenInteractor, passing the module's return value
 * through b_2.c. A factory instance holds the module and seven a_2 holders in final fields set by
 * the constructor. Each get() reads all seven and delegates to the static provideSchedule, which
 * callers holding plain values may also call. Its TemplateTaskInteractor input is HabitFactory's
 * result type, and its output type is SessionFactory's first dependency, so building one output
 * here pulls values through those factories' chains.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.domain.common.ElemIdInteractor;
import app.domain.common.FolderInteractor;
import app.domain.common.TaskInteractor;
import app.room.RoomDatabaseMaintenance;
import app.tasks.RecurringFolderInteractor;
import app.tasks.TemplateTaskInteractor;
import app.tree.presenter.RecurringFolderWithChildrenInteractor;
import l5.b_2;
import l5.c_2;

public final class ScheduleRepositoryFactory implements c_2<RecurringFolderWithChildrenInteractor> {
  private final DomainModule module;

  private final a_2<RecurringFolderInteractor> scheduleProvider;

  private final a_2<TemplateTaskInteractor> scheduleSourceProvider;

  private final a_2<FolderInteractor> sessionProvider;

  private final a_2<TaskInteractor> clockProvider;

  private final a_2<RoomDatabaseMaintenance> resourceProvider;

  private final a_2<ElemIdInteractor> configProvider;

  private final a_2<ChangeDispatcher> tagProvider;

  /**
   * Nothing is validated; a null holder or module fails only when get() runs.
   */
  public ScheduleRepositoryFactory(DomainModule module,
      a_2<RecurringFolderInteractor> scheduleProvider,
      a_2<TemplateTaskInteractor> scheduleSourceProvider,
      a_2<FolderInteractor> sessionProvider, a_2<TaskInteractor> clockProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider, a_2<ElemIdInteractor> configProvider,
      a_2<ChangeDispatcher> tagProvider) {
    this.module = module;
    this.scheduleProvider = scheduleProvider;
    this.scheduleSourceProvider = scheduleSourceProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
    this.tagProvider = tagProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same eight arguments in the same order.
   */
  public static ScheduleRepositoryFactory create(DomainModule module,
      a_2<RecurringFolderInteractor> scheduleProvider,
      a_2<TemplateTaskInteractor> scheduleSourceProvider,
      a_2<FolderInteractor> sessionProvider, a_2<TaskInteractor> clockProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider, a_2<ElemIdInteractor> configProvider,
      a_2<ChangeDispatcher> tagProvider) {
    return new ScheduleRepositoryFactory(module, scheduleProvider, scheduleSourceProvider, sessionProvider, clockProvider, resourceProvider, configProvider, tagProvider);
  }

  /**
   * The seven values reach the module in the order received; the result is not stored, so every
   * call repeats the module call.
   */
  public static RecurringFolderWithChildrenInteractor provideSchedule(DomainModule module,
      RecurringFolderInteractor schedule, TemplateTaskInteractor scheduleSource,
      FolderInteractor session, TaskInteractor clock, RoomDatabaseMaintenance resource,
      ElemIdInteractor config, ChangeDispatcher tag) {
    return b_2.c(module.provideRecurringFolderWithChildrenInteractor(schedule, scheduleSource, session, clock, resource, config, tag));
  }

  @Override
  public RecurringFolderWithChildrenInteractor get() {
    // One get() makes seven a_2 reads, in field order because Java evaluates arguments left to
    // right: scheduleProvider first and tagProvider last. After that it makes a single module
    // call.
    return provideSchedule(module, scheduleProvider.get(), scheduleSourceProvider.get(), sessionProvider.get(), clockProvider.get(), resourceProvider.get(), configProvider.get(), tagProvider.get());
  }
}

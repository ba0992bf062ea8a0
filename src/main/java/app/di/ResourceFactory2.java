/*
 * Builds a SubtaskTreePresenter from a BasicTaskInteractor, a RecurringTaskTemplateInteractor, a
 * RoomDatabaseMaintenance and an ElemIdInteractor through
 * DomainModule.provideRecurringTaskWithChildrenInteractor, passing the result through b_2.c. An
 * instance holds the module and four a_2 holders. get() reads each and delegates to the static
 * provideResource. Its first two input types are the results of ProjectFactory and
 * ReminderFactory, and its output type is AlarmFactory's first dependency.
 */
package app.di;

import R5.a_2;
import app.domain.common.ElemIdInteractor;
import app.room.RoomDatabaseMaintenance;
import app.tasks.BasicTaskInteractor;
import app.tasks.RecurringTaskTemplateInteractor;
import app.tree.presenter.SubtaskTreePresenter;
import l5.b_2;
import l5.c_2;

public final class ResourceFactory2 implements c_2<SubtaskTreePresenter> {
  private final DomainModule module;

  private final a_2<BasicTaskInteractor> projectProvider;

  private final a_2<RecurringTaskTemplateInteractor> scheduleProvider;

  private final a_2<RoomDatabaseMaintenance> resourceProvider;

  private final a_2<ElemIdInteractor> configProvider;

  /**
   * Stores the holders without checks; all fields are final, so get() leaves the factory
   * unchanged.
   */
  public ResourceFactory2(DomainModule module, a_2<BasicTaskInteractor> projectProvider,
      a_2<RecurringTaskTemplateInteractor> scheduleProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider,
      a_2<ElemIdInteractor> configProvider) {
    this.module = module;
    this.projectProvider = projectProvider;
    this.scheduleProvider = scheduleProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
  }

  public static ResourceFactory2 create(DomainModule module,
      a_2<BasicTaskInteractor> projectProvider,
      a_2<RecurringTaskTemplateInteractor> scheduleProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider,
      a_2<ElemIdInteractor> configProvider) {
    return new ResourceFactory2(module, projectProvider, scheduleProvider, resourceProvider, configProvider);
  }

  /**
   * Static so callers with plain values can build the result directly; a null module throws at the
   * module call.
   */
  public static SubtaskTreePresenter provideResource(DomainModule module,
      BasicTaskInteractor project, RecurringTaskTemplateInteractor schedule,
      RoomDatabaseMaintenance resource, ElemIdInteractor config) {
    return b_2.c(module.provideRecurringTaskWithChildrenInteractor(project, schedule, resource, config));
  }

  @Override
  public SubtaskTreePresenter get() {
    // Per call: four a_2 reads in field order, since Java evaluates arguments left to right, then
    // one module call; no result is cached.
    return provideResource(module, projectProvider.get(), scheduleProvider.get(), resourceProvider.get(), configProvider.get());
  }
}

/*
 * Builds a TaskWithChildrenTemplateInteractor from a RecurringTaskTemplateInteractor, a
 * RoomDatabaseMaintenance and an ElemIdInteractor through
 * DomainModule.provideTaskTemplateWithChildrenInteractor, then passes the result through b_2.c. An
 * instance keeps the module and three a_2 holders. get() reads each holder and delegates to the
 * static provideGoal. The plan input type is ReminderFactory's result, and the produced type is
 * ClockFactory's input.
 */
package app.di;

import R5.a_2;
import app.domain.common.ElemIdInteractor;
import app.room.RoomDatabaseMaintenance;
import app.tasks.RecurringTaskTemplateInteractor;
import app.tree.presenter.TaskWithChildrenTemplateInteractor;
import l5.b_2;
import l5.c_2;

public final class GoalFactory implements c_2<TaskWithChildrenTemplateInteractor> {
  private final DomainModule module;

  private final a_2<RecurringTaskTemplateInteractor> planProvider;

  private final a_2<RoomDatabaseMaintenance> resourceProvider;

  private final a_2<ElemIdInteractor> configProvider;

  /**
   * The references are stored unchecked; a null holder is only noticed when get() calls it.
   */
  public GoalFactory(DomainModule module, a_2<RecurringTaskTemplateInteractor> planProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider,
      a_2<ElemIdInteractor> configProvider) {
    this.module = module;
    this.planProvider = planProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
  }

  public static GoalFactory create(DomainModule module,
      a_2<RecurringTaskTemplateInteractor> planProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider,
      a_2<ElemIdInteractor> configProvider) {
    return new GoalFactory(module, planProvider, resourceProvider, configProvider);
  }

  /**
   * Usable without an instance when the caller already holds the three values; the argument order
   * follows the parameter list.
   */
  public static TaskWithChildrenTemplateInteractor provideGoal(DomainModule module,
      RecurringTaskTemplateInteractor plan, RoomDatabaseMaintenance resource,
      ElemIdInteractor config) {
    return b_2.c(module.provideTaskTemplateWithChildrenInteractor(plan, resource, config));
  }

  @Override
  public TaskWithChildrenTemplateInteractor get() {
    // Left-to-right evaluation reads planProvider, resourceProvider and configProvider in that
    // order, once each per get().
    return provideGoal(module, planProvider.get(), resourceProvider.get(), configProvider.get());
  }
}

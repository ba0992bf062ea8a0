/*
 * Builds a TaskTreePresenter from a RecurringTaskInteractor, a RoomDatabaseMaintenance and an
 * ElemIdInteractor through DomainModule.provideSubtaskWithChildrenInteractor, passing the result
 * through b_2.c. An instance keeps the module and three a_2 holders. get() reads each and
 * delegates to the static provideTag. Its first input type is CategoryRepositoryFactory's output,
 * and its own output type is ThemeFactory's only dependency.
 */
package app.di;

import R5.a_2;
import app.domain.common.ElemIdInteractor;
import app.room.RoomDatabaseMaintenance;
import app.tasks.RecurringTaskInteractor;
import app.tree.presenter.TaskTreePresenter;
import l5.b_2;
import l5.c_2;

public final class TagFactory implements c_2<TaskTreePresenter> {
  private final DomainModule module;

  private final a_2<RecurringTaskInteractor> reportSourceProvider;

  private final a_2<RoomDatabaseMaintenance> resourceProvider;

  private final a_2<ElemIdInteractor> configProvider;

  public TagFactory(DomainModule module,
      a_2<RecurringTaskInteractor> reportSourceProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider,
      a_2<ElemIdInteractor> configProvider) {
    this.module = module;
    this.reportSourceProvider = reportSourceProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
  }

  public static TagFactory create(DomainModule module,
      a_2<RecurringTaskInteractor> reportSourceProvider,
      a_2<RoomDatabaseMaintenance> resourceProvider,
      a_2<ElemIdInteractor> configProvider) {
    return new TagFactory(module, reportSourceProvider, resourceProvider, configProvider);
  }

  /**
   * Static so plain values can be used directly; a null module throws at the module call.
   */
  public static TaskTreePresenter provideTag(DomainModule module,
      RecurringTaskInteractor reportSource, RoomDatabaseMaintenance resource,
      ElemIdInteractor config) {
    return b_2.c(module.provideSubtaskWithChildrenInteractor(reportSource, resource, config));
  }

  @Override
  public TaskTreePresenter get() {
    // Three a_2 reads happen in field order, then one module call, every time get() runs.
    return provideTag(module, reportSourceProvider.get(), resourceProvider.get(), configProvider.get());
  }
}

/*
 * Builds the ChecklistTreePresenter via DomainModule.provideSubtaskPresenter from a
 * TemplateTaskInteractor, a RecurringTaskInteractor, a RoomDatabaseMaintenance and an
 * ElemIdInteractor. Its product is consumed by the SubtaskChildrenStore and RecurringTemplateSync
 * factories in this package.
 */
package app.di;

import app.domain.common.ElemIdInteractor;
import app.room.RoomDatabaseMaintenance;
import app.tasks.RecurringTaskInteractor;
import app.tasks.TemplateTaskInteractor;
import app.tree.presenter.ChecklistTreePresenter;

public final class FactoryCreator_ProvideSubtaskPresenterFactory implements l5.c_2 {
  private final DomainModule module;

  private final R5.a_2<TemplateTaskInteractor> templateTaskProvider;

  private final R5.a_2<RecurringTaskInteractor> recurringTaskTemplateProvider;

  /**
   * Supplies the RoomDatabaseMaintenance, which the TaskWithChildrenStore factory also takes.
   */
  private final R5.a_2<RoomDatabaseMaintenance> roomDatabaseProvider;

  /**
   * Supplies the ElemIdInteractor; the TaskInteractor and TaskWithChildrenStore factories take the
   * same type.
   */
  private final R5.a_2<ElemIdInteractor> elemIdGeneratorProvider;

  public FactoryCreator_ProvideSubtaskPresenterFactory(DomainModule module,
      R5.a_2<TemplateTaskInteractor> templateTaskProvider,
      R5.a_2<RecurringTaskInteractor> recurringTaskTemplateProvider,
      R5.a_2<RoomDatabaseMaintenance> roomDatabaseProvider,
      R5.a_2<ElemIdInteractor> elemIdGeneratorProvider) {
    this.module = module;
    this.templateTaskProvider = templateTaskProvider;
    this.recurringTaskTemplateProvider = recurringTaskTemplateProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.elemIdGeneratorProvider = elemIdGeneratorProvider;
  }

  @Override
  public ChecklistTreePresenter get() {
    // Provider reads happen in declared order on every call: templateTask, recurringTaskTemplate,
    // roomDatabase, then elemIdGenerator.
    return provideSubtaskPresenter(module, templateTaskProvider.get(), recurringTaskTemplateProvider.get(), roomDatabaseProvider.get(), elemIdGeneratorProvider.get());
  }

  public static FactoryCreator_ProvideSubtaskPresenterFactory create(DomainModule module,
      R5.a_2<TemplateTaskInteractor> templateTaskProvider,
      R5.a_2<RecurringTaskInteractor> recurringTaskTemplateProvider,
      R5.a_2<RoomDatabaseMaintenance> roomDatabaseProvider,
      R5.a_2<ElemIdInteractor> elemIdGeneratorProvider) {
    // Adds nothing beyond the constructor call with the same five arguments.
    return new FactoryCreator_ProvideSubtaskPresenterFactory(module, templateTaskProvider, recurringTaskTemplateProvider, roomDatabaseProvider, elemIdGeneratorProvider);
  }

  public static ChecklistTreePresenter provideSubtaskPresenter(DomainModule instance,
      TemplateTaskInteractor templateTask, RecurringTaskInteractor recurringTaskTemplate,
      RoomDatabaseMaintenance roomDatabase, ElemIdInteractor elemIdGenerator) {
    // Static variant used by get(); the presenter from the module goes through l5.b_2.c before it
    // is returned.
    return l5.b_2.c(instance.provideSubtaskPresenter(templateTask, recurringTaskTemplate, roomDatabase, elemIdGenerator));
  }
}

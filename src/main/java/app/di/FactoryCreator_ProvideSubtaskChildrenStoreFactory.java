/*
 * Supplies a RecurringTaskWithFullChildrenInteractor from
 * DomainModule.provideSubtaskChildrenStore. It combines a ChecklistTreePresenter, the type the
 * SubtaskPresenter factory produces, with a SubtaskTreeSource.
 */
package app.di;

import app.recurring.RecurringTaskWithFullChildrenInteractor;
import app.recurring.SubtaskTreeSource;
import app.tree.presenter.ChecklistTreePresenter;

public final class FactoryCreator_ProvideSubtaskChildrenStoreFactory implements l5.c_2 {
  private final DomainModule module;

  private final R5.a_2<ChecklistTreePresenter> subtaskPresenterProvider;

  private final R5.a_2<SubtaskTreeSource> subtaskTemplatePopulatorProvider;

  public FactoryCreator_ProvideSubtaskChildrenStoreFactory(DomainModule module,
      R5.a_2<ChecklistTreePresenter> subtaskPresenterProvider,
      R5.a_2<SubtaskTreeSource> subtaskTemplatePopulatorProvider) {
    this.module = module;
    this.subtaskPresenterProvider = subtaskPresenterProvider;
    this.subtaskTemplatePopulatorProvider = subtaskTemplatePopulatorProvider;
  }

  @Override
  public RecurringTaskWithFullChildrenInteractor get() {
    // Both providers are read on each call, presenter first, so a fresh get() repeats the module
    // call rather than reusing an earlier result.
    return provideSubtaskChildrenStore(module, subtaskPresenterProvider.get(), subtaskTemplatePopulatorProvider.get());
  }

  public static FactoryCreator_ProvideSubtaskChildrenStoreFactory create(DomainModule module,
      R5.a_2<ChecklistTreePresenter> subtaskPresenterProvider,
      R5.a_2<SubtaskTreeSource> subtaskTemplatePopulatorProvider) {
    // Forwards the module and both providers to the constructor without change.
    return new FactoryCreator_ProvideSubtaskChildrenStoreFactory(module, subtaskPresenterProvider, subtaskTemplatePopulatorProvider);
  }

  public static RecurringTaskWithFullChildrenInteractor provideSubtaskChildrenStore(
      DomainModule instance, ChecklistTreePresenter subtaskPresenter,
      SubtaskTreeSource subtaskTemplatePopulator) {
    // Callers that hold both inputs can call this directly; the module result passes through
    // l5.b_2.c before it is returned.
    return l5.b_2.c(instance.provideSubtaskChildrenStore(subtaskPresenter, subtaskTemplatePopulator));
  }
}

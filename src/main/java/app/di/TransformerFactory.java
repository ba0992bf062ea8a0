/*
 * Supplies a FolderTreePresenter from AppModule.provideRecurringFolderWithFullChildrenInteractor
 * by passing a RecurringFolderTemplateInteractor, a BasicTaskInteractor, a RoomDatabaseMaintenance
 * and an ElemIdInteractor. get reads the four stored a_2 values in field order and delegates to
 * the static provide, which returns the module result after b_2.c. The
 * RecurringFolderTemplateInteractor taken here is the type NotifierFactory builds, and
 * ElemIdInteractor is the type ManagerFactory builds.
 */
package app.di;

import R5.a_2;
import app.domain.common.ElemIdInteractor;
import app.room.RoomDatabaseMaintenance;
import app.tasks.BasicTaskInteractor;
import app.tasks.RecurringFolderTemplateInteractor;
import app.tree.presenter.FolderTreePresenter;
import l5.b_2;
import l5.c_2;

public final class TransformerFactory implements c_2<FolderTreePresenter> {
  private final AppModule module;

  private final a_2<RecurringFolderTemplateInteractor> nodeProvider;

  private final a_2<BasicTaskInteractor> validatorProvider;

  private final a_2<RoomDatabaseMaintenance> formatterProvider;

  private final a_2<ElemIdInteractor> repositoryProvider;

  public TransformerFactory(
      AppModule module,
      a_2<RecurringFolderTemplateInteractor> nodeProvider,
      a_2<BasicTaskInteractor> validatorProvider,
      a_2<RoomDatabaseMaintenance> formatterProvider,
      a_2<ElemIdInteractor> repositoryProvider
  ) {
    this.module = module;
    this.nodeProvider = nodeProvider;
    this.validatorProvider = validatorProvider;
    this.formatterProvider = formatterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FolderTreePresenter get() {
    // Each call re-reads all four a_2 values and repeats the module call; no presenter is kept
    // here.
    return provide(
        module,
        nodeProvider.get(),
        validatorProvider.get(),
        formatterProvider.get(),
        repositoryProvider.get()
    );
  }

  public static TransformerFactory create(
      AppModule module,
      a_2<RecurringFolderTemplateInteractor> nodeProvider,
      a_2<BasicTaskInteractor> validatorProvider,
      a_2<RoomDatabaseMaintenance> formatterProvider,
      a_2<ElemIdInteractor> repositoryProvider
  ) {
    return new TransformerFactory(
        module,
        nodeProvider,
        validatorProvider,
        formatterProvider,
        repositoryProvider
    );
  }

  /**
   * Forwards node, validator, formatter and repository to the module method by position, matching
   * the order get supplies them.
   */
  public static FolderTreePresenter provide(
      AppModule module,
      RecurringFolderTemplateInteractor node,
      BasicTaskInteractor validator,
      RoomDatabaseMaintenance formatter,
      ElemIdInteractor repository
  ) {
    return b_2.c(
        module.provideRecurringFolderWithFullChildrenInteractor(node, validator, formatter, repository)
    );
  }
}

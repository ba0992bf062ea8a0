/*
 * Supplies a FolderWithFullChildrenInteractor by passing an ElementTreePresenter and a
 * TaskWithFullChildrenInteractor, read from two stored a_2 values, to
 * AppModule.provideFolderWithFullChildrenInteractor, and returns that result after b_2.c. get
 * resolves both a_2 values on each call and delegates to the static provide, which callers holding
 * ready instances can use directly.
 */
package app.di;

import R5.a_2;
import app.domain.changes.ElementTreePresenter;
import app.interactor.FolderWithFullChildrenInteractor;
import app.interactor.TaskWithFullChildrenInteractor;
import l5.b_2;
import l5.c_2;

public final class ControllerFactory implements c_2<FolderWithFullChildrenInteractor> {
  private final AppModule module;

  private final a_2<ElementTreePresenter> routerProvider;

  private final a_2<TaskWithFullChildrenInteractor> stateProvider;

  public ControllerFactory(
      AppModule module,
      a_2<ElementTreePresenter> routerProvider,
      a_2<TaskWithFullChildrenInteractor> stateProvider
  ) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public FolderWithFullChildrenInteractor get() {
    // routerProvider.get() runs before stateProvider.get(), matching the parameter order of
    // provide.
    return provide(module, routerProvider.get(), stateProvider.get());
  }

  public static ControllerFactory create(
      AppModule module,
      a_2<ElementTreePresenter> routerProvider,
      a_2<TaskWithFullChildrenInteractor> stateProvider

  ) {
    return new ControllerFactory(module, routerProvider, stateProvider);
  }

  public static FolderWithFullChildrenInteractor provide(
      AppModule module,
      ElementTreePresenter router,
      TaskWithFullChildrenInteractor state
  ) {
    return b_2.c(
        module.provideFolderWithFullChildrenInteractor(router, state)
    );
  }
}

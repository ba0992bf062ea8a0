/*
 * Gathers six collaborators, each from its own stored a_2, and hands them to the AppModule method
 * that builds the result, which is returned after b_2.c. get resolves all six and delegates to the
 * static provide, so direct callers with ready instances make the identical module call. Its
 * inputs sit downstream of other factories here: the FolderWithFullChildrenInteractor it takes is
 * the type ControllerFactory returns, and that in turn depends on SchedulerFactory's output type.
 */
package app.di;

import R5.a_2;
import app.interactor.SelreBexRepository;
import app.interactor.FolderWithFullChildrenInteractor;
import app.interactor.TaskWithFullChildrenInteractor;
import app.recurring.RecurringFolderWithFullChildrenInteractor;
import app.recurring.RecurringTaskWithFullChildrenInteractor;
import app.recurring.SubtaskTreeSource;
import l5.b_2;
import l5.c_2;

/**
 * Builds an SelreBexRepository through module.provideDayWithFullChildrenInteractor.
 * ScheduleRepository is written fully qualified; it is the type PresenterFactory.provide returns.
 */
public final class ViewModelFactory implements c_2<SelreBexRepository> {
  private final AppModule module;

  private final a_2<app.domain.changes.ScheduleRepository> presenterProvider;

  private final a_2<FolderWithFullChildrenInteractor> stateProvider;

  private final a_2<TaskWithFullChildrenInteractor> eventProvider;

  private final a_2<RecurringTaskWithFullChildrenInteractor> commandProvider;

  private final a_2<SubtaskTreeSource> listenerProvider;

  private final a_2<RecurringFolderWithFullChildrenInteractor> observerProvider;

  public ViewModelFactory(
      AppModule module,
      a_2<app.domain.changes.ScheduleRepository> presenterProvider,
      a_2<FolderWithFullChildrenInteractor> stateProvider,
      a_2<TaskWithFullChildrenInteractor> eventProvider,
      a_2<RecurringTaskWithFullChildrenInteractor> commandProvider,
      a_2<SubtaskTreeSource> listenerProvider,
      a_2<RecurringFolderWithFullChildrenInteractor> observerProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.eventProvider = eventProvider;
    this.commandProvider = commandProvider;
    this.listenerProvider = listenerProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public SelreBexRepository get() {
    // The six a_2 get calls run left to right in field order before provide. An exception from one
    // stops the rest and skips the module call.
    return provide(
        module,
        presenterProvider.get(),
        stateProvider.get(),
        eventProvider.get(),
        commandProvider.get(),
        listenerProvider.get(),
        observerProvider.get()
    );
  }

  /**
   * Holds the a_2 values unresolved, so none of the six dependencies is read until get.
   */
  public static ViewModelFactory create(
      AppModule module,
      a_2<app.domain.changes.ScheduleRepository> presenterProvider,
      a_2<FolderWithFullChildrenInteractor> stateProvider,
      a_2<TaskWithFullChildrenInteractor> eventProvider,
      a_2<RecurringTaskWithFullChildrenInteractor> commandProvider,
      a_2<SubtaskTreeSource> listenerProvider,
      a_2<RecurringFolderWithFullChildrenInteractor> observerProvider

  ) {
    return new ViewModelFactory(
        module,
        presenterProvider,
        stateProvider,
        eventProvider,
        commandProvider,
        listenerProvider,
        observerProvider
    );
  }

  public static SelreBexRepository provide(
      AppModule module,
      app.domain.changes.ScheduleRepository presenter,
      FolderWithFullChildrenInteractor state,
      TaskWithFullChildrenInteractor event,
      RecurringTaskWithFullChildrenInteractor command,
      SubtaskTreeSource listener,
      RecurringFolderWithFullChildrenInteractor observer
  ) {
    // Forwards presenter, state, event, command, listener and observer by position, in the same
    // order get reads them.
    return b_2.c(
        module.provideDayWithFullChildrenInteractor(presenter, state, event, command, listener, observer)
    );
  }
}

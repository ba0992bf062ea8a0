/*
 * Builds a RecurringFolderWithFullChildrenInteractor from a RecurringFolderWithChildrenInteractor,
 * a RecurringTaskWithFullChildrenInteractor and a SubtaskTreeSource through
 * DomainModule.provideRecurringFolderWithFullChildrenInteractor, passing the result through b_2.c.
 * An instance keeps the module and three a_2 holders. get() reads each and delegates to the static
 * provideSession. Its first and third input types are the outputs of ScheduleRepositoryFactory and
 * ThemeFactory.
 */
package app.di;

import R5.a_2;
import app.recurring.RecurringFolderWithFullChildrenInteractor;
import app.recurring.RecurringTaskWithFullChildrenInteractor;
import app.recurring.SubtaskTreeSource;
import app.tree.presenter.RecurringFolderWithChildrenInteractor;
import l5.b_2;
import l5.c_2;

public final class SessionFactory implements c_2<RecurringFolderWithFullChildrenInteractor> {
  private final DomainModule module;

  private final a_2<RecurringFolderWithChildrenInteractor> planProvider;

  private final a_2<RecurringTaskWithFullChildrenInteractor> timerProvider;

  private final a_2<SubtaskTreeSource> clockProvider;

  /**
   * Holders are stored unchecked in final fields; a null surfaces as a NullPointerException in
   * get().
   */
  public SessionFactory(DomainModule module,
      a_2<RecurringFolderWithChildrenInteractor> planProvider,
      a_2<RecurringTaskWithFullChildrenInteractor> timerProvider,
      a_2<SubtaskTreeSource> clockProvider) {
    this.module = module;
    this.planProvider = planProvider;
    this.timerProvider = timerProvider;
    this.clockProvider = clockProvider;
  }

  public static SessionFactory create(DomainModule module,
      a_2<RecurringFolderWithChildrenInteractor> planProvider,
      a_2<RecurringTaskWithFullChildrenInteractor> timerProvider,
      a_2<SubtaskTreeSource> clockProvider) {
    return new SessionFactory(module, planProvider, timerProvider, clockProvider);
  }

  /**
   * Static so callers holding plain values need no holders; the arguments keep their order on the
   * way to the module.
   */
  public static RecurringFolderWithFullChildrenInteractor provideSession(DomainModule module,
      RecurringFolderWithChildrenInteractor plan,
      RecurringTaskWithFullChildrenInteractor timer, SubtaskTreeSource clock) {
    return b_2.c(module.provideRecurringFolderWithFullChildrenInteractor(plan, timer, clock));
  }

  @Override
  public RecurringFolderWithFullChildrenInteractor get() {
    // Left-to-right evaluation reads planProvider, timerProvider and clockProvider once each per
    // call, and nothing is cached.
    return provideSession(module, planProvider.get(), timerProvider.get(), clockProvider.get());
  }
}

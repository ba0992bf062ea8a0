/*
 * Produces a TemplateTaskInteractor from five inputs through
 * DomainModule.provideRecurringTaskInteractor, with the module's return value passed through
 * b_2.c. A factory instance holds the module and five a_2 holders, all in final fields set by the
 * constructor. Each get() pulls a value from every holder and delegates to the static
 * provideHabit, which also serves callers that hold plain values. Its BasicTaskInteractor input is
 * ProjectFactory's result type, and its output type is one of ScheduleRepositoryFactory's inputs.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.cache.room.RoomTaskCache;
import app.domain.common.ElemIdInteractor;
import app.domain.common.NotificationInteractor;
import app.tasks.BasicTaskInteractor;
import app.tasks.TemplateTaskInteractor;
import l5.b_2;
import l5.c_2;

public final class HabitFactory implements c_2<TemplateTaskInteractor> {
  private final DomainModule module;

  private final a_2<RoomTaskCache> habitSourceProvider;

  private final a_2<BasicTaskInteractor> scheduleProvider;

  private final a_2<NotificationInteractor> sessionProvider;

  private final a_2<ElemIdInteractor> configProvider;

  private final a_2<ChangeDispatcher> tagProvider;

  /**
   * No argument is validated; a null holder leads to a NullPointerException on the first get().
   */
  public HabitFactory(DomainModule module, a_2<RoomTaskCache> habitSourceProvider,
      a_2<BasicTaskInteractor> scheduleProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    this.module = module;
    this.habitSourceProvider = habitSourceProvider;
    this.scheduleProvider = scheduleProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.tagProvider = tagProvider;
  }

  /**
   * Static equivalent of the constructor, with identical argument order.
   */
  public static HabitFactory create(DomainModule module,
      a_2<RoomTaskCache> habitSourceProvider,
      a_2<BasicTaskInteractor> scheduleProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    return new HabitFactory(module, habitSourceProvider, scheduleProvider, sessionProvider, configProvider, tagProvider);
  }

  /**
   * Each argument goes to the module in the order received, and a null module throws at the module
   * call.
   */
  public static TemplateTaskInteractor provideHabit(DomainModule module,
      RoomTaskCache habitSource, BasicTaskInteractor schedule, NotificationInteractor session,
      ElemIdInteractor config, ChangeDispatcher tag) {
    return b_2.c(module.provideRecurringTaskInteractor(habitSource, schedule, session, config, tag));
  }

  @Override
  public TemplateTaskInteractor get() {
    // One get() performs five a_2 reads, in field order because Java evaluates arguments left to
    // right, then one module call; nothing is reused between calls.
    return provideHabit(module, habitSourceProvider.get(), scheduleProvider.get(), sessionProvider.get(), configProvider.get(), tagProvider.get());
  }
}

/*
 * Produces a RecurringTaskTemplateInteractor from a ScheduleCache, a NotificationInteractor, an
 * ElemIdInteractor and a ChangeDispatcher through DomainModule.provideTaskTemplateInteractor,
 * passing the result through b_2.c. An instance holds the module and four a_2 holders set once in
 * the constructor. get() reads each one and delegates to the static provideReminder. The produced
 * type feeds CategoryRepositoryFactory, GoalFactory and ResourceFactory2, each of which takes it
 * as an a_2 dependency.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.cache.room.ScheduleCache;
import app.domain.common.ElemIdInteractor;
import app.domain.common.NotificationInteractor;
import app.tasks.RecurringTaskTemplateInteractor;
import l5.b_2;
import l5.c_2;

public final class ReminderFactory implements c_2<RecurringTaskTemplateInteractor> {
  private final DomainModule module;

  private final a_2<ScheduleCache> reminderSourceProvider;

  private final a_2<NotificationInteractor> sessionProvider;

  private final a_2<ElemIdInteractor> configProvider;

  private final a_2<ChangeDispatcher> tagProvider;

  /**
   * No argument is checked for null; a bad holder surfaces as a NullPointerException inside get().
   */
  public ReminderFactory(DomainModule module,
      a_2<ScheduleCache> reminderSourceProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    this.module = module;
    this.reminderSourceProvider = reminderSourceProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.tagProvider = tagProvider;
  }

  public static ReminderFactory create(DomainModule module,
      a_2<ScheduleCache> reminderSourceProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    return new ReminderFactory(module, reminderSourceProvider, sessionProvider, configProvider, tagProvider);
  }

  /**
   * Arguments are passed on in the order received; nothing is stored, so repeated calls repeat the
   * module call.
   */
  public static RecurringTaskTemplateInteractor provideReminder(DomainModule module,
      ScheduleCache reminderSource, NotificationInteractor session, ElemIdInteractor config,
      ChangeDispatcher tag) {
    return b_2.c(module.provideTaskTemplateInteractor(reminderSource, session, config, tag));
  }

  @Override
  public RecurringTaskTemplateInteractor get() {
    // Java's left-to-right evaluation reads reminderSourceProvider, sessionProvider,
    // configProvider and tagProvider in that order, once each per get().
    return provideReminder(module, reminderSourceProvider.get(), sessionProvider.get(), configProvider.get(), tagProvider.get());
  }
}

/*
 * Produces a RecurringTaskInteractor from five inputs through
 * DomainModule.provideSubtaskTemplateInteractor, passing the module's return value through b_2.c.
 * A factory instance holds the module and five a_2 holders in final fields. Each get() reads a
 * fresh value from all five and delegates to the static provideCategoryRepository. Its
 * RecurringTaskTemplateInteractor input is the type ReminderFactory produces, and the
 * RecurringTaskInteractor it produces is the type TagFactory takes as an a_2 dependency.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.cache.room.TaskCache2;
import app.domain.common.ElemIdInteractor;
import app.domain.common.NotificationInteractor;
import app.tasks.RecurringTaskInteractor;
import app.tasks.RecurringTaskTemplateInteractor;
import l5.b_2;
import l5.c_2;

public final class CategoryRepositoryFactory implements c_2<RecurringTaskInteractor> {
  private final DomainModule module;

  private final a_2<TaskCache2> categoryProvider;

  private final a_2<RecurringTaskTemplateInteractor> scheduleProvider;

  private final a_2<NotificationInteractor> sessionProvider;

  private final a_2<ElemIdInteractor> configProvider;

  private final a_2<ChangeDispatcher> tagProvider;

  /**
   * Every field is final and set only here, so get() never changes the factory's state.
   */
  public CategoryRepositoryFactory(DomainModule module,
      a_2<TaskCache2> categoryProvider,
      a_2<RecurringTaskTemplateInteractor> scheduleProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    this.module = module;
    this.categoryProvider = categoryProvider;
    this.scheduleProvider = scheduleProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.tagProvider = tagProvider;
  }

  /**
   * Static twin of the constructor, taking the same six arguments in the same order.
   */
  public static CategoryRepositoryFactory create(DomainModule module,
      a_2<TaskCache2> categoryProvider,
      a_2<RecurringTaskTemplateInteractor> scheduleProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    return new CategoryRepositoryFactory(module, categoryProvider, scheduleProvider, sessionProvider, configProvider, tagProvider);
  }

  /**
   * Lets a caller that already holds plain values skip the a_2 holders; a null module fails with a
   * NullPointerException at the module call.
   */
  public static RecurringTaskInteractor provideCategoryRepository(DomainModule module,
      TaskCache2 category, RecurringTaskTemplateInteractor schedule,
      NotificationInteractor session, ElemIdInteractor config, ChangeDispatcher tag) {
    return b_2.c(module.provideSubtaskTemplateInteractor(category, schedule, session, config, tag));
  }

  @Override
  public RecurringTaskInteractor get() {
    // Arguments are evaluated left to right, so the five a_2 reads happen in field order on every
    // call, and the result is never cached here.
    return provideCategoryRepository(module, categoryProvider.get(), scheduleProvider.get(), sessionProvider.get(), configProvider.get(), tagProvider.get());
  }
}

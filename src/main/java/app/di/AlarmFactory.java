/*
 * Builds a RecurringTaskTemplateWithFullChildrenInteractor by passing three inputs to
 * DomainModule.provideRecurringTaskTemplateWithFullChildrenInteractor and returning that value
 * after it goes through b_2.c. An instance keeps the module and three a_2 holders, all fixed at
 * construction. Each get() call draws one value from each holder and hands them to the static
 * provideAlarm, which callers can also invoke directly with values they already have. The first
 * two input types are the result types of ResourceFactory2 and ClockFactory.
 */
package app.di;

import R5.a_2;
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor;
import app.recurring.RecurringTaskWithFullChildrenInteractor;
import app.recurring.SubtaskTemplateTreeSource;
import app.tree.presenter.SubtaskTreePresenter;
import l5.b_2;
import l5.c_2;

public final class AlarmFactory implements c_2<RecurringTaskTemplateWithFullChildrenInteractor> {
  private final DomainModule module;

  private final a_2<SubtaskTreePresenter> resourceProvider;

  private final a_2<SubtaskTemplateTreeSource> configProvider;

  private final a_2<RecurringTaskWithFullChildrenInteractor> sessionProvider;

  /**
   * Stores the four references as given, with no null checks; a null shows up only later, as a
   * NullPointerException when get() dereferences it.
   */
  public AlarmFactory(DomainModule module, a_2<SubtaskTreePresenter> resourceProvider,
      a_2<SubtaskTemplateTreeSource> configProvider,
      a_2<RecurringTaskWithFullChildrenInteractor> sessionProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static AlarmFactory create(DomainModule module,
      a_2<SubtaskTreePresenter> resourceProvider,
      a_2<SubtaskTemplateTreeSource> configProvider,
      a_2<RecurringTaskWithFullChildrenInteractor> sessionProvider) {
    return new AlarmFactory(module, resourceProvider, configProvider, sessionProvider);
  }

  /**
   * Arguments reach the module in the order they arrive, and nothing is kept, so two calls make
   * two module calls.
   */
  public static RecurringTaskTemplateWithFullChildrenInteractor provideAlarm(DomainModule module,
      SubtaskTreePresenter resource, SubtaskTemplateTreeSource config,
      RecurringTaskWithFullChildrenInteractor session) {
    return b_2.c(module.provideRecurringTaskTemplateWithFullChildrenInteractor(resource, config, session));
  }

  @Override
  public RecurringTaskTemplateWithFullChildrenInteractor get() {
    // Java evaluates these arguments left to right, so resourceProvider, configProvider and
    // sessionProvider are read in that order, once each per get(); one get() therefore makes three
    // a_2 reads and one module call.
    return provideAlarm(module, resourceProvider.get(), configProvider.get(), sessionProvider.get());
  }
}

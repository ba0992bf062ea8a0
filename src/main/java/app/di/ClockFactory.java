/*
 * Turns a TaskWithChildrenTemplateInteractor into a SubtaskTemplateTreeSource through
 * DomainModule.provideSubtaskTemplateWithFullChildrenInteractor and b_2.c. Its input is
 * GoalFactory's result type, and its output is what AlarmFactory and SettingsStateFactory take.
 */
package app.di;

import R5.a_2;
import app.recurring.SubtaskTemplateTreeSource;
import app.tree.presenter.TaskWithChildrenTemplateInteractor;
import l5.b_2;
import l5.c_2;

public final class ClockFactory implements c_2<SubtaskTemplateTreeSource> {
  private final DomainModule module;

  private final a_2<TaskWithChildrenTemplateInteractor> zoneProvider;

  public ClockFactory(DomainModule module,
      a_2<TaskWithChildrenTemplateInteractor> zoneProvider) {
    this.module = module;
    this.zoneProvider = zoneProvider;
  }

  public static ClockFactory create(DomainModule module,
      a_2<TaskWithChildrenTemplateInteractor> zoneProvider) {
    return new ClockFactory(module, zoneProvider);
  }

  public static SubtaskTemplateTreeSource provideClock(DomainModule module,
      TaskWithChildrenTemplateInteractor zone) {
    return b_2.c(module.provideSubtaskTemplateWithFullChildrenInteractor(zone));
  }

  @Override
  public SubtaskTemplateTreeSource get() {
    // Reads zoneProvider once per call and rebuilds the result each time, with nothing cached in
    // this class.
    return provideClock(module, zoneProvider.get());
  }
}

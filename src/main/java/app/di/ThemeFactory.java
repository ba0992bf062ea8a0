/*
 * Turns a TaskTreePresenter into a SubtaskTreeSource through
 * DomainModule.provideSubtaskWithFullChildrenInteractor and b_2.c. Its input type is TagFactory's
 * output, and its output type is used by SessionFactory and the three bundle factories.
 */
package app.di;

import R5.a_2;
import app.recurring.SubtaskTreeSource;
import app.tree.presenter.TaskTreePresenter;
import l5.b_2;
import l5.c_2;

public final class ThemeFactory implements c_2<SubtaskTreeSource> {
  private final DomainModule module;

  private final a_2<TaskTreePresenter> tagProvider;

  public ThemeFactory(DomainModule module, a_2<TaskTreePresenter> tagProvider) {
    this.module = module;
    this.tagProvider = tagProvider;
  }

  public static ThemeFactory create(DomainModule module,
      a_2<TaskTreePresenter> tagProvider) {
    return new ThemeFactory(module, tagProvider);
  }

  public static SubtaskTreeSource provideTheme(DomainModule module, TaskTreePresenter tag) {
    return b_2.c(module.provideSubtaskWithFullChildrenInteractor(tag));
  }

  @Override
  public SubtaskTreeSource get() {
    // Reads tagProvider once per call and never stores the result.
    return provideTheme(module, tagProvider.get());
  }
}

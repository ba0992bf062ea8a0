/*
 * Produces a RecurringFolderTemplateWithFullChildrenInteractor from a FolderTreePresenter, a
 * RecurringTaskTemplateWithFullChildrenInteractor and a SubtaskTemplateTreeSource through
 * DomainModule.provideFolderTemplateWithFullChildrenInteractor, passing the result through b_2.c.
 * An instance holds the module and three a_2 holders set once. get() reads each and delegates to
 * the static provideSettingsState. Its second and third input types are AlarmFactory's and
 * ClockFactory's results, and AlarmFactory itself also takes ClockFactory's type.
 */
package app.di;

import R5.a_2;
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor;
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor;
import app.recurring.SubtaskTemplateTreeSource;
import app.tree.presenter.FolderTreePresenter;
import l5.b_2;
import l5.c_2;

public final class SettingsStateFactory implements c_2<RecurringFolderTemplateWithFullChildrenInteractor> {
  private final DomainModule module;

  private final a_2<FolderTreePresenter> settingsProvider;

  private final a_2<RecurringTaskTemplateWithFullChildrenInteractor> profileProvider;

  private final a_2<SubtaskTemplateTreeSource> prefsProvider;

  /**
   * No null checks are made here; fields are final and never reassigned.
   */
  public SettingsStateFactory(DomainModule module,
      a_2<FolderTreePresenter> settingsProvider,
      a_2<RecurringTaskTemplateWithFullChildrenInteractor> profileProvider,
      a_2<SubtaskTemplateTreeSource> prefsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
    this.prefsProvider = prefsProvider;
  }

  public static SettingsStateFactory create(DomainModule module,
      a_2<FolderTreePresenter> settingsProvider,
      a_2<RecurringTaskTemplateWithFullChildrenInteractor> profileProvider,
      a_2<SubtaskTemplateTreeSource> prefsProvider) {
    return new SettingsStateFactory(module, settingsProvider, profileProvider, prefsProvider);
  }

  /**
   * Usable without an instance; a null module throws when the module method is called.
   */
  public static RecurringFolderTemplateWithFullChildrenInteractor provideSettingsState(
      DomainModule module, FolderTreePresenter settings,
      RecurringTaskTemplateWithFullChildrenInteractor profile,
      SubtaskTemplateTreeSource prefs) {
    return b_2.c(module.provideFolderTemplateWithFullChildrenInteractor(settings, profile, prefs));
  }

  @Override
  public RecurringFolderTemplateWithFullChildrenInteractor get() {
    // settingsProvider, profileProvider and prefsProvider are read in that order, once each per
    // get(), then the module is called once.
    return provideSettingsState(module, settingsProvider.get(), profileProvider.get(), prefsProvider.get());
  }
}

/*
 * Builds a TaskListViewModel by handing the Application, ScheduleRepository, ClipboardHelper,
 * PathHelper and ElemHelper, in that order, to AppModule.provideDayWithChildrenPresenter, then
 * passing the result through b_2.c.
 */
package app.di;

import android.app.Application;
import app.domain.changes.ScheduleRepository;
import app.feature.TaskListViewModel;
import app.helper.ClipboardHelper;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import l5.b_2;

public final class PreferencesFactory {
  public static TaskListViewModel providePreferences(AppModule module, Application app,
      ScheduleRepository preferences, ClipboardHelper clipboard, PathHelper paths,
      ElemHelper elements) {
    return b_2.c(module.provideDayWithChildrenPresenter(app, preferences, clipboard, paths, elements));
  }
}

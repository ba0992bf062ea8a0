/*
 * Assembles a DayStripPresenter by passing the same twelve values ReportFactory takes to
 * AppModule.provideFullChildrenCopier, in the same order, then passing the result through b_2.c.
 * It stores nothing, so each call makes one module call. Its tree inputs are the output types of
 * ThemeFactory, SessionFactory, AlarmFactory, ClockFactory and SettingsStateFactory, so all of
 * those chains must be resolvable before this runs.
 */
package app.di;

import android.app.Application;
import app.copy.DayStripPresenter;
import app.helper.ClipboardHelper;
import app.helper.ElemHelper;
import app.interactor.SelreBexRepository;
import app.interactor.FolderWithFullChildrenInteractor;
import app.interactor.TaskWithFullChildrenInteractor;
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor;
import app.recurring.RecurringFolderWithFullChildrenInteractor;
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor;
import app.recurring.RecurringTaskWithFullChildrenInteractor;
import app.recurring.SubtaskTemplateTreeSource;
import app.recurring.SubtaskTreeSource;
import l5.b_2;

public final class UseCaseBundleFactory {
  public static DayStripPresenter provideUseCases(AppModule module, Application app,
      ClipboardHelper clipboard, ElemHelper elementHelper, SelreBexRepository treeRepository,
      FolderWithFullChildrenInteractor folderWithFullChildren,
      TaskWithFullChildrenInteractor taskWithFullChildren,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildren,
      SubtaskTreeSource subtaskTreeSource,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildren,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildren,
      SubtaskTemplateTreeSource subtaskTemplateTreeSource,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildren) {
    // Arguments keep their declared order; this call and ReportFactory's differ only in the module
    // method used.
    return b_2.c(module.provideFullChildrenCopier(app, clipboard, elementHelper, treeRepository, folderWithFullChildren, taskWithFullChildren, recurringTaskWithFullChildren, subtaskTreeSource, recurringFolderWithFullChildren, recurringTaskTemplateWithFullChildren, subtaskTemplateTreeSource, recurringFolderTemplateWithFullChildren));
  }
}

/*
 * Assembles a SelreBexViewModel by passing the Application, ClipboardHelper, ElemHelper,
 * PathHelper, the SelreBexRepository and eight tree interactors and sources to
 * AppModule.provideFullChildrenPaster, then passing the result through b_2.c. It keeps no state,
 * so callers must provide all thirteen values. The argument list is ReportFactory's plus one
 * PathHelper, placed after the ElemHelper. Its later tree inputs are the output types of
 * ThemeFactory, SessionFactory, AlarmFactory, ClockFactory and SettingsStateFactory.
 */
package app.di;

import android.app.Application;
import app.selrebex.SelreBexViewModel;
import app.helper.ClipboardHelper;
import app.helper.ElemHelper;
import app.helper.PathHelper;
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

public final class SyncFactory {
  public static SelreBexViewModel provideSync(AppModule module, Application app,
      ClipboardHelper clipboard, ElemHelper elementHelper, PathHelper pathHelper,
      SelreBexRepository treeRepository,
      FolderWithFullChildrenInteractor folderWithFullChildren,
      TaskWithFullChildrenInteractor taskWithFullChildren,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildren,
      SubtaskTreeSource subtaskTreeSource,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildren,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildren,
      SubtaskTemplateTreeSource subtaskTemplateTreeSource,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildren) {
    // Thirteen arguments are forwarded in parameter order; since each type appears once, a
    // misplaced argument would not match any other slot's type.
    return b_2.c(module.provideFullChildrenPaster(app, clipboard, elementHelper, pathHelper, treeRepository, folderWithFullChildren, taskWithFullChildren, recurringTaskWithFullChildren, subtaskTreeSource, recurringFolderWithFullChildren, recurringTaskTemplateWithFullChildren, subtaskTemplateTreeSource, recurringFolderTemplateWithFullChildren));
  }
}

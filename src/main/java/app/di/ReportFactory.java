/*
 * Assembles an ElemsListPresenter by passing the Application, ClipboardHelper, ElemHelper, the
 * SelreBexRepository and eight tree interactors and sources to AppModule.provideFullChildrenMover,
 * then through b_2.c. There is no instance state; callers must supply all twelve values. Several
 * of those types are the outputs of this package's factories: the SubtaskTreeSource comes from
 * ThemeFactory, the RecurringFolderWithFullChildrenInteractor from SessionFactory, the
 * RecurringTaskTemplateWithFullChildrenInteractor from AlarmFactory and the
 * RecurringFolderTemplateWithFullChildrenInteractor from SettingsStateFactory.
 */
package app.di;

import android.app.Application;
import app.copy.ElemsListPresenter;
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

public final class ReportFactory {
  public static ElemsListPresenter provideReport(AppModule module, Application app,
      ClipboardHelper clipboard, ElemHelper elementHelper, SelreBexRepository treeRepository,
      FolderWithFullChildrenInteractor folderWithFullChildren,
      TaskWithFullChildrenInteractor taskWithFullChildren,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildren,
      SubtaskTreeSource subtaskTreeSource,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildren,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildren,
      SubtaskTemplateTreeSource subtaskTemplateTreeSource,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildren) {
    // The twelve arguments are forwarded in parameter order; the list matches
    // UseCaseBundleFactory's exactly, while SyncFactory's adds a PathHelper after the ElemHelper.
    return b_2.c(module.provideFullChildrenMover(app, clipboard, elementHelper, treeRepository, folderWithFullChildren, taskWithFullChildren, recurringTaskWithFullChildren, subtaskTreeSource, recurringFolderWithFullChildren, recurringTaskTemplateWithFullChildren, subtaskTemplateTreeSource, recurringFolderTemplateWithFullChildren));
  }
}

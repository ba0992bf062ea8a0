/*
 * Produces a FullChildrenExecutor by passing the application, the clipboard, element and path
 * helpers, the SelreBexRepository and eight interactor and tree-source objects unchanged to
 * ServiceModule.provideFullChildrenExecutor, then null-checking the result.
 */
package app.di;

import android.app.Application;
import app.feature.FullChildrenExecutor;
import app.interactor.SelreBexRepository;
import app.interactor.FolderWithFullChildrenInteractor;
import app.interactor.TaskWithFullChildrenInteractor;
import app.recurring.RecurringTaskWithFullChildrenInteractor;
import app.recurring.RecurringFolderWithFullChildrenInteractor;
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor;
import app.recurring.SubtaskTemplateTreeSource;
import app.recurring.SubtaskTreeSource;
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor;
import app.helper.ClipboardHelper;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import dagger.internal.Preconditions;

public final class AggregateServiceBFactory {
  /**
   * Static and stateless: every dependency arrives already resolved and nothing is stored, so each
   * call runs the module method again, and any reuse of one executor is up to the module or its
   * caller.
   */
  public static FullChildrenExecutor provide(ServiceModule serviceModule, Application app,
      ClipboardHelper clipboardHelper, ElemHelper paths, PathHelper pathHelper,
      SelreBexRepository selreBexRepository,
      FolderWithFullChildrenInteractor folderCopyInteractor,
      TaskWithFullChildrenInteractor taskCopyInteractor,
      RecurringTaskWithFullChildrenInteractor taskMoveInteractor,
      SubtaskTreeSource subtaskTransferInteractor,
      RecurringFolderWithFullChildrenInteractor folderTemplateCopyInteractor,
      RecurringTaskTemplateWithFullChildrenInteractor taskTemplateMoveInteractor,
      SubtaskTemplateTreeSource subtaskTemplateTransferInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor folderTemplateMoveInteractor) {
    // checkNotNullFromProvides returns a non-null value as is and throws NullPointerException on
    // null, so a module that yields no executor fails here at injection time.
    return Preconditions.checkNotNullFromProvides(serviceModule.provideFullChildrenExecutor(app, clipboardHelper, paths, pathHelper, selreBexRepository, folderCopyInteractor, taskCopyInteractor, taskMoveInteractor, subtaskTransferInteractor, folderTemplateCopyInteractor, taskTemplateMoveInteractor, subtaskTemplateTransferInteractor, folderTemplateMoveInteractor));
  }
}

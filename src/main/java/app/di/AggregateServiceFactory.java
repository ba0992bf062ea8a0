/*
 * Produces a FullChildrenUndoer from the application, the clipboard helper, an ElemHelper, the
 * SelreBexRepository and eight interactor and tree-source objects, all forwarded in order to
 * ServiceModule.provideFullChildrenUndoer; unlike the executor factory, it takes no PathHelper.
 */
package app.di;

import android.app.Application;
import app.copy.FullChildrenUndoer;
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
import dagger.internal.Preconditions;

public final class AggregateServiceFactory {
  /**
   * Holds no state, so each call goes back to the module; a null from the module becomes a
   * NullPointerException in checkNotNullFromProvides and is never returned as an undoer.
   */
  public static FullChildrenUndoer provide(ServiceModule serviceModule, Application app,
      ClipboardHelper clipboardHelper, ElemHelper pathHelper,
      SelreBexRepository selreBexRepository,
      FolderWithFullChildrenInteractor folderCopy,
      TaskWithFullChildrenInteractor taskCopy, RecurringTaskWithFullChildrenInteractor taskMove,
      SubtaskTreeSource subtaskTransfer,
      RecurringFolderWithFullChildrenInteractor folderTemplateCopy,
      RecurringTaskTemplateWithFullChildrenInteractor taskTemplateMove,
      SubtaskTemplateTreeSource subtaskTemplateTransfer,
      RecurringFolderTemplateWithFullChildrenInteractor folderTemplateMove) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideFullChildrenUndoer(app, clipboardHelper, pathHelper, selreBexRepository, folderCopy, taskCopy, taskMove, subtaskTransfer, folderTemplateCopy, taskTemplateMove, subtaskTemplateTransfer, folderTemplateMove));
  }
}

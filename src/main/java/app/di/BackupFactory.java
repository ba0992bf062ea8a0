/*
 * Passes the Application, PathHelper and ElemHelper to AppModule.providePathExporter and returns
 * the result after b_2.c, keeping no state.
 */
package app.di;

import android.app.Application;
import app.exporter.CreateFolderViewModel;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import l5.b_2;

public final class BackupFactory {
  public static CreateFolderViewModel provideBackup(AppModule module, Application app,
      PathHelper paths, ElemHelper elements) {
    return b_2.c(module.providePathExporter(app, paths, elements));
  }
}

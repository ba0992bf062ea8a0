/*
 * Mirrors BackupFactory, but calls AppModule.providePathImporter with the Application, PathHelper
 * and ElemHelper and returns the b_2.c result; it stores nothing.
 */
package app.di;

import android.app.Application;
import app.exporter.EditFolderViewModel;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import l5.b_2;

public final class CacheFactory2 {
  public static EditFolderViewModel provideCache(AppModule module, Application app,
      PathHelper paths, ElemHelper elements) {
    return b_2.c(module.providePathImporter(app, paths, elements));
  }
}

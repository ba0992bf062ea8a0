/*
 * Passes the Application, ElemHelper and PathHelper to AppModule.provideSyncHandler and returns
 * the b_2.c result.
 */
package app.di;

import android.app.Application;
import app.export.ExportUseCase;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import l5.b_2;

public final class ExportFactory {
  public static ExportUseCase provideExport(AppModule module, Application app,
      ElemHelper elementHelper, PathHelper pathHelper) {
    return b_2.c(module.provideSyncHandler(app, elementHelper, pathHelper));
  }
}

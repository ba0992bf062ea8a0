/*
 * Forwards the application and the two helpers to ServiceModule.provideStorageExporter and returns
 * its EditorViewModel, throwing NullPointerException on null.
 */
package app.di;

import android.app.Application;
import app.editor.EditorViewModel;
import app.helper.PathHelper;
import app.helper.ElemHelper;
import dagger.internal.Preconditions;

public final class ApplicationServiceHFactory {
  public static EditorViewModel provide(ServiceModule serviceModule, Application app,
      PathHelper pathHelper, ElemHelper paths) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideStorageExporter(app, pathHelper, paths));
  }
}

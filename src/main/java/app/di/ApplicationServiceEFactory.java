/*
 * Hands the application, PathHelper and ElemHelper to ServiceModule.providePathEditor and returns
 * the resulting TaskSaveViewModel, throwing NullPointerException when it is null.
 */
package app.di;

import android.app.Application;
import app.editor.TaskSaveViewModel;
import app.helper.PathHelper;
import app.helper.ElemHelper;
import dagger.internal.Preconditions;

public final class ApplicationServiceEFactory {
  public static TaskSaveViewModel provide(ServiceModule serviceModule, Application app,
      PathHelper pathHelper, ElemHelper paths) {
    return Preconditions.checkNotNullFromProvides(serviceModule.providePathEditor(app, pathHelper, paths));
  }
}

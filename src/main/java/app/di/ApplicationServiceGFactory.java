/*
 * Gets a TaskEditViewModel from ServiceModule.providePathMover, given the application, PathHelper
 * and ElemHelper, and throws NullPointerException if the module yields null.
 */
package app.di;

import android.app.Application;
import app.editor.TaskEditViewModel;
import app.helper.PathHelper;
import app.helper.ElemHelper;
import dagger.internal.Preconditions;

public final class ApplicationServiceGFactory {
  public static TaskEditViewModel provide(ServiceModule serviceModule, Application app,
      PathHelper pathHelper, ElemHelper paths) {
    return Preconditions.checkNotNullFromProvides(serviceModule.providePathMover(app, pathHelper, paths));
  }
}

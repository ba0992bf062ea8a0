/*
 * Returns the TaskViewModel that ServiceModule.provideStorageIndexer produces from the application
 * and both helpers, turning a null result into a NullPointerException.
 */
package app.di;

import android.app.Application;
import app.viewmodel.TaskViewModel;
import app.helper.PathHelper;
import app.helper.ElemHelper;
import dagger.internal.Preconditions;

public final class ApplicationServiceFactory {
  public static TaskViewModel provide(ServiceModule serviceModule, Application app,
      PathHelper pathHelper, ElemHelper paths) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideStorageIndexer(app, pathHelper, paths));
  }
}

/*
 * Returns the EditTaskViewModel that ServiceModule.provideStorageMigrator builds from the
 * application, PathHelper and ElemHelper, and rejects a null result with NullPointerException.
 */
package app.di;

import android.app.Application;
import app.viewmodel.EditTaskViewModel;
import app.helper.PathHelper;
import app.helper.ElemHelper;
import dagger.internal.Preconditions;

public final class ApplicationServiceCFactory {
  public static EditTaskViewModel provide(ServiceModule serviceModule, Application app,
      PathHelper pathHelper, ElemHelper paths) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideStorageMigrator(app, pathHelper, paths));
  }
}

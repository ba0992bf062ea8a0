/*
 * Obtains a CreateTaskViewModel from ServiceModule.provideStorageSearcher with the application and
 * both helpers, and throws NullPointerException if the module returns null.
 */
package app.di;

import android.app.Application;
import app.viewmodel.CreateTaskViewModel;
import app.helper.PathHelper;
import app.helper.ElemHelper;
import dagger.internal.Preconditions;

public final class ApplicationServiceBFactory {
  public static CreateTaskViewModel provide(ServiceModule serviceModule, Application app,
      PathHelper pathHelper, ElemHelper paths) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideStorageSearcher(app, pathHelper, paths));
  }
}

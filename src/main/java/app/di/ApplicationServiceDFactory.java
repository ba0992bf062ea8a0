/*
 * Asks ServiceModule.provideStorageSyncer for a CreateRecurringTaskViewModel built from the
 * application and the two helpers; a null from the module throws NullPointerException.
 */
package app.di;

import android.app.Application;
import app.viewmodel.CreateRecurringTaskViewModel;
import app.helper.PathHelper;
import app.helper.ElemHelper;
import dagger.internal.Preconditions;

public final class ApplicationServiceDFactory {
  public static CreateRecurringTaskViewModel provide(ServiceModule serviceModule, Application app,
      PathHelper pathHelper, ElemHelper paths) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideStorageSyncer(app, pathHelper, paths));
  }
}

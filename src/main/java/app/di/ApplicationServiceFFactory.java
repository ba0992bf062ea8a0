/*
 * Builds the DayWithFullChildrenHandler through ServiceModule.provideDayWithFullChildrenHandler
 * from only the application and the SelreBexRepository, and fails with NullPointerException on a
 * null result.
 */
package app.di;

import android.app.Application;
import app.feature.DayWithFullChildrenHandler;
import app.interactor.SelreBexRepository;
import dagger.internal.Preconditions;

public final class ApplicationServiceFFactory {
  public static DayWithFullChildrenHandler provide(ServiceModule serviceModule, Application app,
      SelreBexRepository selreBexRepository) {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideDayWithFullChildrenHandler(app, selreBexRepository));
  }
}

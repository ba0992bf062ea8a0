/*
 * Produces a ReminderViewModel by passing the Application and an ElemHelper to
 * AppModule.provideElemHandler.
 */
package app.di;

import android.app.Application;
import app.feature.ReminderViewModel;
import app.helper.ElemHelper;

public final class ApplicationProvider_ProvideElemHandlerFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvideElemHandlerFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Both providers are asked on every call. Java evaluates the arguments left to right, so the
    // Application is fetched before the ElemHelper; this class caches nothing itself.
    return provideElemHandler(module, applicationProvider.get(), elemHelperProvider.get());
  }

  public static ReminderViewModel provideElemHandler(AppModule instance, Application application,
      ElemHelper elemHelper) {
    // Static entry for callers that already hold the arguments; the module result is passed
    // through l5.b_2.c before it is returned.
    return l5.b_2.c(instance.provideElemHandler(application, elemHelper));
  }
}

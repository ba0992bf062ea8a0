/*
 * Supplies a LockHandler made by AppModule.provideLockHandler from the Application that the stored
 * provider returns.
 */
package app.di;

import android.app.Application;
import app.lock.LockHandler;

public final class ApplicationProvider_ProvideLockHandlerFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  public ApplicationProvider_ProvideLockHandlerFactory(AppModule module,
      R5.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LockHandler get() {
    // No instance is kept here, so each get() asks the module again; any reuse depends on code
    // outside this class.
    return provideLockHandler(module, applicationProvider.get());
  }

  public static LockHandler provideLockHandler(AppModule instance, Application application) {
    return l5.b_2.c(instance.provideLockHandler(application));
  }
}

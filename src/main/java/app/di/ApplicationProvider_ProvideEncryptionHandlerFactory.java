/*
 * Supplies an EncryptionHandler built by AppModule from the Application alone, fetching the
 * Application anew on each get().
 */
package app.di;

import android.app.Application;
import app.encryption.EncryptionHandler;

public final class ApplicationProvider_ProvideEncryptionHandlerFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  public ApplicationProvider_ProvideEncryptionHandlerFactory(AppModule module,
      R5.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptionHandler get() {
    return provideEncryptionHandler(module, applicationProvider.get());
  }

  public static EncryptionHandler provideEncryptionHandler(AppModule instance,
      Application application) {
    // The module's handler is routed through l5.b_2.c rather than returned directly, and get()
    // reaches this same path.
    return l5.b_2.c(instance.provideEncryptionHandler(application));
  }
}

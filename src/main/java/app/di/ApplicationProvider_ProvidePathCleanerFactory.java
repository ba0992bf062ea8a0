/*
 * Yields a NewTaskViewModel from AppModule.providePathCleaner, using the Application, a PathHelper
 * and an ElemHelper.
 */
package app.di;

import android.app.Application;
import app.backup.NewTaskViewModel;
import app.helper.ElemHelper;
import app.helper.PathHelper;

public final class ApplicationProvider_ProvidePathCleanerFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvidePathCleanerFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public NewTaskViewModel get() {
    // The three providers are read afresh on every call, Application first, so nothing from an
    // earlier call is reused here.
    return providePathCleaner(module, applicationProvider.get(), ioHandlerProvider.get(), elemHelperProvider.get());
  }

  public static NewTaskViewModel providePathCleaner(AppModule instance, Application application,
      PathHelper ioHandler, ElemHelper elemHelper) {
    // Static form shared with get(). The module's view model passes through l5.b_2.c, and this
    // class offers no create method, only the constructor.
    return l5.b_2.c(instance.providePathCleaner(application, ioHandler, elemHelper));
  }
}

/*
 * Creates an EditTaskViewModel through AppModule.providePathArchiver, combining the Application, a
 * PathHelper and an ElemHelper taken from providers.
 */
package app.di;

import android.app.Application;
import app.backup.EditTaskViewModel;
import app.helper.ElemHelper;
import app.helper.PathHelper;

public final class ApplicationProvider_ProvidePathArchiverFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvidePathArchiverFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public EditTaskViewModel get() {
    // Arguments are fetched in field order: Application, then PathHelper, then ElemHelper. They
    // are positional, so this order must match providePathArchiver's parameters.
    return providePathArchiver(module, applicationProvider.get(), ioHandlerProvider.get(), elemHelperProvider.get());
  }

  public static EditTaskViewModel providePathArchiver(AppModule instance, Application application,
      PathHelper ioHandler, ElemHelper elemHelper) {
    // This factory is created only through its public constructor, since it has no create method;
    // the module's result passes through l5.b_2.c.
    return l5.b_2.c(instance.providePathArchiver(application, ioHandler, elemHelper));
  }
}

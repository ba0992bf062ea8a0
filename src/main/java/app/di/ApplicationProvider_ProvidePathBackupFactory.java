/*
 * Yields a NewFolderViewModel from AppModule.providePathBackup, given the Application, a
 * PathHelper and an ElemHelper drawn from providers.
 */
package app.di;

import android.app.Application;
import app.backup.NewFolderViewModel;
import app.helper.ElemHelper;
import app.helper.PathHelper;

public final class ApplicationProvider_ProvidePathBackupFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvidePathBackupFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public NewFolderViewModel get() {
    // Each call queries all three providers anew, in argument order, and hands the values to the
    // static method below.
    return providePathBackup(module, applicationProvider.get(), ioHandlerProvider.get(), elemHelperProvider.get());
  }

  public static NewFolderViewModel providePathBackup(AppModule instance, Application application,
      PathHelper ioHandler, ElemHelper elemHelper) {
    // Callers that already hold the three values can use this directly and skip the providers; the
    // value returned is what l5.b_2.c gives back for the module's view model.
    return l5.b_2.c(instance.providePathBackup(application, ioHandler, elemHelper));
  }
}

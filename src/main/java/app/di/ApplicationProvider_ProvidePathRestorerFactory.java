/*
 * Produces an EditFolderViewModel via AppModule.providePathRestorer from the Application, a
 * PathHelper and an ElemHelper held as providers.
 */
package app.di;

import android.app.Application;
import app.backup.EditFolderViewModel;
import app.helper.ElemHelper;
import app.helper.PathHelper;

public final class ApplicationProvider_ProvidePathRestorerFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvidePathRestorerFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public EditFolderViewModel get() {
    // Reads Application, PathHelper and ElemHelper in that order on each call, then delegates
    // positionally to the static method.
    return providePathRestorer(module, applicationProvider.get(), ioHandlerProvider.get(), elemHelperProvider.get());
  }

  public static EditFolderViewModel providePathRestorer(AppModule instance,
      Application application, PathHelper ioHandler, ElemHelper elemHelper) {
    // Usable without providers when the three inputs are already at hand; the result from the
    // module goes through l5.b_2.c before it is returned.
    return l5.b_2.c(instance.providePathRestorer(application, ioHandler, elemHelper));
  }
}

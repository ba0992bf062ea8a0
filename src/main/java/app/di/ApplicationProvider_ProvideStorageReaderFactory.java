/*
 * Builds an EditNoteViewModel through AppModule.provideStorageReader, taking the Application, a
 * PathHelper and an ElemHelper from providers.
 */
package app.di;

import android.app.Application;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import app.viewmodel.EditNoteViewModel;

public final class ApplicationProvider_ProvideStorageReaderFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvideStorageReaderFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public EditNoteViewModel get() {
    // Provider reads happen once per call in argument order, Application, PathHelper, ElemHelper,
    // before the static method runs.
    return provideStorageReader(module, applicationProvider.get(), ioHandlerProvider.get(), elemHelperProvider.get());
  }

  public static EditNoteViewModel provideStorageReader(AppModule instance,
      Application application, PathHelper ioHandler, ElemHelper elemHelper) {
    // Static route used by get(). The module's view model is passed through l5.b_2.c, and the
    // factory itself is made only through its constructor.
    return l5.b_2.c(instance.provideStorageReader(application, ioHandler, elemHelper));
  }
}

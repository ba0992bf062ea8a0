/*
 * Builds a NewNoteViewModel through AppModule.provideStorageWriter from the Application, a
 * PathHelper and an ElemHelper.
 */
package app.di;

import android.app.Application;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import app.viewmodel.NewNoteViewModel;

public final class ApplicationProvider_ProvideStorageWriterFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvideStorageWriterFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public NewNoteViewModel get() {
    // All three providers are queried on each call in declared order, and their values go
    // positionally to provideStorageWriter below.
    return provideStorageWriter(module, applicationProvider.get(), ioHandlerProvider.get(), elemHelperProvider.get());
  }

  public static NewNoteViewModel provideStorageWriter(AppModule instance, Application application,
      PathHelper ioHandler, ElemHelper elemHelper) {
    // Callers with ready instances can bypass the providers here; the module's NewNoteViewModel
    // passes through l5.b_2.c before it is returned.
    return l5.b_2.c(instance.provideStorageWriter(application, ioHandler, elemHelper));
  }
}

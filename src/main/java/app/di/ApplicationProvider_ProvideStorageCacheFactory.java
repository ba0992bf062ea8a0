/*
 * Produces a NoteViewModel via AppModule.provideStorageCache, built from the Application, a
 * PathHelper and an ElemHelper.
 */
package app.di;

import android.app.Application;
import app.helper.ElemHelper;
import app.helper.PathHelper;
import app.viewmodel.NoteViewModel;

public final class ApplicationProvider_ProvideStorageCacheFactory implements l5.c_2 {
  private final AppModule module;

  private final R5.a_2<Application> applicationProvider;

  private final R5.a_2<PathHelper> ioHandlerProvider;

  private final R5.a_2<ElemHelper> elemHelperProvider;

  public ApplicationProvider_ProvideStorageCacheFactory(AppModule module,
      R5.a_2<Application> applicationProvider, R5.a_2<PathHelper> ioHandlerProvider,
      R5.a_2<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ioHandlerProvider = ioHandlerProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public NoteViewModel get() {
    // Every call re-reads all three providers left to right and forwards the values; no
    // NoteViewModel is stored by this factory.
    return provideStorageCache(module, applicationProvider.get(), ioHandlerProvider.get(), elemHelperProvider.get());
  }

  public static NoteViewModel provideStorageCache(AppModule instance, Application application,
      PathHelper ioHandler, ElemHelper elemHelper) {
    // The module's NoteViewModel is handed to l5.b_2.c and that result is returned. Callers
    // holding the inputs may call this directly.
    return l5.b_2.c(instance.provideStorageCache(application, ioHandler, elemHelper));
  }
}

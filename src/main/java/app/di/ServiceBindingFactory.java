/*
 * Supplies a ClipboardHelper from ClipboardModule.provideClipboardHelper, combining an ElemHelper
 * and a ClipboardSource that get() pulls from two stored providers.
 */
package app.di;

import app.helper.ClipboardHelper;
import app.helper.ElemHelper;
import app.helper.ClipboardSource;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBindingFactory implements Factory {
  private final ClipboardModule module;

  /**
   * The provider fields put off resolving the ElemHelper and ClipboardSource until get() is
   * called, and each get() resolves both again, ElemHelper first.
   */
  private final Provider<ElemHelper> firstProvider;

  private final Provider<ClipboardSource> secondProvider;

  public ServiceBindingFactory(ClipboardModule module, Provider<ElemHelper> firstProvider,
      Provider<ClipboardSource> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static ServiceBindingFactory create(ClipboardModule module,
      Provider<ElemHelper> firstProvider, Provider<ClipboardSource> secondProvider) {
    return new app.di.ServiceBindingFactory(module, firstProvider, secondProvider);
  }

  public static ClipboardHelper proxyProvideClipboardHelper(ClipboardModule instance,
      ElemHelper elemHelper, ClipboardSource clipboardSource) {
    // A null ClipboardHelper from the module throws NullPointerException and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardHelper(elemHelper, clipboardSource));
  }

  @Override
  public ClipboardHelper get() {
    return proxyProvideClipboardHelper(module, firstProvider.get(), secondProvider.get());
  }
}

/*
 * Supplies a FileService from FileModule.provideFileService, given a PathHelper and a
 * NotificationInteractor read from two stored a_2 values, and returns the module result after
 * b_2.c. get resolves both values and delegates to the static provide.
 */
package app.di;

import R5.a_2;
import app.domain.common.NotificationInteractor;
import files.FileService;
import files.PathHelper;
import l5.b_2;
import l5.c_2;

public final class ServiceFactory implements c_2<FileService> {
  private final FileModule module;

  private final a_2<PathHelper> requestProvider;

  /**
   * Holds the same NotificationInteractor type that GatewayFactory builds.
   */
  private final a_2<NotificationInteractor> resultProvider;

  public ServiceFactory(
      FileModule module,
      a_2<PathHelper> requestProvider,
      a_2<NotificationInteractor> resultProvider
  ) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public FileService get() {
    return provide(module, requestProvider.get(), resultProvider.get());
  }

  public static ServiceFactory create(
      FileModule module,
      a_2<PathHelper> requestProvider,
      a_2<NotificationInteractor> resultProvider
  ) {
    return new ServiceFactory(module, requestProvider, resultProvider);
  }

  public static FileService provide(
      FileModule module,
      PathHelper request,
      NotificationInteractor result
  ) {
    return b_2.c(
        module.provideFileService(request, result)
    );
  }
}

/*
 * Supplies a NotificationInteractor by passing a RoomNotificationRepository and a ChangeDispatcher
 * to AppModule.provideNotificationInteractor, then returning the result after b_2.c. get resolves
 * both stored a_2 values, requestProvider first, and forwards them to the static provide.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.domain.common.NotificationInteractor;
import app.room.RoomNotificationRepository;
import l5.b_2;
import l5.c_2;

public final class GatewayFactory implements c_2<NotificationInteractor> {
  private final AppModule module;

  private final a_2<RoomNotificationRepository> requestProvider;

  private final a_2<ChangeDispatcher> configProvider;

  public GatewayFactory(
      AppModule module,
      a_2<RoomNotificationRepository> requestProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NotificationInteractor get() {
    return provide(module, requestProvider.get(), configProvider.get());
  }

  /**
   * Same as the constructor. The a_2 values are held unresolved, so a null one fails only once get
   * is called.
   */
  public static GatewayFactory create(
      AppModule module,
      a_2<RoomNotificationRepository> requestProvider,
      a_2<ChangeDispatcher> configProvider
  ) {
    return new GatewayFactory(module, requestProvider, configProvider);
  }

  public static NotificationInteractor provide(
      AppModule module,
      RoomNotificationRepository request,
      ChangeDispatcher config
  ) {
    return b_2.c(
        module.provideNotificationInteractor(request, config)
    );
  }
}

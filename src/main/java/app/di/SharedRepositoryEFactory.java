/*
 * Builds a RoomNotificationRepository from a NotificationRepository and a ChangeDispatcher through
 * SharedRepositoryModule.provideRoomNotificationRepository, and resolves both inputs from stored
 * providers only when get() is called.
 */
package app.di;

import app.data.NotificationRepository;
import app.cache.ChangeDispatcher;
import app.room.RoomNotificationRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryEFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<NotificationRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  /**
   * Keeps the providers and not their values, so creating the factory resolves neither the
   * repository nor the dispatcher.
   */
  public SharedRepositoryEFactory(SharedRepositoryModule module,
      Provider<NotificationRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryEFactory create(
      SharedRepositoryModule module,
      Provider<NotificationRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryEFactory(module, firstProvider, secondProvider);
  }

  public static RoomNotificationRepository proxyProvideRoomNotificationRepository(
      SharedRepositoryModule instance, NotificationRepository notificationRepository,
      ChangeDispatcher changeDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomNotificationRepository(notificationRepository, changeDispatcher));
  }

  @Override
  public RoomNotificationRepository get() {
    // Arguments are evaluated left to right, so the NotificationRepository provider runs before
    // the ChangeDispatcher provider; a null result from the module throws NullPointerException.
    return proxyProvideRoomNotificationRepository(module, firstProvider.get(), secondProvider.get());
  }
}

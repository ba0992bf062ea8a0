/*
 * Produces a RoomFolderCache by giving SharedRepositoryModule.provideRoomFolderCache an
 * ElementRecordRepository and a ChangeDispatcher, both taken from providers at get() time.
 */
package app.di;

import app.data.ElementRecordRepository;
import app.cache.ChangeDispatcher;
import app.room.RoomFolderCache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryCFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<ElementRecordRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  public SharedRepositoryCFactory(SharedRepositoryModule module,
      Provider<ElementRecordRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryCFactory create(
      SharedRepositoryModule module,
      Provider<ElementRecordRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryCFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static entry for callers that already hold the module and both inputs; it applies the same
   * null check and throws NullPointerException when the module returns null.
   */
  public static RoomFolderCache proxyProvideRoomFolderCache(SharedRepositoryModule instance,
      ElementRecordRepository elementRecordRepository, ChangeDispatcher changeDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomFolderCache(elementRecordRepository, changeDispatcher));
  }

  @Override
  public RoomFolderCache get() {
    // No instance is kept between calls, so every get() asks both providers and the module again.
    return proxyProvideRoomFolderCache(module, firstProvider.get(), secondProvider.get());
  }
}

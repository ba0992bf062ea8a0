/*
 * Produces a RoomCache from a FolderRepository and a ChangeDispatcher through
 * SharedRepositoryModule.provideRoomCache; get() resolves both inputs from providers and delegates
 * to the static proxy.
 */
package app.di;

import data.repository.FolderRepository;
import app.cache.ChangeDispatcher;
import app.cache.room.RoomCache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryGFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<FolderRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  public SharedRepositoryGFactory(SharedRepositoryModule module,
      Provider<FolderRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryGFactory create(SharedRepositoryModule module,
      Provider<FolderRepository> firstProvider, Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryGFactory(module, firstProvider, secondProvider);
  }

  public static RoomCache proxyProvideRoomCache(SharedRepositoryModule instance,
      FolderRepository folderRepository, ChangeDispatcher changeDispatcher) {
    // A null RoomCache from the module is rejected with NullPointerException, both for get() and
    // for direct callers of this method.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomCache(folderRepository, changeDispatcher));
  }

  @Override
  public RoomCache get() {
    // Each call resolves the FolderRepository and then the ChangeDispatcher again, in argument
    // order, and builds nothing itself.
    return proxyProvideRoomCache(module, firstProvider.get(), secondProvider.get());
  }
}

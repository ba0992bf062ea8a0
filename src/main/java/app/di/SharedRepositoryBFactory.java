/*
 * Wraps an ElemIdRepository together with a ChangeDispatcher into a RoomElemIdRepository through
 * SharedRepositoryModule.provideRoomElemIdRepository, and resolves both inputs from providers when
 * get() runs.
 */
package app.di;

import app.data.ElemIdRepository;
import app.cache.ChangeDispatcher;
import app.room.RoomElemIdRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryBFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<ElemIdRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  /**
   * Only stores the module and the two providers; neither provider is called before get(), so
   * construction does not touch the repository or the dispatcher.
   */
  public SharedRepositoryBFactory(SharedRepositoryModule module,
      Provider<ElemIdRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryBFactory create(
      SharedRepositoryModule module,
      Provider<ElemIdRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryBFactory(module, firstProvider, secondProvider);
  }

  public static RoomElemIdRepository proxyProvideRoomElemIdRepository(
      SharedRepositoryModule instance, ElemIdRepository elemIdRepository,
      ChangeDispatcher changeDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomElemIdRepository(elemIdRepository, changeDispatcher));
  }

  @Override
  public RoomElemIdRepository get() {
    // Java evaluates arguments left to right, so the repository is resolved before the dispatcher;
    // a null result from the module throws NullPointerException.
    return proxyProvideRoomElemIdRepository(module, firstProvider.get(), secondProvider.get());
  }
}

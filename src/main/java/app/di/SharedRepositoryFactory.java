/*
 * Supplies a RoomDayRepository by passing an ItemRepository and a ChangeDispatcher to
 * SharedRepositoryModule.provideRoomDayRepository, both fetched from providers inside get().
 */
package app.di;

import app.data.ItemRepository;
import app.cache.ChangeDispatcher;
import app.room.RoomDayRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<ItemRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  /**
   * The constructor only records the module and the two providers, and create() just calls it; no
   * dependency is touched until get().
   */
  public SharedRepositoryFactory(SharedRepositoryModule module,
      Provider<ItemRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryFactory create(
      SharedRepositoryModule module,
      Provider<ItemRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryFactory(module, firstProvider, secondProvider);
  }

  public static RoomDayRepository proxyProvideRoomDayRepository(
      SharedRepositoryModule instance, ItemRepository itemRepository,
      ChangeDispatcher changeDispatcher) {
    // checkNotNullFromProvides returns a non-null repository unchanged and throws
    // NullPointerException for null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDayRepository(itemRepository, changeDispatcher));
  }

  @Override
  public RoomDayRepository get() {
    return proxyProvideRoomDayRepository(module, firstProvider.get(), secondProvider.get());
  }
}

/*
 * Supplies a ScheduleCache by passing a ScheduleRepository and a ChangeDispatcher to
 * SharedRepositoryModule.provideScheduleCache, and resolves both through stored providers at get()
 * time.
 */
package app.di;

import app.repository.ScheduleRepository;
import app.cache.ChangeDispatcher;
import app.cache.room.ScheduleCache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryIFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<ScheduleRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  public SharedRepositoryIFactory(SharedRepositoryModule module,
      Provider<ScheduleRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryIFactory create(SharedRepositoryModule module,
      Provider<ScheduleRepository> firstProvider, Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryIFactory(module, firstProvider, secondProvider);
  }

  /**
   * Can be called directly with resolved inputs; like get(), it turns a null ScheduleCache from
   * the module into a NullPointerException.
   */
  public static ScheduleCache proxyProvideScheduleCache(SharedRepositoryModule instance,
      ScheduleRepository scheduleRepository, ChangeDispatcher changeDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleCache(scheduleRepository, changeDispatcher));
  }

  @Override
  public ScheduleCache get() {
    // The ScheduleRepository provider runs before the ChangeDispatcher provider, and no result is
    // kept, so each call reaches the module again.
    return proxyProvideScheduleCache(module, firstProvider.get(), secondProvider.get());
  }
}

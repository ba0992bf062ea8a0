/*
 * Provides an ItemCache by combining a TaskRepository and a ChangeDispatcher in
 * SharedRepositoryModule.provideItemCache, and get() resolves both from providers each time.
 */
package app.di;

import data.repository.TaskRepository;
import app.cache.ChangeDispatcher;
import app.cache.room.ItemCache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryFFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<TaskRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  public SharedRepositoryFFactory(SharedRepositoryModule module,
      Provider<TaskRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryFFactory create(SharedRepositoryModule module,
      Provider<TaskRepository> firstProvider, Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryFFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static form for inputs that are already resolved; a null ItemCache from the module is reported
   * as a NullPointerException.
   */
  public static ItemCache proxyProvideItemCache(SharedRepositoryModule instance,
      TaskRepository taskRepository, ChangeDispatcher changeDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemCache(taskRepository, changeDispatcher));
  }

  @Override
  public ItemCache get() {
    // Nothing is cached here, so whether callers share one ItemCache rests on the module or on the
    // binding around this factory.
    return proxyProvideItemCache(module, firstProvider.get(), secondProvider.get());
  }
}

/*
 * Builds a TaskCache2 by handing a BookmarkRepository and a ChangeDispatcher to
 * SharedRepositoryModule.provideTaskCache2, and takes both from providers when get() runs.
 */
package app.di;

import data.repository.BookmarkRepository;
import app.cache.ChangeDispatcher;
import app.cache.room.TaskCache2;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryHFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<BookmarkRepository> firstProvider;

  private final Provider<ChangeDispatcher> secondProvider;

  /**
   * Stores the module and providers without calling them, so the bookmark repository and
   * dispatcher are resolved only when needed, once per get().
   */
  public SharedRepositoryHFactory(SharedRepositoryModule module,
      Provider<BookmarkRepository> firstProvider,
      Provider<ChangeDispatcher> secondProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;
  }

  public static SharedRepositoryHFactory create(SharedRepositoryModule module,
      Provider<BookmarkRepository> firstProvider, Provider<ChangeDispatcher> secondProvider) {
    return new app.di.SharedRepositoryHFactory(module, firstProvider, secondProvider);
  }

  public static TaskCache2 proxyProvideTaskCache2(SharedRepositoryModule instance,
      BookmarkRepository bookmarkRepository, ChangeDispatcher changeDispatcher) {
    // Throws NullPointerException if the module returns null, so an injected TaskCache2 is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskCache2(bookmarkRepository, changeDispatcher));
  }

  @Override
  public TaskCache2 get() {
    return proxyProvideTaskCache2(module, firstProvider.get(), secondProvider.get());
  }
}

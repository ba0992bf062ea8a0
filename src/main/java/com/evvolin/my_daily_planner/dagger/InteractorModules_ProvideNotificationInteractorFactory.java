/*
 * Builds a NotificationInteractor from a NotificationRepository and a MainCacheRepository through
 * the module's provideNotificationInteractor. get() forwards to provideInstance, which pulls one
 * instance from each provider and passes them to the proxy method. The proxy turns a null result
 * into an exception. Each get() call builds anew, since this class caches nothing.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.NotificationRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideNotificationInteractorFactory implements Factory<NotificationInteractor> {
  private final InteractorModules module;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  /**
   * Only stores its arguments; no provider is invoked during construction, so dependencies are
   * created lazily on get().
   */
  public InteractorModules_ProvideNotificationInteractorFactory(InteractorModules module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public NotificationInteractor get() {
    return provideInstance(module, repositoryProvider, mainCacheRepositoryProvider);
  }

  public static InteractorModules_ProvideNotificationInteractorFactory create(
      InteractorModules module, Provider<NotificationRepository> repositoryProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideNotificationInteractorFactory(module, repositoryProvider, mainCacheRepositoryProvider);
  }

  /**
   * The repository provider is asked before the cache provider, following argument order. If
   * either throws, the module method is not reached.
   */
  public static NotificationInteractor provideInstance(InteractorModules module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return proxyProvideNotificationInteractor(module, repositoryProvider.get(), mainCacheRepositoryProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null, so callers of get() never receive
   * null.
   */
  public static NotificationInteractor proxyProvideNotificationInteractor(InteractorModules instance,
      NotificationRepository repository, MainCacheRepository mainCacheRepository) {
    return Preconditions.checkNotNull(instance.provideNotificationInteractor(repository, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

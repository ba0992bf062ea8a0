/*
 * Supplies TaskInteractor instances to Dagger by resolving four dependencies from their Providers
 * and passing them, with the InteractorModules instance, to its provideTaskInteractor method.
 * Control runs from get() to provideInstance() to proxyProvideTaskInteractor(). Each static step
 * can also be called on its own: provideInstance when only Providers are at hand, and the proxy
 * when the dependencies are already resolved. Nothing is cached here, so every get() resolves the
 * Providers again and calls the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.TaskRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideTaskInteractorFactory implements Factory<TaskInteractor> {
  /**
   * Module whose provideTaskInteractor builds the result. It is not null-checked here, so a null
   * module fails with a NullPointerException on the first get(), not at construction.
   */
  private final InteractorModules module;

  /**
   * Providers are stored rather than resolved, so no dependency is obtained until get() is called.
   */
  private final Provider<TaskRepository> repositoryProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<ElemIdInteractor> elemIdInteractorProvider;

  private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

  public InteractorModules_ProvideTaskInteractorFactory(
      InteractorModules module,
      Provider<TaskRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.elemIdInteractorProvider = elemIdInteractorProvider;
    this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
  }

  @Override
  public TaskInteractor get() {
    return provideInstance(module, repositoryProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  public static InteractorModules_ProvideTaskInteractorFactory create(
      InteractorModules module,
      Provider<TaskRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    return new InteractorModules_ProvideTaskInteractorFactory(module, repositoryProvider, notificationInteractorProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
  }

  public static TaskInteractor provideInstance(
      InteractorModules module,
      Provider<TaskRepository> repositoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ElemIdInteractor> elemIdInteractorProvider,
      Provider<MainCacheRepository> mainCacheRepositoryProvider) {
    // Java evaluates these arguments left to right, so the repository is resolved first and the
    // cache repository last. If any Provider throws, the ones after it are never asked and the
    // module is not called.
    return proxyProvideTaskInteractor(module, repositoryProvider.get(), notificationInteractorProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
  }

  public static TaskInteractor proxyProvideTaskInteractor(
      InteractorModules instance, TaskRepository repository,
      NotificationInteractor notificationInteractor, ElemIdInteractor elemIdInteractor,
      MainCacheRepository mainCacheRepository) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideTaskInteractor(repository, notificationInteractor, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

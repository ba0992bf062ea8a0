/*
 * Provides an ElemIdInteractor that the module builds from an ElemIdRepository and a
 * MainCacheRepository. Both providers are resolved only when get() is called, and again on each
 * call. This factory takes no interactor dependencies. The day and folder interactor factories
 * shown here take an ElemIdInteractor provider as one of their inputs.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.ElemIdRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideElemIdInteractorFactory implements Factory<ElemIdInteractor> {
    private final InteractorModules module;

    private final Provider<ElemIdRepository> repositoryProvider;

    private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

    public InteractorModules_ProvideElemIdInteractorFactory(InteractorModules module,
            Provider<ElemIdRepository> repositoryProvider,
            Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
    }

    public static InteractorModules_ProvideElemIdInteractorFactory create(InteractorModules module, Provider<ElemIdRepository> repositoryProvider, Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        return new InteractorModules_ProvideElemIdInteractorFactory(module, repositoryProvider, mainCacheRepositoryProvider);
    }

    public static ElemIdInteractor provideInstance(InteractorModules module, Provider<ElemIdRepository> repositoryProvider, Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        // The repository is resolved before the cache, following Java's left-to-right argument
        // evaluation.
        return proxyProvideElemIdInteractor(module, repositoryProvider.get(), mainCacheRepositoryProvider.get());
    }

    public static ElemIdInteractor proxyProvideElemIdInteractor(InteractorModules instance, ElemIdRepository repository, MainCacheRepository mainCacheRepository) {
        // A null from provideElemIdInteractor becomes a NullPointerException carrying this
        // message, so no null reaches the dependents.
        return Preconditions.checkNotNull(instance.provideElemIdInteractor(repository, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ElemIdInteractor get() {
        return provideInstance(module, repositoryProvider, mainCacheRepositoryProvider);
    }
}

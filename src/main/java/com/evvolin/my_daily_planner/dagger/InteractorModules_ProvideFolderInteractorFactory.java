/*
 * Supplies a FolderInteractor from a FolderRepository, an ElemIdInteractor and a
 * MainCacheRepository. It has the same shape as the DayInteractor factory, with a folder
 * repository in place of the day repository. get() forwards the stored providers to
 * provideInstance, which resolves them and calls proxyProvideFolderInteractor. That method calls
 * the module and rejects a null result. Construction only stores references.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.FolderRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideFolderInteractorFactory implements Factory<FolderInteractor> {
    private final InteractorModules module;

    private final Provider<FolderRepository> repositoryProvider;

    private final Provider<ElemIdInteractor> elemIdInteractorProvider;

    private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

    public InteractorModules_ProvideFolderInteractorFactory(InteractorModules module,
            Provider<FolderRepository> repositoryProvider,
            Provider<ElemIdInteractor> elemIdInteractorProvider,
            Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.elemIdInteractorProvider = elemIdInteractorProvider;
        this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
    }

    public static InteractorModules_ProvideFolderInteractorFactory create(InteractorModules module, Provider<FolderRepository> repositoryProvider, Provider<ElemIdInteractor> elemIdInteractorProvider, Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        return new InteractorModules_ProvideFolderInteractorFactory(module, repositoryProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
    }

    public static FolderInteractor provideInstance(InteractorModules module, Provider<FolderRepository> repositoryProvider, Provider<ElemIdInteractor> elemIdInteractorProvider, Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        // Resolution order is repository, then ElemIdInteractor, then cache. If the
        // ElemIdInteractor provider is the factory shown above, the cache provider is asked once
        // through it and once more here within a single get().
        return proxyProvideFolderInteractor(module, repositoryProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
    }

    public static FolderInteractor proxyProvideFolderInteractor(InteractorModules instance, FolderRepository repository, ElemIdInteractor elemIdInteractor, MainCacheRepository mainCacheRepository) {
        // The null check covers only the module's return value; the three arguments are passed on
        // without checks.
        return Preconditions.checkNotNull(instance.provideFolderInteractor(repository, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FolderInteractor get() {
        return provideInstance(module, repositoryProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
    }
}

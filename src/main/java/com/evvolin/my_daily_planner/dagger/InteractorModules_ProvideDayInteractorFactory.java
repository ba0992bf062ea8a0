/*
 * Supplies a DayInteractor by pulling a DayRepository, an ElemIdInteractor and a
 * MainCacheRepository from their providers and handing them to the module's provideDayInteractor
 * method. The constructor only stores the module and the providers. Nothing is resolved until
 * get() runs, and each get() repeats the whole resolution. The static create, provideInstance and
 * proxy methods let callers reach the same construction with or without a factory instance. Every
 * path ends in the null check inside the proxy.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.data.repositories.DayRepository;
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository;
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideDayInteractorFactory implements Factory<DayInteractor> {
    private final InteractorModules module;

    private final Provider<DayRepository> repositoryProvider;

    private final Provider<ElemIdInteractor> elemIdInteractorProvider;

    private final Provider<MainCacheRepository> mainCacheRepositoryProvider;

    public InteractorModules_ProvideDayInteractorFactory(InteractorModules module,
            Provider<DayRepository> repositoryProvider,
            Provider<ElemIdInteractor> elemIdInteractorProvider,
            Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.elemIdInteractorProvider = elemIdInteractorProvider;
        this.mainCacheRepositoryProvider = mainCacheRepositoryProvider;
    }

    public static InteractorModules_ProvideDayInteractorFactory create(InteractorModules module, Provider<DayRepository> repositoryProvider, Provider<ElemIdInteractor> elemIdInteractorProvider, Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        return new InteractorModules_ProvideDayInteractorFactory(module, repositoryProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
    }

    public static DayInteractor provideInstance(InteractorModules module, Provider<DayRepository> repositoryProvider, Provider<ElemIdInteractor> elemIdInteractorProvider, Provider<MainCacheRepository> mainCacheRepositoryProvider) {
        // Java evaluates arguments left to right, so the repository is resolved first, then the
        // ElemIdInteractor, then the cache. If any provider throws, the later ones are never
        // asked.
        return proxyProvideDayInteractor(module, repositoryProvider.get(), elemIdInteractorProvider.get(), mainCacheRepositoryProvider.get());
    }

    public static DayInteractor proxyProvideDayInteractor(InteractorModules instance, DayRepository repository, ElemIdInteractor elemIdInteractor, MainCacheRepository mainCacheRepository) {
        // If the module method returns null, this throws a NullPointerException with this message
        // instead of handing null to whoever injected a DayInteractor.
        return Preconditions.checkNotNull(instance.provideDayInteractor(repository, elemIdInteractor, mainCacheRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DayInteractor get() {
        return provideInstance(module, repositoryProvider, elemIdInteractorProvider, mainCacheRepositoryProvider);
    }
}

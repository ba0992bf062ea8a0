/*
 * Builds a StatisticsViewModel for Dagger from the Application and a DayWithFullChildrenInteractor
 * by passing them to ViewModelModule.provideStatisticsViewModel. get() hands the stored providers
 * to provideInstance, which resolves the Application first and the interactor second.
 * proxyProvideStatisticsViewModel then makes the module call and throws a NullPointerException if
 * it returns null. Nothing is cached, so every get() resolves both providers and calls the module
 * again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideStatisticsViewModelFactory implements Factory<StatisticsViewModel> {
    private final ViewModelModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider;

    public ViewModelModule_ProvideStatisticsViewModelFactory(ViewModelModule module,
        Provider<Application> applicationProvider,
        Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider) {
        // Only stores references; a null module or provider is not caught here but fails when
        // get() first uses it.
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.dayWithFullChildrenInteractorProvider = dayWithFullChildrenInteractorProvider;
    }

    @Override
    public StatisticsViewModel get() {
        return provideInstance(module, applicationProvider, dayWithFullChildrenInteractorProvider);
    }

    public static ViewModelModule_ProvideStatisticsViewModelFactory create(ViewModelModule module,
        Provider<Application> applicationProvider,
        Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider) {
        return new ViewModelModule_ProvideStatisticsViewModelFactory(module, applicationProvider, dayWithFullChildrenInteractorProvider);
    }

    public static StatisticsViewModel provideInstance(ViewModelModule module,
        Provider<Application> applicationProvider,
        Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider) {
        // If the Application provider throws, the interactor provider is never called and the
        // module is not reached.
        return proxyProvideStatisticsViewModel(module, applicationProvider.get(), dayWithFullChildrenInteractorProvider.get());
    }

    public static StatisticsViewModel proxyProvideStatisticsViewModel(ViewModelModule instance,
        Application application, DayWithFullChildrenInteractor dayWithFullChildrenInteractor) {
        // The null check means callers never receive a null StatisticsViewModel; a null from the
        // module fails at the get() call instead.
        return Preconditions.checkNotNull(instance.provideStatisticsViewModel(application, dayWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}

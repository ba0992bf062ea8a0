/*
 * Builds a TaskCreatorViewModel for Dagger by resolving the Application, a PathHelper and an
 * ElemHelper and passing them to ViewModelModule.provideTaskCreatorViewModel. The constructor or
 * create stores the module and the three providers. get() sends them through provideInstance,
 * which calls each provider in that order, on to proxyProvideTaskCreatorViewModel, which rejects a
 * null result. Each get() repeats the whole chain, as this factory keeps no instance.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskCreatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTaskCreatorViewModelFactory implements Factory<TaskCreatorViewModel> {
    private final ViewModelModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<PathHelper> pathHelperProvider;

    private final Provider<ElemHelper> elemHelperProvider;

    /**
     * Unlike the search factory, this one takes the path helper before the element helper, the
     * same order the module call at the end uses.
     */
    public ViewModelModule_ProvideTaskCreatorViewModelFactory(ViewModelModule module,
        Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
        Provider<ElemHelper> elemHelperProvider) {
        // Assignments only; a null provider is accepted and only fails once provideInstance calls
        // get() on it.
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.pathHelperProvider = pathHelperProvider;
        this.elemHelperProvider = elemHelperProvider;
    }

    @Override
    public TaskCreatorViewModel get() {
        return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
    }

    public static ViewModelModule_ProvideTaskCreatorViewModelFactory create(ViewModelModule module,
        Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
        Provider<ElemHelper> elemHelperProvider) {
        return new ViewModelModule_ProvideTaskCreatorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
    }

    public static TaskCreatorViewModel provideInstance(ViewModelModule module,
        Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
        Provider<ElemHelper> elemHelperProvider) {
        // Providers are called left to right, so if the path helper provider throws, the element
        // helper provider is never called.
        return proxyProvideTaskCreatorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
    }

    public static TaskCreatorViewModel proxyProvideTaskCreatorViewModel(ViewModelModule instance,
        Application application, PathHelper pathHelper, ElemHelper elemHelper) {
        // A null from provideTaskCreatorViewModel becomes a NullPointerException with the quoted
        // message instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideTaskCreatorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

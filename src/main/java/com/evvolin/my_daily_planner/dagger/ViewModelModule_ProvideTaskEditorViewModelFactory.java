/*
 * Builds a TaskEditorViewModel for Dagger from the same three dependencies as the task creator
 * factory, the Application, a PathHelper and an ElemHelper, but passes them to
 * ViewModelModule.provideTaskEditorViewModel. get() hands the stored providers to provideInstance,
 * which resolves them in that order. proxyProvideTaskEditorViewModel then makes the module call
 * and turns a null result into a NullPointerException. Each get() repeats the chain, since nothing
 * is cached here.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTaskEditorViewModelFactory implements Factory<TaskEditorViewModel> {
    private final ViewModelModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<PathHelper> pathHelperProvider;

    private final Provider<ElemHelper> elemHelperProvider;

    /**
     * Stores references only, so a null module or provider goes unnoticed until get() runs and
     * then fails with a NullPointerException.
     */
    public ViewModelModule_ProvideTaskEditorViewModelFactory(ViewModelModule module,
        Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
        Provider<ElemHelper> elemHelperProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.pathHelperProvider = pathHelperProvider;
        this.elemHelperProvider = elemHelperProvider;
    }

    @Override
    public TaskEditorViewModel get() {
        return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
    }

    public static ViewModelModule_ProvideTaskEditorViewModelFactory create(ViewModelModule module,
        Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
        Provider<ElemHelper> elemHelperProvider) {
        return new ViewModelModule_ProvideTaskEditorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
    }

    public static TaskEditorViewModel provideInstance(ViewModelModule module,
        Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
        Provider<ElemHelper> elemHelperProvider) {
        // Providers are resolved left to right; one that throws stops the chain before the later
        // providers and the module are called.
        return proxyProvideTaskEditorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
    }

    public static TaskEditorViewModel proxyProvideTaskEditorViewModel(ViewModelModule instance,
        Application application, PathHelper pathHelper, ElemHelper elemHelper) {
        // A null from provideTaskEditorViewModel becomes a NullPointerException with the quoted
        // message rather than a null handed to the caller.
        return Preconditions.checkNotNull(instance.provideTaskEditorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

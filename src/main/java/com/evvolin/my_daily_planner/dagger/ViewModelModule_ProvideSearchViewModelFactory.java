/*
 * Builds a SearchViewModel on demand for Dagger by resolving thirteen dependencies and handing
 * them to ViewModelModule.provideSearchViewModel. The constructor, or the static create method
 * that wraps it, stores the module and one Provider per dependency. get() forwards them to
 * provideInstance, which calls get() on every provider and passes the results to
 * proxyProvideSearchViewModel; that method makes the module call and rejects a null result. No
 * field changes after construction and nothing is cached here, so each get() call runs the whole
 * chain again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.helpers.ClipboardHelper;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
    /**
     * Module whose provideSearchViewModel method does the construction; it is not null-checked
     * here, so a null module only shows up as a NullPointerException once get() reaches the module
     * call.
     */
    private final ViewModelModule module;

    /**
     * Providers are held instead of resolved values so that no dependency is obtained until get()
     * runs; the Application comes first in every parameter list below.
     */
    private final Provider<Application> applicationProvider;

    /**
     * The clipboard, element and path helpers sit between the Application and the interactors in
     * every parameter list of this class, in this same order.
     */
    private final Provider<ClipboardHelper> clipboardHelperProvider;

    private final Provider<ElemHelper> elemHelperProvider;

    private final Provider<PathHelper> pathHelperProvider;

    /**
     * The plain day, folder and task interactors come first among the interactors, in the same
     * order in the constructor, create, provideInstance, the proxy and the module call.
     */
    private final Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider;

    private final Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider;

    private final Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider;

    /**
     * The recurring task, subtask and folder interactors follow the three plain interactors.
     */
    private final Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider;

    private final Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider;

    private final Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider;

    /**
     * The three template interactors come last, ending with the recurring folder template
     * interactor.
     */
    private final Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider;

    private final Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider;

    private final Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider;

    /**
     * Only stores references and calls none of the providers, so creating the factory resolves no
     * dependency and a failing provider only shows up at get().
     */
    public ViewModelModule_ProvideSearchViewModelFactory(ViewModelModule module,
        Provider<Application> applicationProvider,
        Provider<ClipboardHelper> clipboardHelperProvider, Provider<ElemHelper> elemHelperProvider,
        Provider<PathHelper> pathHelperProvider,
        Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
        Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
        Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
        Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
        Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
        Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
        Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
        Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
        Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
        // A null provider is accepted here and fails later with a NullPointerException when
        // provideInstance calls get() on it.
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.clipboardHelperProvider = clipboardHelperProvider;
        this.elemHelperProvider = elemHelperProvider;
        this.pathHelperProvider = pathHelperProvider;
        this.dayWithFullChildrenInteractorProvider = dayWithFullChildrenInteractorProvider;
        this.folderWithFullChildrenInteractorProvider = folderWithFullChildrenInteractorProvider;
        this.taskWithFullChildrenInteractorProvider = taskWithFullChildrenInteractorProvider;
        this.recurringTaskWithFullChildrenInteractorProvider = recurringTaskWithFullChildrenInteractorProvider;
        this.recurringSubtaskWithFullChildrenInteractorProvider = recurringSubtaskWithFullChildrenInteractorProvider;
        this.recurringFolderWithFullChildrenInteractorProvider = recurringFolderWithFullChildrenInteractorProvider;
        this.recurringTaskTemplateWithFullChildrenInteractorProvider = recurringTaskTemplateWithFullChildrenInteractorProvider;
        this.recurringSubtaskTemplateWithFullChildrenInteractorProvider = recurringSubtaskTemplateWithFullChildrenInteractorProvider;
        this.recurringFolderTemplateWithFullChildrenInteractorProvider = recurringFolderTemplateWithFullChildrenInteractorProvider;
    }

    /**
     * Shares one construction routine with the static path by passing the stored fields to
     * provideInstance.
     */
    @Override
    public SearchViewModel get() {
        // Each call reaches the module again; whether the SearchViewModel is a new object each
        // time depends on provideSearchViewModel and the providers, not on this factory.
        return provideInstance(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, pathHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
    }

    /**
     * Static equivalent of the constructor; either route ends with the same set of stored
     * providers and no dependency resolved yet.
     */
    public static ViewModelModule_ProvideSearchViewModelFactory create(ViewModelModule module,
        Provider<Application> applicationProvider,
        Provider<ClipboardHelper> clipboardHelperProvider, Provider<ElemHelper> elemHelperProvider,
        Provider<PathHelper> pathHelperProvider,
        Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
        Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
        Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
        Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
        Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
        Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
        Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
        Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
        Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
        // Returns a new factory on each call; factories built from the same arguments behave alike
        // because they hold nothing beyond those arguments.
        return new ViewModelModule_ProvideSearchViewModelFactory(module, applicationProvider, clipboardHelperProvider, elemHelperProvider, pathHelperProvider, dayWithFullChildrenInteractorProvider, folderWithFullChildrenInteractorProvider, taskWithFullChildrenInteractorProvider, recurringTaskWithFullChildrenInteractorProvider, recurringSubtaskWithFullChildrenInteractorProvider, recurringFolderWithFullChildrenInteractorProvider, recurringTaskTemplateWithFullChildrenInteractorProvider, recurringSubtaskTemplateWithFullChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider);
    }

    /**
     * Resolves each dependency through its provider's get(), in Java's left-to-right argument
     * order, from the Application first to the recurring folder template interactor last, then
     * delegates the module call to the proxy.
     */
    public static SearchViewModel provideInstance(ViewModelModule module,
        Provider<Application> applicationProvider,
        Provider<ClipboardHelper> clipboardHelperProvider, Provider<ElemHelper> elemHelperProvider,
        Provider<PathHelper> pathHelperProvider,
        Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
        Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
        Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
        Provider<RecurringTaskWithFullChildrenInteractor> recurringTaskWithFullChildrenInteractorProvider,
        Provider<RecurringSubtaskWithFullChildrenInteractor> recurringSubtaskWithFullChildrenInteractorProvider,
        Provider<RecurringFolderWithFullChildrenInteractor> recurringFolderWithFullChildrenInteractorProvider,
        Provider<RecurringTaskTemplateWithFullChildrenInteractor> recurringTaskTemplateWithFullChildrenInteractorProvider,
        Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> recurringSubtaskTemplateWithFullChildrenInteractorProvider,
        Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider) {
        // A provider that throws stops the chain: for example, if the clipboard helper provider
        // throws, the Application has already been resolved but the element helper and every later
        // provider are never called and the module is not reached.
        return proxyProvideSearchViewModel(module, applicationProvider.get(), clipboardHelperProvider.get(), elemHelperProvider.get(), pathHelperProvider.get(), dayWithFullChildrenInteractorProvider.get(), folderWithFullChildrenInteractorProvider.get(), taskWithFullChildrenInteractorProvider.get(), recurringTaskWithFullChildrenInteractorProvider.get(), recurringSubtaskWithFullChildrenInteractorProvider.get(), recurringFolderWithFullChildrenInteractorProvider.get(), recurringTaskTemplateWithFullChildrenInteractorProvider.get(), recurringSubtaskTemplateWithFullChildrenInteractorProvider.get(), recurringFolderTemplateWithFullChildrenInteractorProvider.get());
    }

    /**
     * Takes values that are already resolved, so it can be called directly when the dependencies
     * are at hand without providers.
     */
    public static SearchViewModel proxyProvideSearchViewModel(ViewModelModule instance,
        Application application, ClipboardHelper clipboardHelper, ElemHelper elemHelper,
        PathHelper pathHelper, DayWithFullChildrenInteractor dayWithFullChildrenInteractor,
        FolderWithFullChildrenInteractor folderWithFullChildrenInteractor,
        TaskWithFullChildrenInteractor taskWithFullChildrenInteractor,
        RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor,
        RecurringSubtaskWithFullChildrenInteractor recurringSubtaskWithFullChildrenInteractor,
        RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildrenInteractor,
        RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildrenInteractor,
        RecurringSubtaskTemplateWithFullChildrenInteractor recurringSubtaskTemplateWithFullChildrenInteractor,
        RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildrenInteractor) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the quoted message
        // when the module returns null, so a SearchViewModel returned from here is never null; the
        // arguments themselves are passed on unchecked.
        return Preconditions.checkNotNull(instance.provideSearchViewModel(application, clipboardHelper, elemHelper, pathHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}

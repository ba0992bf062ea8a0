/*
 * Provides a RecurringFolderTemplateWithFullChildrenInteractor built from three other interactors:
 * the folder-template with-children interactor, and the task and subtask template
 * with-full-children interactors. get() forwards the stored module and providers to
 * provideInstance, which resolves each provider and hands the instances to the proxy method. The
 * proxy calls the module's provideRecurringFolderTemplateWithFullChildrenInteractor and rejects a
 * null result. Each dependency is itself an interactor reached through a provider, so resolving it
 * may build further objects in turn. No instance is kept, so each get() goes through the module
 * again.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModules_ProvideRecurringFolderTemplateWithFullChildrenInteractorFactory implements Factory<RecurringFolderTemplateWithFullChildrenInteractor> {
  private final InteractorModules module;

  /**
   * Source of the with-children folder-template interactor, which the module combines with the two
   * full-children template interactors.
   */
  private final Provider<RecurringFolderTemplateWithChildrenInteractor> folderTemplateWithChildrenInteractorProvider;

  /**
   * Task-template and subtask-template interactors come through separate providers, so each is
   * resolved on its own when get() runs.
   */
  private final Provider<RecurringTaskTemplateWithFullChildrenInteractor> taskTemplateInteractorProvider;

  private final Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskTemplateInteractorProvider;

  public InteractorModules_ProvideRecurringFolderTemplateWithFullChildrenInteractorFactory(
      InteractorModules module,
      Provider<RecurringFolderTemplateWithChildrenInteractor> folderTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> taskTemplateInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskTemplateInteractorProvider) {
    this.module = module;
    this.folderTemplateWithChildrenInteractorProvider = folderTemplateWithChildrenInteractorProvider;
    this.taskTemplateInteractorProvider = taskTemplateInteractorProvider;
    this.subtaskTemplateInteractorProvider = subtaskTemplateInteractorProvider;
  }

  @Override
  public RecurringFolderTemplateWithFullChildrenInteractor get() {
    return provideInstance(module, folderTemplateWithChildrenInteractorProvider, taskTemplateInteractorProvider, subtaskTemplateInteractorProvider);
  }

  /**
   * Same as the constructor; no provider is called when the factory is created.
   */
  public static InteractorModules_ProvideRecurringFolderTemplateWithFullChildrenInteractorFactory create(
      InteractorModules module,
      Provider<RecurringFolderTemplateWithChildrenInteractor> folderTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> taskTemplateInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskTemplateInteractorProvider) {
    return new InteractorModules_ProvideRecurringFolderTemplateWithFullChildrenInteractorFactory(module, folderTemplateWithChildrenInteractorProvider, taskTemplateInteractorProvider, subtaskTemplateInteractorProvider);
  }

  /**
   * Resolves the folder, task and subtask providers in that order before calling the proxy. If one
   * throws, the module method is never reached and the later providers are not asked.
   */
  public static RecurringFolderTemplateWithFullChildrenInteractor provideInstance(
      InteractorModules module,
      Provider<RecurringFolderTemplateWithChildrenInteractor> folderTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor> taskTemplateInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor> subtaskTemplateInteractorProvider) {
    return proxyProvideRecurringFolderTemplateWithFullChildrenInteractor(module, folderTemplateWithChildrenInteractorProvider.get(), taskTemplateInteractorProvider.get(), subtaskTemplateInteractorProvider.get());
  }

  /**
   * Takes resolved instances, so it can run without providers. The check turns a null from the
   * module into a NullPointerException with the message shown.
   */
  public static RecurringFolderTemplateWithFullChildrenInteractor proxyProvideRecurringFolderTemplateWithFullChildrenInteractor(
      InteractorModules instance,
      RecurringFolderTemplateWithChildrenInteractor folderTemplateWithChildrenInteractor,
      RecurringTaskTemplateWithFullChildrenInteractor taskTemplateInteractor,
      RecurringSubtaskTemplateWithFullChildrenInteractor subtaskTemplateInteractor) {
    return Preconditions.checkNotNull(instance.provideRecurringFolderTemplateWithFullChildrenInteractor(folderTemplateWithChildrenInteractor, taskTemplateInteractor, subtaskTemplateInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a SystemFoldersManager by resolving three recurring folder template interactors and
 * passing them to ManagerModules.provideSystemRecurringFolderTemplateManager. get() hands the
 * module and stored providers to provideInstance, which queries each provider once and calls
 * proxyProvideSystemRecurringFolderTemplateManager. That method invokes the module and rejects a
 * null result. Nothing is cached, so each get() repeats the three lookups and the module call.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.system_folders.SystemFoldersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModules_ProvideSystemRecurringFolderTemplateManagerFactory implements Factory<SystemFoldersManager> {
  /**
   * Module whose provideSystemRecurringFolderTemplateManager method creates the returned
   * SystemFoldersManager.
   */
  private final ManagerModules module;

  private final Provider<RecurringFolderTemplateInteractor> folderInteractorProvider;

  private final Provider<RecurringFolderTemplateWithChildrenInteractor> folderWithChildrenInteractorProvider;

  private final Provider<RecurringFolderTemplateWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider;


  /**
   * Keeps the references as given with no null checks; a missing provider is detected only when
   * get() uses it.
   */
  public ManagerModules_ProvideSystemRecurringFolderTemplateManagerFactory(ManagerModules module,
      Provider<RecurringFolderTemplateInteractor> folderInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider) {
    this.module = module;
    this.folderInteractorProvider = folderInteractorProvider;
    this.folderWithChildrenInteractorProvider = folderWithChildrenInteractorProvider;
    this.folderWithFullChildrenInteractorProvider = folderWithFullChildrenInteractorProvider;
  }

  /**
   * Each call produces the module's current result; this factory keeps no earlier
   * SystemFoldersManager.
   */
  @Override
  public SystemFoldersManager get() {
    return provideInstance(module, folderInteractorProvider, folderWithChildrenInteractorProvider, folderWithFullChildrenInteractorProvider);
  }

  /**
   * Static equivalent of the constructor over the same four arguments.
   */
  public static ManagerModules_ProvideSystemRecurringFolderTemplateManagerFactory create(
      ManagerModules module,
      Provider<RecurringFolderTemplateInteractor> folderInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider) {
    return new ManagerModules_ProvideSystemRecurringFolderTemplateManagerFactory(module, folderInteractorProvider, folderWithChildrenInteractorProvider, folderWithFullChildrenInteractorProvider);
  }

  /**
   * Static, so the lookup can be done from the providers alone without a factory instance.
   */
  public static SystemFoldersManager provideInstance(ManagerModules module,
      Provider<RecurringFolderTemplateInteractor> folderInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider) {
    // Providers are queried left to right: plain interactor, then with children, then with full
    // children; a failure stops the later lookups and the module call.
    return proxyProvideSystemRecurringFolderTemplateManager(module, folderInteractorProvider.get(), folderWithChildrenInteractorProvider.get(), folderWithFullChildrenInteractorProvider.get());
  }

  /**
   * Takes resolved interactors directly, letting a caller skip the providers and call the module
   * with objects it already has.
   */
  public static SystemFoldersManager proxyProvideSystemRecurringFolderTemplateManager(
      ManagerModules instance, RecurringFolderTemplateInteractor folderInteractor,
      RecurringFolderTemplateWithChildrenInteractor folderWithChildrenInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor folderWithFullChildrenInteractor) {
    // Passes the module's result through unchanged, or throws NullPointerException with this
    // message when it is null.
    return Preconditions.checkNotNull(instance.provideSystemRecurringFolderTemplateManager(folderInteractor, folderWithChildrenInteractor, folderWithFullChildrenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

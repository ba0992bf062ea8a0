/*
 * Supplies the RecurringFolderManager by gathering ten dependencies and passing them to
 * ManagerModules.provideRecurringFolderManager. The dependencies are the element and path helpers,
 * the RecurringTaskManager, day interactors in basic and with-children form, recurring folder
 * interactors in basic and with-children form, recurring folder template interactors in
 * with-children and full-children form, and the recurring task template interactor. get() hands
 * all ten Providers to provideInstance, which resolves each in turn and forwards the results to
 * the static proxy, where the module is called and null is rejected. The factory keeps no
 * instance, so every get() resolves all ten Providers and calls the module anew.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringFolderManager;
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringTaskManager;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModules_ProvideRecurringFolderManagerFactory implements Factory<RecurringFolderManager> {
  /**
   * Receiver for provideRecurringFolderManager. It is not null-checked here, so a null module
   * surfaces as a NullPointerException on the first get().
   */
  private final ManagerModules module;

  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<PathHelper> pathHelperProvider;

  /**
   * RecurringTaskManager is requested through a Provider like the rest, so it is not obtained
   * until a RecurringFolderManager is actually built.
   */
  private final Provider<RecurringTaskManager> recurringTaskManagerProvider;

  private final Provider<DayInteractor> dayInteractorProvider;

  /**
   * The day interactor in with-children form is a separate dependency from dayInteractorProvider
   * above. Both are resolved and passed to the module on every get().
   */
  private final Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider;

  private final Provider<RecurringFolderInteractor> recurringFolderInteractorProvider;

  /**
   * The recurring folder interactor in with-children form is kept apart from the basic
   * recurringFolderInteractorProvider, and each get() asks both.
   */
  private final Provider<RecurringFolderWithChildrenInteractor> recurringFolderWithChildrenInteractorProvider;

  private final Provider<RecurringFolderTemplateWithChildrenInteractor> recurringFolderTemplateWithChildrenInteractorProvider;

  /**
   * The two template interactors, in with-children and full-children form, are distinct
   * dependencies and are resolved one after the other.
   */
  private final Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider;

  private final Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider;

  /**
   * Only assigns fields. No Provider is asked for a value until get(), and none of the ten
   * arguments is checked for null here.
   */
  public ManagerModules_ProvideRecurringFolderManagerFactory(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<RecurringTaskManager> recurringTaskManagerProvider,
      Provider<DayInteractor> dayInteractorProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RecurringFolderWithChildrenInteractor> recurringFolderWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor> recurringFolderTemplateWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider) {
    this.module = module;
    this.elemHelperProvider = elemHelperProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.recurringTaskManagerProvider = recurringTaskManagerProvider;
    this.dayInteractorProvider = dayInteractorProvider;
    this.dayWithChildrenInteractorProvider = dayWithChildrenInteractorProvider;
    this.recurringFolderInteractorProvider = recurringFolderInteractorProvider;
    this.recurringFolderWithChildrenInteractorProvider = recurringFolderWithChildrenInteractorProvider;
    this.recurringFolderTemplateWithChildrenInteractorProvider = recurringFolderTemplateWithChildrenInteractorProvider;
    this.recurringFolderTemplateWithFullChildrenInteractorProvider = recurringFolderTemplateWithFullChildrenInteractorProvider;
    this.recurringTaskTemplateInteractorProvider = recurringTaskTemplateInteractorProvider;
  }

  @Override
  public RecurringFolderManager get() {
    // Passes all ten Providers to the static path that is shared with callers who have no factory
    // instance.
    return provideInstance(module, elemHelperProvider, pathHelperProvider, recurringTaskManagerProvider, dayInteractorProvider, dayWithChildrenInteractorProvider, recurringFolderInteractorProvider, recurringFolderWithChildrenInteractorProvider, recurringFolderTemplateWithChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider, recurringTaskTemplateInteractorProvider);
  }

  public static ManagerModules_ProvideRecurringFolderManagerFactory create(
      ManagerModules module, Provider<ElemHelper> elemHelperProvider,
      Provider<PathHelper> pathHelperProvider, Provider<RecurringTaskManager> recurringTaskManagerProvider,
      Provider<DayInteractor> dayInteractorProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RecurringFolderWithChildrenInteractor> recurringFolderWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor> recurringFolderTemplateWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider) {
    // Static entry point that only calls the constructor with the same ten Providers.
    return new ManagerModules_ProvideRecurringFolderManagerFactory(module, elemHelperProvider, pathHelperProvider, recurringTaskManagerProvider, dayInteractorProvider, dayWithChildrenInteractorProvider, recurringFolderInteractorProvider, recurringFolderWithChildrenInteractorProvider, recurringFolderTemplateWithChildrenInteractorProvider, recurringFolderTemplateWithFullChildrenInteractorProvider, recurringTaskTemplateInteractorProvider);
  }

  public static RecurringFolderManager provideInstance(ManagerModules module,
      Provider<ElemHelper> elemHelperProvider, Provider<PathHelper> pathHelperProvider,
      Provider<RecurringTaskManager> recurringTaskManagerProvider,
      Provider<DayInteractor> dayInteractorProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider,
      Provider<RecurringFolderWithChildrenInteractor> recurringFolderWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor> recurringFolderTemplateWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> recurringFolderTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider) {
    // Java evaluates these ten get() calls left to right, from the element helper to the recurring
    // task template interactor. If, for example, the fourth one (dayInteractorProvider) throws,
    // the remaining six are never requested and the module is not called.
    return proxyProvideRecurringFolderManager(module, elemHelperProvider.get(), pathHelperProvider.get(), recurringTaskManagerProvider.get(), dayInteractorProvider.get(), dayWithChildrenInteractorProvider.get(), recurringFolderInteractorProvider.get(), recurringFolderWithChildrenInteractorProvider.get(), recurringFolderTemplateWithChildrenInteractorProvider.get(), recurringFolderTemplateWithFullChildrenInteractorProvider.get(), recurringTaskTemplateInteractorProvider.get());
  }

  /**
   * Usable directly when all ten dependencies are already resolved, bypassing the Providers. The
   * caller then decides where each instance comes from and in what order it is obtained.
   */
  public static RecurringFolderManager proxyProvideRecurringFolderManager(ManagerModules instance,
      ElemHelper elemHelper, PathHelper pathHelper, RecurringTaskManager recurringTaskManager,
      DayInteractor dayInteractor, DayWithChildrenInteractor dayWithChildrenInteractor,
      RecurringFolderInteractor recurringFolderInteractor,
      RecurringFolderWithChildrenInteractor recurringFolderWithChildrenInteractor,
      RecurringFolderTemplateWithChildrenInteractor recurringFolderTemplateWithChildrenInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildrenInteractor,
      RecurringTaskTemplateInteractor recurringTaskTemplateInteractor) {
    // checkNotNull guarantees a non-null manager: a null from provideRecurringFolderManager
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRecurringFolderManager(elemHelper, pathHelper, recurringTaskManager, dayInteractor, dayWithChildrenInteractor, recurringFolderInteractor, recurringFolderWithChildrenInteractor, recurringFolderTemplateWithChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor, recurringTaskTemplateInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

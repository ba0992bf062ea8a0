/*
 * Builds an ElemHelper for Dagger by collecting the Application and 27 interactors from their
 * providers and passing them to HelperModules.provideElemLoaderHelper. The interactors come in
 * three groups of nine: full-children, with-children and basic. Each group is ordered day, folder,
 * task, recurring task template, recurring task, recurring subtask template, recurring subtask,
 * recurring folder template, recurring folder, and every signature keeps that order. Construction
 * only stores the providers. get() resolves them through provideInstance, which calls
 * proxyProvideElemLoaderHelper, and that method invokes the module and rejects a null result.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor;
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.FolderWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.TaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor;
import com.evvolin.my_daily_planner.helpers.ElemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a Provider, so an instance can be passed to any consumer
 * that takes a Provider<ElemHelper>, such as the path helper factory. It keeps no ElemHelper of
 * its own: every get() runs the whole resolution again. Whether callers share one ElemHelper is
 * therefore decided by how the caller wraps or scopes this factory, not by this class.
 */
public final class HelperModules_ProvideElemLoaderHelperFactory implements Factory<ElemHelper> {
  /**
   * Module whose instance method provideElemLoaderHelper does the actual construction. The
   * constructor does not check it, so a null module shows up only when get() dereferences it in
   * the proxy method, as a NullPointerException.
   */
  private final HelperModules module;

  /**
   * Supplies the Application, which is the first value handed to the module method. It is resolved
   * before any interactor provider, because Java evaluates the arguments in provideInstance from
   * left to right.
   */
  private final Provider<Application> appProvider;

  /**
   * First of nine providers for the full-children interactors. This group follows the Application
   * in every parameter list, and each provider in it is queried once per get().
   */
  private final Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider;

  private final Provider<FolderWithFullChildrenInteractor>
      folderWithFullChildrenInteractorProvider;

  private final Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider;

  /**
   * Starts the six recurring entries of the full-children group. For tasks, subtasks and folders,
   * the template provider comes directly before its non-template counterpart, and the two later
   * groups repeat this exact pairing.
   */
  private final Provider<RecurringTaskTemplateWithFullChildrenInteractor>
      recurringTaskTemplateWithFullChildrenInteractorProvider;

  private final Provider<RecurringTaskWithFullChildrenInteractor>
      recurringTaskWithFullChildrenInteractorProvider;

  private final Provider<RecurringSubtaskTemplateWithFullChildrenInteractor>
      recurringSubtaskTemplateWithFullChildrenInteractorProvider;

  private final Provider<RecurringSubtaskWithFullChildrenInteractor>
      recurringSubtaskWithFullChildrenInteractorProvider;

  private final Provider<RecurringFolderTemplateWithFullChildrenInteractor>
      recurringFolderTemplateWithFullChildrenInteractorProvider;

  /**
   * Closes the full-children group. The next field begins the with-children group, and the same
   * boundary falls at the same place in the constructor, create, provideInstance and proxy
   * signatures.
   */
  private final Provider<RecurringFolderWithFullChildrenInteractor>
      recurringFolderWithFullChildrenInteractorProvider;

  /**
   * Second group of nine, the with-children interactors, placed between the full-children and
   * basic groups. Every provider type here is distinct, so an order mismatch between the parameter
   * lists and the arguments in get() or provideInstance fails to compile instead of silently
   * swapping dependencies.
   */
  private final Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider;

  private final Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider;

  private final Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider;

  /**
   * The recurring with-children providers start here, with each template provider directly before
   * its non-template counterpart, as in the other two groups.
   */
  private final Provider<RecurringTaskTemplateWithChildrenInteractor>
      recurringTaskTemplateWithChildrenInteractorProvider;

  private final Provider<RecurringTaskWithChildrenInteractor>
      recurringTaskWithChildrenInteractorProvider;

  private final Provider<RecurringSubtaskTemplateWithChildrenInteractor>
      recurringSubtaskTemplateWithChildrenInteractorProvider;

  private final Provider<RecurringSubtaskWithChildrenInteractor>
      recurringSubtaskWithChildrenInteractorProvider;

  private final Provider<RecurringFolderTemplateWithChildrenInteractor>
      recurringFolderTemplateWithChildrenInteractorProvider;

  /**
   * Closes the with-children group. Together with the full-children group, that makes 18
   * interactor providers before the basic group starts.
   */
  private final Provider<RecurringFolderWithChildrenInteractor>
      recurringFolderWithChildrenInteractorProvider;

  /**
   * Third group, the basic interactors. These are resolved last in provideInstance, so an
   * exception from any earlier provider stops the build before these are asked for a value.
   */
  private final Provider<DayInteractor> dayInteractorProvider;

  private final Provider<FolderInteractor> folderInteractorProvider;

  private final Provider<TaskInteractor> taskInteractorProvider;

  /**
   * The basic recurring providers start here with the same template-then-instance pairing.
   * Position k in this group therefore matches position k in each of the two groups above.
   */
  private final Provider<RecurringTaskTemplateInteractor>
      recurringTaskTemplateInteractorProvider;

  private final Provider<RecurringTaskInteractor> recurringTaskInteractorProvider;

  private final Provider<RecurringSubtaskTemplateInteractor>
      recurringSubtaskTemplateInteractorProvider;

  private final Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider;

  private final Provider<RecurringFolderTemplateInteractor>
      recurringFolderTemplateInteractorProvider;

  /**
   * Last of the 28 providers. Apart from these providers and the module, nothing is stored, so no
   * field changes after construction.
   */
  private final Provider<RecurringFolderInteractor> recurringFolderInteractorProvider;

  /**
   * Stores the module and providers without calling any of them, so building the factory triggers
   * no dependency resolution; all of that work happens in get(). No argument is checked for null
   * here, so a null provider surfaces only as a NullPointerException on the first get() that
   * dereferences it.
   */
  public HelperModules_ProvideElemLoaderHelperFactory(
      HelperModules module,
      Provider<Application> appProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor>
          recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor>
          recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor>
          recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor>
          recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor>
          recurringFolderTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor>
          recurringFolderWithFullChildrenInteractorProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor>
          recurringTaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskWithChildrenInteractor> recurringTaskWithChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor>
          recurringSubtaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskWithChildrenInteractor>
          recurringSubtaskWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor>
          recurringFolderTemplateWithChildrenInteractorProvider,
      Provider<RecurringFolderWithChildrenInteractor>
          recurringFolderWithChildrenInteractorProvider,
      Provider<DayInteractor> dayInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<TaskInteractor> taskInteractorProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringSubtaskTemplateInteractor> recurringSubtaskTemplateInteractorProvider,
      Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider,
      Provider<RecurringFolderTemplateInteractor> recurringFolderTemplateInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider) {
    // Each assignment keeps a provider reference, not a resolved value. All fields are final, so
    // the set of dependencies is fixed for the factory's lifetime, and the compiler rejects a
    // constructor that leaves any field unassigned.
    this.module = module;
    this.appProvider = appProvider;
    // The full-children providers fill constructor arguments 3 through 11, counting the module as
    // 1 and the Application as 2. The assignments follow the parameter order so that a missing one
    // is easy to spot.
    this.dayWithFullChildrenInteractorProvider = dayWithFullChildrenInteractorProvider;
    this.folderWithFullChildrenInteractorProvider = folderWithFullChildrenInteractorProvider;
    this.taskWithFullChildrenInteractorProvider = taskWithFullChildrenInteractorProvider;
    this.recurringTaskTemplateWithFullChildrenInteractorProvider =
        recurringTaskTemplateWithFullChildrenInteractorProvider;
    this.recurringTaskWithFullChildrenInteractorProvider =
        recurringTaskWithFullChildrenInteractorProvider;
    this.recurringSubtaskTemplateWithFullChildrenInteractorProvider =
        recurringSubtaskTemplateWithFullChildrenInteractorProvider;
    this.recurringSubtaskWithFullChildrenInteractorProvider =
        recurringSubtaskWithFullChildrenInteractorProvider;
    this.recurringFolderTemplateWithFullChildrenInteractorProvider =
        recurringFolderTemplateWithFullChildrenInteractorProvider;
    this.recurringFolderWithFullChildrenInteractorProvider =
        recurringFolderWithFullChildrenInteractorProvider;
    // The with-children providers fill constructor arguments 12 through 20.
    this.dayWithChildrenInteractorProvider = dayWithChildrenInteractorProvider;
    this.folderWithChildrenInteractorProvider = folderWithChildrenInteractorProvider;
    this.taskWithChildrenInteractorProvider = taskWithChildrenInteractorProvider;
    this.recurringTaskTemplateWithChildrenInteractorProvider =
        recurringTaskTemplateWithChildrenInteractorProvider;
    this.recurringTaskWithChildrenInteractorProvider =
        recurringTaskWithChildrenInteractorProvider;
    this.recurringSubtaskTemplateWithChildrenInteractorProvider =
        recurringSubtaskTemplateWithChildrenInteractorProvider;
    this.recurringSubtaskWithChildrenInteractorProvider =
        recurringSubtaskWithChildrenInteractorProvider;
    this.recurringFolderTemplateWithChildrenInteractorProvider =
        recurringFolderTemplateWithChildrenInteractorProvider;
    this.recurringFolderWithChildrenInteractorProvider =
        recurringFolderWithChildrenInteractorProvider;
    // The basic interactor providers fill constructor arguments 21 through 29, the last nine.
    this.dayInteractorProvider = dayInteractorProvider;
    this.folderInteractorProvider = folderInteractorProvider;
    this.taskInteractorProvider = taskInteractorProvider;
    this.recurringTaskTemplateInteractorProvider = recurringTaskTemplateInteractorProvider;
    this.recurringTaskInteractorProvider = recurringTaskInteractorProvider;
    this.recurringSubtaskTemplateInteractorProvider = recurringSubtaskTemplateInteractorProvider;
    this.recurringSubtaskInteractorProvider = recurringSubtaskInteractorProvider;
    this.recurringFolderTemplateInteractorProvider = recurringFolderTemplateInteractorProvider;
    // After this assignment the factory is complete; no further setup call is needed before get()
    // can be used.
    this.recurringFolderInteractorProvider = recurringFolderInteractorProvider;
  }

  /**
   * Serves each request for an ElemHelper by forwarding the stored module and providers to the
   * static provideInstance. The instance path and the static path thus share one implementation
   * and cannot drift apart.
   */
  @Override
  public ElemHelper get() {
    // Passes the providers themselves rather than their values; provideInstance decides when each
    // one is resolved.
    return provideInstance(
        module,
        appProvider,
        dayWithFullChildrenInteractorProvider,
        folderWithFullChildrenInteractorProvider,
        taskWithFullChildrenInteractorProvider,
        recurringTaskTemplateWithFullChildrenInteractorProvider,
        recurringTaskWithFullChildrenInteractorProvider,
        recurringSubtaskTemplateWithFullChildrenInteractorProvider,
        recurringSubtaskWithFullChildrenInteractorProvider,
        recurringFolderTemplateWithFullChildrenInteractorProvider,
        recurringFolderWithFullChildrenInteractorProvider,
        dayWithChildrenInteractorProvider,
        folderWithChildrenInteractorProvider,
        taskWithChildrenInteractorProvider,
        recurringTaskTemplateWithChildrenInteractorProvider,
        recurringTaskWithChildrenInteractorProvider,
        recurringSubtaskTemplateWithChildrenInteractorProvider,
        recurringSubtaskWithChildrenInteractorProvider,
        recurringFolderTemplateWithChildrenInteractorProvider,
        recurringFolderWithChildrenInteractorProvider,
        dayInteractorProvider,
        folderInteractorProvider,
        taskInteractorProvider,
        recurringTaskTemplateInteractorProvider,
        recurringTaskInteractorProvider,
        recurringSubtaskTemplateInteractorProvider,
        recurringSubtaskInteractorProvider,
        recurringFolderTemplateInteractorProvider,
        recurringFolderInteractorProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same 29 arguments in the same order. It adds
   * no checks and no caching, so create(...) and new produce equivalent factories.
   */
  public static HelperModules_ProvideElemLoaderHelperFactory create(
      HelperModules module,
      Provider<Application> appProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor>
          recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor>
          recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor>
          recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor>
          recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor>
          recurringFolderTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor>
          recurringFolderWithFullChildrenInteractorProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor>
          recurringTaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskWithChildrenInteractor> recurringTaskWithChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor>
          recurringSubtaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskWithChildrenInteractor>
          recurringSubtaskWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor>
          recurringFolderTemplateWithChildrenInteractorProvider,
      Provider<RecurringFolderWithChildrenInteractor>
          recurringFolderWithChildrenInteractorProvider,
      Provider<DayInteractor> dayInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<TaskInteractor> taskInteractorProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringSubtaskTemplateInteractor> recurringSubtaskTemplateInteractorProvider,
      Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider,
      Provider<RecurringFolderTemplateInteractor> recurringFolderTemplateInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider) {
    // Returns a new factory on each call. Two factories built from the same providers still
    // resolve independently on each get().
    return new HelperModules_ProvideElemLoaderHelperFactory(
        module,
        appProvider,
        dayWithFullChildrenInteractorProvider,
        folderWithFullChildrenInteractorProvider,
        taskWithFullChildrenInteractorProvider,
        recurringTaskTemplateWithFullChildrenInteractorProvider,
        recurringTaskWithFullChildrenInteractorProvider,
        recurringSubtaskTemplateWithFullChildrenInteractorProvider,
        recurringSubtaskWithFullChildrenInteractorProvider,
        recurringFolderTemplateWithFullChildrenInteractorProvider,
        recurringFolderWithFullChildrenInteractorProvider,
        dayWithChildrenInteractorProvider,
        folderWithChildrenInteractorProvider,
        taskWithChildrenInteractorProvider,
        recurringTaskTemplateWithChildrenInteractorProvider,
        recurringTaskWithChildrenInteractorProvider,
        recurringSubtaskTemplateWithChildrenInteractorProvider,
        recurringSubtaskWithChildrenInteractorProvider,
        recurringFolderTemplateWithChildrenInteractorProvider,
        recurringFolderWithChildrenInteractorProvider,
        dayInteractorProvider,
        folderInteractorProvider,
        taskInteractorProvider,
        recurringTaskTemplateInteractorProvider,
        recurringTaskInteractorProvider,
        recurringSubtaskTemplateInteractorProvider,
        recurringSubtaskInteractorProvider,
        recurringFolderTemplateInteractorProvider,
        recurringFolderInteractorProvider);
  }

  /**
   * Resolves every provider exactly once and hands the resulting objects to
   * proxyProvideElemLoaderHelper. It can be used without a factory instance when the caller
   * already holds the module and providers.
   */
  public static ElemHelper provideInstance(
      HelperModules module,
      Provider<Application> appProvider,
      Provider<DayWithFullChildrenInteractor> dayWithFullChildrenInteractorProvider,
      Provider<FolderWithFullChildrenInteractor> folderWithFullChildrenInteractorProvider,
      Provider<TaskWithFullChildrenInteractor> taskWithFullChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithFullChildrenInteractor>
          recurringTaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringTaskWithFullChildrenInteractor>
          recurringTaskWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithFullChildrenInteractor>
          recurringSubtaskTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringSubtaskWithFullChildrenInteractor>
          recurringSubtaskWithFullChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor>
          recurringFolderTemplateWithFullChildrenInteractorProvider,
      Provider<RecurringFolderWithFullChildrenInteractor>
          recurringFolderWithFullChildrenInteractorProvider,
      Provider<DayWithChildrenInteractor> dayWithChildrenInteractorProvider,
      Provider<FolderWithChildrenInteractor> folderWithChildrenInteractorProvider,
      Provider<TaskWithChildrenInteractor> taskWithChildrenInteractorProvider,
      Provider<RecurringTaskTemplateWithChildrenInteractor>
          recurringTaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringTaskWithChildrenInteractor> recurringTaskWithChildrenInteractorProvider,
      Provider<RecurringSubtaskTemplateWithChildrenInteractor>
          recurringSubtaskTemplateWithChildrenInteractorProvider,
      Provider<RecurringSubtaskWithChildrenInteractor>
          recurringSubtaskWithChildrenInteractorProvider,
      Provider<RecurringFolderTemplateWithChildrenInteractor>
          recurringFolderTemplateWithChildrenInteractorProvider,
      Provider<RecurringFolderWithChildrenInteractor>
          recurringFolderWithChildrenInteractorProvider,
      Provider<DayInteractor> dayInteractorProvider,
      Provider<FolderInteractor> folderInteractorProvider,
      Provider<TaskInteractor> taskInteractorProvider,
      Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider,
      Provider<RecurringTaskInteractor> recurringTaskInteractorProvider,
      Provider<RecurringSubtaskTemplateInteractor> recurringSubtaskTemplateInteractorProvider,
      Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider,
      Provider<RecurringFolderTemplateInteractor> recurringFolderTemplateInteractorProvider,
      Provider<RecurringFolderInteractor> recurringFolderInteractorProvider) {
    // Java evaluates these get() calls left to right: first the Application, then the
    // full-children, with-children and basic groups. If any provider throws, the remaining
    // providers are not called and no ElemHelper is created. For example, a failure in the fourth
    // provider, taskWithFullChildrenInteractorProvider, leaves the 24 providers after it
    // untouched.
    return proxyProvideElemLoaderHelper(
        module,
        appProvider.get(),
        dayWithFullChildrenInteractorProvider.get(),
        folderWithFullChildrenInteractorProvider.get(),
        taskWithFullChildrenInteractorProvider.get(),
        recurringTaskTemplateWithFullChildrenInteractorProvider.get(),
        recurringTaskWithFullChildrenInteractorProvider.get(),
        recurringSubtaskTemplateWithFullChildrenInteractorProvider.get(),
        recurringSubtaskWithFullChildrenInteractorProvider.get(),
        recurringFolderTemplateWithFullChildrenInteractorProvider.get(),
        recurringFolderWithFullChildrenInteractorProvider.get(),
        dayWithChildrenInteractorProvider.get(),
        folderWithChildrenInteractorProvider.get(),
        taskWithChildrenInteractorProvider.get(),
        recurringTaskTemplateWithChildrenInteractorProvider.get(),
        recurringTaskWithChildrenInteractorProvider.get(),
        recurringSubtaskTemplateWithChildrenInteractorProvider.get(),
        recurringSubtaskWithChildrenInteractorProvider.get(),
        recurringFolderTemplateWithChildrenInteractorProvider.get(),
        recurringFolderWithChildrenInteractorProvider.get(),
        dayInteractorProvider.get(),
        folderInteractorProvider.get(),
        taskInteractorProvider.get(),
        recurringTaskTemplateInteractorProvider.get(),
        recurringTaskInteractorProvider.get(),
        recurringSubtaskTemplateInteractorProvider.get(),
        recurringSubtaskInteractorProvider.get(),
        recurringFolderTemplateInteractorProvider.get(),
        recurringFolderInteractorProvider.get());
  }

  /**
   * Calls the module with objects that are already resolved, without going through providers. Its
   * parameter list mirrors provideInstance minus the Provider wrappers, with the module named
   * instance. Callers that already hold concrete interactors can call it directly.
   */
  public static ElemHelper proxyProvideElemLoaderHelper(
      HelperModules instance,
      Application app,
      DayWithFullChildrenInteractor dayWithFullChildrenInteractor,
      FolderWithFullChildrenInteractor folderWithFullChildrenInteractor,
      TaskWithFullChildrenInteractor taskWithFullChildrenInteractor,
      RecurringTaskTemplateWithFullChildrenInteractor recurringTaskTemplateWithFullChildrenInteractor,
      RecurringTaskWithFullChildrenInteractor recurringTaskWithFullChildrenInteractor,
      RecurringSubtaskTemplateWithFullChildrenInteractor recurringSubtaskTemplateWithFullChildrenInteractor,
      RecurringSubtaskWithFullChildrenInteractor recurringSubtaskWithFullChildrenInteractor,
      RecurringFolderTemplateWithFullChildrenInteractor recurringFolderTemplateWithFullChildrenInteractor,
      RecurringFolderWithFullChildrenInteractor recurringFolderWithFullChildrenInteractor,
      DayWithChildrenInteractor dayWithChildrenInteractor,
      FolderWithChildrenInteractor folderWithChildrenInteractor,
      TaskWithChildrenInteractor taskWithChildrenInteractor,
      RecurringTaskTemplateWithChildrenInteractor recurringTaskTemplateWithChildrenInteractor,
      RecurringTaskWithChildrenInteractor recurringTaskWithChildrenInteractor,
      RecurringSubtaskTemplateWithChildrenInteractor recurringSubtaskTemplateWithChildrenInteractor,
      RecurringSubtaskWithChildrenInteractor recurringSubtaskWithChildrenInteractor,
      RecurringFolderTemplateWithChildrenInteractor recurringFolderTemplateWithChildrenInteractor,
      RecurringFolderWithChildrenInteractor recurringFolderWithChildrenInteractor,
      DayInteractor dayInteractor,
      FolderInteractor folderInteractor,
      TaskInteractor taskInteractor,
      RecurringTaskTemplateInteractor recurringTaskTemplateInteractor,
      RecurringTaskInteractor recurringTaskInteractor,
      RecurringSubtaskTemplateInteractor recurringSubtaskTemplateInteractor,
      RecurringSubtaskInteractor recurringSubtaskInteractor,
      RecurringFolderTemplateInteractor recurringFolderTemplateInteractor,
      RecurringFolderInteractor recurringFolderInteractor) {
    // Dagger's checkNotNull throws NullPointerException with this message if
    // provideElemLoaderHelper returns null. A null from the module therefore fails here, at
    // creation, rather than later where the ElemHelper is used, and callers of get() never receive
    // null.
    return Preconditions.checkNotNull(
        instance.provideElemLoaderHelper(
            app,
            dayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor,
            dayWithChildrenInteractor,
            folderWithChildrenInteractor,
            taskWithChildrenInteractor,
            recurringTaskTemplateWithChildrenInteractor,
            recurringTaskWithChildrenInteractor,
            recurringSubtaskTemplateWithChildrenInteractor,
            recurringSubtaskWithChildrenInteractor,
            recurringFolderTemplateWithChildrenInteractor,
            recurringFolderWithChildrenInteractor,
            dayInteractor,
            folderInteractor,
            taskInteractor,
            recurringTaskTemplateInteractor,
            recurringTaskInteractor,
            recurringSubtaskTemplateInteractor,
            recurringSubtaskInteractor,
            recurringFolderTemplateInteractor,
            recurringFolderInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

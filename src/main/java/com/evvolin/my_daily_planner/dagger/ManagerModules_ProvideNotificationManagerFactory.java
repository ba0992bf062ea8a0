/*
 * Supplies the CustomNotificationManager by handing the Application, an ElemHelper, a
 * NotificationInteractor and a TaskNotificationHelper to
 * ManagerModules.provideNotificationManager. get() forwards the held Providers to provideInstance,
 * which resolves them and passes the values to the static proxy. The proxy invokes the module and
 * refuses a null result. No manager is stored here, so each get() calls the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper;
import com.evvolin.my_daily_planner.presentation.notifications.CustomNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModules_ProvideNotificationManagerFactory implements Factory<CustomNotificationManager> {
  private final ManagerModules module;

  /**
   * The Application is resolved on each get() like the other dependencies. The constructor only
   * assigns fields, so building the factory asks no Provider for a value.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<TaskNotificationHelper> taskNotificationHelperProvider;

  public ManagerModules_ProvideNotificationManagerFactory(ManagerModules module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<TaskNotificationHelper> taskNotificationHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.elemHelperProvider = elemHelperProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.taskNotificationHelperProvider = taskNotificationHelperProvider;
  }

  @Override
  public CustomNotificationManager get() {
    // Delegates to the static path so get() and callers holding only Providers build the manager
    // the same way.
    return provideInstance(module, applicationProvider, elemHelperProvider, notificationInteractorProvider, taskNotificationHelperProvider);
  }

  public static ManagerModules_ProvideNotificationManagerFactory create(ManagerModules module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<TaskNotificationHelper> taskNotificationHelperProvider) {
    return new ManagerModules_ProvideNotificationManagerFactory(module, applicationProvider, elemHelperProvider, notificationInteractorProvider, taskNotificationHelperProvider);
  }

  public static CustomNotificationManager provideInstance(ManagerModules module,
      Provider<Application> applicationProvider, Provider<ElemHelper> elemHelperProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<TaskNotificationHelper> taskNotificationHelperProvider) {
    // Arguments resolve left to right: application, element helper, notification interactor, then
    // task notification helper. An exception from any Provider stops the rest and skips the module
    // call.
    return proxyProvideNotificationManager(module, applicationProvider.get(), elemHelperProvider.get(), notificationInteractorProvider.get(), taskNotificationHelperProvider.get());
  }

  public static CustomNotificationManager proxyProvideNotificationManager(ManagerModules instance,
      Application application, ElemHelper elemHelper,
      NotificationInteractor notificationInteractor,
      TaskNotificationHelper taskNotificationHelper) {
    // Preconditions.checkNotNull raises a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideNotificationManager(application, elemHelper, notificationInteractor, taskNotificationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

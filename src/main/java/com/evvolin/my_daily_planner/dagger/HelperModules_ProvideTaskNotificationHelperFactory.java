/*
 * Builds a TaskNotificationHelper for Dagger from a PathHelper and a NotificationInteractor,
 * passing both to HelperModules.provideTaskNotificationHelper. It sits at the end of a chain: an
 * ElemHelper feeds a PathHelper, which feeds this helper. When the path helper provider is the
 * PathHelper factory, each get() here in turn resolves an ElemHelper as well. get() goes through
 * provideInstance and then proxyProvideTaskNotificationHelper, and the latter rejects a null
 * result.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModules_ProvideTaskNotificationHelperFactory
    implements Factory<TaskNotificationHelper> {
  private final HelperModules module;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  public HelperModules_ProvideTaskNotificationHelperFactory(
      HelperModules module,
      Provider<PathHelper> pathHelperProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    this.module = module;
    this.pathHelperProvider = pathHelperProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
  }

  @Override
  public TaskNotificationHelper get() {
    return provideInstance(module, pathHelperProvider, notificationInteractorProvider);
  }

  public static HelperModules_ProvideTaskNotificationHelperFactory create(
      HelperModules module,
      Provider<PathHelper> pathHelperProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    return new HelperModules_ProvideTaskNotificationHelperFactory(
        module, pathHelperProvider, notificationInteractorProvider);
  }

  public static TaskNotificationHelper provideInstance(
      HelperModules module,
      Provider<PathHelper> pathHelperProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    // The path helper is resolved before the notification interactor, left to right; if the first
    // provider throws, the second is never asked.
    return proxyProvideTaskNotificationHelper(
        module, pathHelperProvider.get(), notificationInteractorProvider.get());
  }

  public static TaskNotificationHelper proxyProvideTaskNotificationHelper(
      HelperModules instance,
      PathHelper pathHelper,
      NotificationInteractor notificationInteractor) {
    // Throws NullPointerException with this message when the module returns null, instead of
    // passing null on to callers.
    return Preconditions.checkNotNull(
        instance.provideTaskNotificationHelper(pathHelper, notificationInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

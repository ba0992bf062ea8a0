/*
 * Supplies a ClipboardHelper by calling HelperModules.provideBufferHelper with an ElemHelper and a
 * TaskNotificationHelper, each drawn from its own provider at request time. get() hands off to
 * provideInstance, which resolves both dependencies and passes them to proxyProvideBufferHelper,
 * where a null result is rejected. No instance is cached, so each request repeats the provider
 * lookups and the module call.
 */
package com.evvolin.my_daily_planner.dagger;

import com.evvolin.my_daily_planner.helpers.ClipboardHelper;
import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModules_ProvideBufferHelperFactory implements Factory<ClipboardHelper> {
  private final HelperModules module;

  /**
   * Both dependencies are stored as providers, so neither is resolved until a ClipboardHelper is
   * requested.
   */
  private final Provider<ElemHelper> elemHelperProvider;

  private final Provider<TaskNotificationHelper> taskNotificationHelperProvider;

  public HelperModules_ProvideBufferHelperFactory(HelperModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<TaskNotificationHelper> taskNotificationHelperProvider) {
    this.module = module;
    this.elemHelperProvider = elemHelperProvider;
    this.taskNotificationHelperProvider = taskNotificationHelperProvider;
  }

  public static HelperModules_ProvideBufferHelperFactory create(HelperModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<TaskNotificationHelper> taskNotificationHelperProvider) {
    return new HelperModules_ProvideBufferHelperFactory(module, elemHelperProvider,
        taskNotificationHelperProvider);
  }

  @Override
  public ClipboardHelper get() {
    return provideInstance(module, elemHelperProvider, taskNotificationHelperProvider);
  }

  public static ClipboardHelper provideInstance(HelperModules module,
      Provider<ElemHelper> elemHelperProvider,
      Provider<TaskNotificationHelper> taskNotificationHelperProvider) {
    // Java evaluates arguments left to right, so the ElemHelper is resolved before the
    // TaskNotificationHelper, and both are resolved before the module method is invoked.
    return proxyProvideBufferHelper(module, elemHelperProvider.get(), taskNotificationHelperProvider.get());
  }

  public static ClipboardHelper proxyProvideBufferHelper(HelperModules instance,
      ElemHelper elemHelper, TaskNotificationHelper taskNotificationHelper) {
    return Preconditions.checkNotNull(instance.provideBufferHelper(elemHelper, taskNotificationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

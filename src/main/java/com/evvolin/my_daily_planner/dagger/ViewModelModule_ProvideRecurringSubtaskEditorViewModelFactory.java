/*
 * Builds a RecurringSubtaskEditorViewModel by invoking ViewModelModule's
 * provideRecurringSubtaskEditorViewModel with dependencies drawn from three providers.
 * Construction records the module and providers only. get() then routes through provideInstance,
 * which resolves Application, PathHelper and ElemHelper, and through the proxy method, which calls
 * the module and checks for null. Nothing is stored between calls, so each get() triggers a full
 * new resolution.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRecurringSubtaskEditorViewModelFactory implements Factory<RecurringSubtaskEditorViewModel> {
  /**
   * Target of the proxy call. A null module would surface as a NullPointerException from the
   * proxy, not from the constructor.
   */
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  public ViewModelModule_ProvideRecurringSubtaskEditorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  /**
   * Invoked by the injection machinery whenever a RecurringSubtaskEditorViewModel is requested
   * from this factory.
   */
  @Override
  public RecurringSubtaskEditorViewModel get() {
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  /**
   * A static alternative to the constructor with the same four arguments, stored unchanged.
   */
  public static ViewModelModule_ProvideRecurringSubtaskEditorViewModelFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<PathHelper> pathHelperProvider, Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideRecurringSubtaskEditorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static RecurringSubtaskEditorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Unwraps the providers in order: Application first, then PathHelper, then ElemHelper.
    return proxyProvideRecurringSubtaskEditorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static RecurringSubtaskEditorViewModel proxyProvideRecurringSubtaskEditorViewModel(
      ViewModelModule instance, Application application, PathHelper pathHelper,
      ElemHelper elemHelper) {
    // The module's result must be non-null; otherwise this throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(instance.provideRecurringSubtaskEditorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a FolderEditorViewModel from the application, a PathHelper and an ElemHelper, handed to
 * the module's provideFolderEditorViewModel. The constructor and create only keep the module and
 * the three providers. get() runs provideInstance, which asks each provider for a value in that
 * order, then proxyProvideFolderEditorViewModel, which calls the module and throws
 * NullPointerException on a null result. The factory holds no built instance, so each get() calls
 * the module again.
 */
package com.evvolin.my_daily_planner.dagger;

import android.app.Application;

import com.evvolin.my_daily_planner.helpers.ElemHelper;
import com.evvolin.my_daily_planner.helpers.PathHelper;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideFolderEditorViewModelFactory implements Factory<FolderEditorViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PathHelper> pathHelperProvider;

  private final Provider<ElemHelper> elemHelperProvider;

  /**
   * Keeps the references as given without checking them; a null module or provider only fails when
   * get() reaches it.
   */
  public ViewModelModule_ProvideFolderEditorViewModelFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.pathHelperProvider = pathHelperProvider;
    this.elemHelperProvider = elemHelperProvider;
  }

  @Override
  public FolderEditorViewModel get() {
    // Hands over the providers themselves; their values are taken inside provideInstance, once per
    // call, so nothing is reused between calls.
    return provideInstance(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static ViewModelModule_ProvideFolderEditorViewModelFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    return new ViewModelModule_ProvideFolderEditorViewModelFactory(module, applicationProvider, pathHelperProvider, elemHelperProvider);
  }

  public static FolderEditorViewModel provideInstance(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<PathHelper> pathHelperProvider,
      Provider<ElemHelper> elemHelperProvider) {
    // Application first, then path helper, then elem helper; a provider that throws stops the
    // chain before the module is called.
    return proxyProvideFolderEditorViewModel(module, applicationProvider.get(), pathHelperProvider.get(), elemHelperProvider.get());
  }

  public static FolderEditorViewModel proxyProvideFolderEditorViewModel(ViewModelModule instance,
      Application application, PathHelper pathHelper, ElemHelper elemHelper) {
    // A null view model from the module becomes a NullPointerException with this message; the
    // arguments themselves are not checked.
    return Preconditions.checkNotNull(instance.provideFolderEditorViewModel(application, pathHelper, elemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

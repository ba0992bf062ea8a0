/*
 * Supplies a RecurringTemplateLookup on demand. The factory keeps a CompositeUseCaseModule and
 * three providers, and each get() pulls one RecurringFolderTemplateInteractor, one
 * FolderTreePresenter and one RecurringFolderTemplateWithFullChildrenInteractor from them. It then
 * passes all three to the module's provideRecurringTemplateLookup. The static proxy method does
 * the same work for callers that already hold the three values.
 */
package app.di;

import app.tasks.RecurringFolderTemplateInteractor;
import app.tree.presenter.FolderTreePresenter;
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor;
import app.usecase.RecurringTemplateLookup;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompositeUseCaseFactory implements Factory {
  private final CompositeUseCaseModule module;

  /**
   * The providers are stored instead of their values, so nothing is resolved at construction; the
   * dependencies are fetched only when get() runs, once per call.
   */
  private final Provider<RecurringFolderTemplateInteractor> firstProvider;

  private final Provider<FolderTreePresenter> secondProvider;

  private final Provider<RecurringFolderTemplateWithFullChildrenInteractor> thirdProvider;

  public CompositeUseCaseFactory(CompositeUseCaseModule module,
      Provider<RecurringFolderTemplateInteractor> firstProvider,
      Provider<FolderTreePresenter> secondProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> thirdProvider) {
    this.module = module;

    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;

    this.thirdProvider = thirdProvider;
  }

  public static CompositeUseCaseFactory create(
      CompositeUseCaseModule module,
      Provider<RecurringFolderTemplateInteractor> firstProvider,
      Provider<FolderTreePresenter> secondProvider,
      Provider<RecurringFolderTemplateWithFullChildrenInteractor> thirdProvider) {
    return new app.di.CompositeUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static RecurringTemplateLookup proxyProvideRecurringTemplateLookup(
      CompositeUseCaseModule instance, RecurringFolderTemplateInteractor folderTemplateInteractor,
      FolderTreePresenter folderTreePresenter,
      RecurringFolderTemplateWithFullChildrenInteractor folderTemplateWithFullChildrenInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringTemplateLookup(folderTemplateInteractor, folderTreePresenter, folderTemplateWithFullChildrenInteractor));
  }

  @Override
  public RecurringTemplateLookup get() {
    // No result is cached, so every get() invokes the three providers and the module again, in
    // argument order; a null lookup from the module throws NullPointerException.
    return proxyProvideRecurringTemplateLookup(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}

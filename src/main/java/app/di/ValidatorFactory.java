/*
 * Supplies a FolderRepository by passing the RecurringSubtaskDataSource from the stored a_2 to
 * DataSourceModule.provideSubtaskStore and returning the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.recurring.dao.RecurringSubtaskDataSource;
import data.repository.FolderRepository;
import l5.b_2;
import l5.c_2;

public final class ValidatorFactory implements c_2<FolderRepository> {
  private final DataSourceModule module;

  private final a_2<RecurringSubtaskDataSource> inputProvider;

  public ValidatorFactory(
      DataSourceModule module,
      a_2<RecurringSubtaskDataSource> inputProvider
  ) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public FolderRepository get() {
    // Reads the a_2 on every call. A null a_2 given at construction fails here with a
    // NullPointerException.
    return provide(module, inputProvider.get());
  }

  public static ValidatorFactory create(DataSourceModule module,
      a_2<RecurringSubtaskDataSource> inputProvider) {
    return new ValidatorFactory(module, inputProvider);
  }

  public static FolderRepository provide(DataSourceModule module,
      RecurringSubtaskDataSource input) {
    return b_2.c(
        module.provideSubtaskStore(input)
    );
  }
}

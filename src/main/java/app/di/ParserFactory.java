/*
 * Supplies a BookmarkRepository by handing the RecurringFolderTemplateQueries from the stored a_2
 * to DataSourceModule.provideFolderStore and returning the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.recurring.dao.RecurringFolderTemplateQueries;
import data.repository.BookmarkRepository;
import l5.b_2;
import l5.c_2;

public final class ParserFactory implements c_2<BookmarkRepository> {
  private final DataSourceModule module;

  private final a_2<RecurringFolderTemplateQueries> inputProvider;

  public ParserFactory(
      DataSourceModule module,
      a_2<RecurringFolderTemplateQueries> inputProvider
  ) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public BookmarkRepository get() {
    // Reads the a_2 afresh on each call and delegates to provide, so the factory itself never
    // holds a repository.
    return provide(module, inputProvider.get());
  }

  public static ParserFactory create(DataSourceModule module,
      a_2<RecurringFolderTemplateQueries> inputProvider) {
    return new ParserFactory(module, inputProvider);
  }

  public static BookmarkRepository provide(DataSourceModule module,
      RecurringFolderTemplateQueries input) {
    return b_2.c(
        module.provideFolderStore(input)
    );
  }
}

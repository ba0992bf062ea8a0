/*
 * Supplies a NoteRepository from the data.repository package by passing the FolderTemplateDao from
 * the stored a_2 to DataSourceModule.provideTaskStore, and returns the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.recurring.dao.FolderTemplateDao;
import data.repository.NoteRepository;
import l5.b_2;
import l5.c_2;

public final class ReaderFactory implements c_2<NoteRepository> {
  private final DataSourceModule module;

  private final a_2<FolderTemplateDao> inputProvider;

  public ReaderFactory(
      DataSourceModule module,
      a_2<FolderTemplateDao> inputProvider
  ) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public NoteRepository get() {
    // Resolves the a_2 on each call and delegates to the static provide.
    return provide(module, inputProvider.get());
  }

  public static ReaderFactory create(DataSourceModule module,
      a_2<FolderTemplateDao> inputProvider) {
    return new ReaderFactory(module, inputProvider);
  }

  public static NoteRepository provide(DataSourceModule module, FolderTemplateDao input) {
    return b_2.c(
        module.provideTaskStore(input)
    );
  }
}

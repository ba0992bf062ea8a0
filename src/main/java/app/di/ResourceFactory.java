/*
 * Supplies an app.data NoteRepository, a different type from the data.repository NoteRepository
 * that ReaderFactory builds. It passes the NoteDao from the stored a_2 to
 * DataSourceModule.provideFolderDataSource and returns the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.data.NoteRepository;
import app.data3.NoteDao;
import l5.b_2;
import l5.c_2;

public final class ResourceFactory implements c_2<NoteRepository> {
  private final DataSourceModule module;

  private final a_2<NoteDao> contextProvider;

  public ResourceFactory(
      DataSourceModule module,
      a_2<NoteDao> contextProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteRepository get() {
    return provide(module, contextProvider.get());
  }

  public static ResourceFactory create(
      DataSourceModule module,
      a_2<NoteDao> contextProvider
  ) {
    return new ResourceFactory(module, contextProvider);
  }

  /**
   * Callable directly with a NoteDao; get also goes through this method.
   */
  public static NoteRepository provide(DataSourceModule module, NoteDao context) {
    return b_2.c(
        module.provideFolderDataSource(context)
    );
  }
}

/*
 * Builds an ElementRepository from a NotificationQueryDao through
 * DataSourceModule.provideRecurringSubtaskDataSource, passing the result through b_2.c. get()
 * reads the single a_2 holder and delegates to the static provideNote.
 */
package app.di;

import R5.a_2;
import app.data.ElementRepository;
import app.data3.NotificationQueryDao;
import l5.b_2;
import l5.c_2;

public final class NoteFactory implements c_2<ElementRepository> {
  private final DataSourceModule module;

  private final a_2<NotificationQueryDao> noteSourceProvider;

  public NoteFactory(DataSourceModule module,
      a_2<NotificationQueryDao> noteSourceProvider) {
    this.module = module;
    this.noteSourceProvider = noteSourceProvider;
  }

  public static NoteFactory create(DataSourceModule module,
      a_2<NotificationQueryDao> noteSourceProvider) {
    return new NoteFactory(module, noteSourceProvider);
  }

  public static ElementRepository provideNote(DataSourceModule module,
      NotificationQueryDao noteSource) {
    return b_2.c(module.provideRecurringSubtaskDataSource(noteSource));
  }

  @Override
  public ElementRepository get() {
    // A fresh read and a fresh module call happen on every get(); this class caches nothing.
    return provideNote(module, noteSourceProvider.get());
  }
}

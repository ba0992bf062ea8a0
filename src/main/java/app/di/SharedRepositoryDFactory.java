/*
 * Turns a NoteRepository into a RoomNoteRepository through
 * SharedRepositoryModule.provideRoomNoteRepository; unlike the other shared repository factories
 * beside it, it takes no ChangeDispatcher.
 */
package app.di;

import app.data.NoteRepository;
import javax.inject.Provider;
import app.room.RoomNoteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedRepositoryDFactory implements Factory {
  private final SharedRepositoryModule module;

  private final Provider<NoteRepository> dependencyProvider;

  public SharedRepositoryDFactory(SharedRepositoryModule module,
      Provider<NoteRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static SharedRepositoryDFactory create(SharedRepositoryModule module,
      Provider<NoteRepository> dependencyProvider) {
    return new app.di.SharedRepositoryDFactory(module, dependencyProvider);
  }

  public static RoomNoteRepository proxyProvideRoomNoteRepository(SharedRepositoryModule instance,
      NoteRepository noteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomNoteRepository(noteRepository));
  }

  @Override
  public RoomNoteRepository get() {
    // The NoteRepository provider is resolved on every call, and the module's result is
    // null-checked, so a null throws NullPointerException.
    return proxyProvideRoomNoteRepository(module, dependencyProvider.get());
  }
}

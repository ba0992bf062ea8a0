/*
 * Adapts NoteDao to RxJava: queries return the DAO's streams directly, and insert, delete and
 * update run in Completable.fromAction, only when subscribed, with thrown exceptions delivered as
 * onError.
 */
package app.data

import app.model.Note
import app.data3.NoteDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class NoteRepository(private val noteDao: NoteDao) {

  fun insertNoteAsync(note: Note) = Completable.fromAction { noteDao.insert(note) }
  fun observeNotes(): Single<List<Note>> = noteDao.getAll()
  fun observeNote(id: Long): Maybe<Note> = noteDao.findById(id)
  fun deleteNoteAsync(note: Note) = Completable.fromAction { noteDao.delete(note) }
  fun updateNoteAsync(note: Note) = Completable.fromAction { noteDao.update(note) }
}

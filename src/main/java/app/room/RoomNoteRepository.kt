/*
 * Wraps a note store and maps between NoteEntity and the store's note type through EntityMappers
 * on every read and write. Reads return observable values, and the full list is sorted newest
 * first. saveNote chooses between update and insert using the note's id and, when an id exists, a
 * lookup of the stored note. It then subscribes itself with empty handlers.
 */
package app.room

import android.annotation.SuppressLint
import app.data.NoteRepository
import app.data2.NoteEntity
import app.mapper.EntityMappers
import w5.a_2
import w5.f_2
import w5.o_2
import z5.b_2

class RoomNoteRepository(
    private val roomNoteService: NoteRepository
) {

    private fun getNotesCached(id: Long): f_2<NoteEntity> {
        return roomNoteService.observeNote(id)
            .n { EntityMappers.toNoteEntity(it) }
    }

    // Orders notes by date, newest first.
    private class NoteOrderComparator : Comparator<NoteEntity> {
        override fun compare(a: NoteEntity, b: NoteEntity): Int {
            // Arguments are swapped so later dates come first: with a.date 5 and b.date 9,
            // compareValues(9, 5) is positive, so 9 sorts before 5. A null date compares lower, so
            // it ends up last.
            return compareValues(b.date, a.date)
        }
    }

    // Updates the note when a stored copy was found, otherwise inserts it.
    private fun saveNoteAndRefresh(cachedNote: NoteEntity, note: NoteEntity?) {
        // The caller passes its own note as cachedNote and the stored copy as note, so the value
        // written is always the caller's note. The stored copy only selects update over insert.
        val saveSingle: a_2 = if (note != null) {
            updateNote(cachedNote)
                .s(P5.a_2.c())
                .n(y5.a_2.a())
        } else {
            insertNote(cachedNote)
                .s(P5.a_2.c())
                .n(y5.a_2.a())
        }

        // Both handlers are empty, so neither success nor failure produces any effect here.
        saveSingle.q(
            { },
            { }
        )
    }

    fun getAllNotes(): o_2<List<NoteEntity>> {
        return roomNoteService.observeNotes()
            .o { notes ->
                notes.map { EntityMappers.toNoteEntity(it) }
                    .sortedWith(NoteOrderComparator())
            }
    }

    fun updateNote(note: NoteEntity): a_2 {
        val roomNote = EntityMappers.toNote(note)
        return roomNoteService.updateNoteAsync(roomNote)
    }

    fun deleteNote(note: NoteEntity): a_2 {
        val roomNote = EntityMappers.toNote(note)
        return roomNoteService.deleteNoteAsync(roomNote)
    }

    fun insertNote(note: NoteEntity): a_2 {
        val roomNote = EntityMappers.toNote(note)
        return roomNoteService.insertNoteAsync(roomNote)
    }

    // Notes with an id are looked up first; notes without one are inserted directly.
    @SuppressLint("CheckResult")
    fun saveNote(note: NoteEntity): b_2 {
        if (note.id != null) {
            // The null check above guards the !!. If the lookup fails, the empty error handler
            // runs and nothing is saved.
            return getNotesCached(note.id!!)
                .s(P5.a_2.c())
                .o(y5.a_2.a())
                .p(
                    { cachedNote ->
                        saveNoteAndRefresh(note, cachedNote)
                    },
                    { }
                )
        } else {
            // A note without an id skips the lookup and is inserted with the same scheduling calls
            // and empty handlers.
            return insertNote(note)
                .s(P5.a_2.c())
                .n(y5.a_2.a())
                .q(
                    { },
                    { }
                )
        }
    }
}

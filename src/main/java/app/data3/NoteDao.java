/*
 * Declares data access for Note records: read all or by id, insert, delete and update.
 */
package app.data3;

import java.util.List;

import w5.o_2;
import w5.f_2;

import entity.Note;

public interface NoteDao {
    o_2<List<Note>> getAll();

    f_2<Note> findById(long id);

    void insert(Note notes);

    int delete(Note notes);

    int update(Note notes);
}

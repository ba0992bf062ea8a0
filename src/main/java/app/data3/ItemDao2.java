/*
 * Declares data access for Notification records: insert returns a long, update and delete return
 * ints, and lookups cover all rows, id, parent id and source id.
 */
package app.data3;

import java.util.List;

import w5.o_2;
import w5.f_2;

import entity.Notification;

public interface ItemDao2 {

    long insert(Notification statement);

    int update(Notification statement);

    int delete(Notification statement);

    o_2<List<Notification>> getAll();

    f_2<Notification> findById(Long id);

    o_2<List<Notification>> findByParentId(Long parentId);

    o_2<List<Notification>> findBySourceId(long sourceId);
}

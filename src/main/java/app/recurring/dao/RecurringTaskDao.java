/*
 * Declares data access for recurring task templates: lookup by id or parent id, text search,
 * listing all rows, lookup by a date alone, shifting positions within a parent (each returning an
 * int), and single-row insert and update.
 */
package app.recurring.dao;

import java.util.List;

import app.recurring.model.RoomRecurringTaskTemplate;
import w5.f_2;
import w5.o_2;

public interface RecurringTaskDao {

    f_2<RoomRecurringTaskTemplate> observeById(Long taskId);

    o_2<List<RoomRecurringTaskTemplate>> observeByParentId(Long parentId);

    int shiftPositionsUpInRange(Long parentId, int from, int to);

    int shiftPositionsDownInRange(Long parentId, int from, int to);

    int shiftPositionsDown(Long parentId, int position);

    o_2<List<RoomRecurringTaskTemplate>> search(String query);

    o_2<List<RoomRecurringTaskTemplate>> findAll();

    o_2<List<RoomRecurringTaskTemplate>> findByTemplateIdAndDate(long date);

    long insertTask(RoomRecurringTaskTemplate room);

    int updateTask(RoomRecurringTaskTemplate room);
}

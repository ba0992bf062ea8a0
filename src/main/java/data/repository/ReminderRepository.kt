/*
 * Bridges RecurringSubtaskTemplateDao, which stores RoomRecurringTask rows, to Rx callers. Reads
 * come back as the DAO's Single or Maybe, including one lookup that must match both an id and a
 * parentId. Every write runs inside a Completable that is deferred until subscription. The
 * position methods are named updateStatusAction and updateRangeAction, so their names differ from
 * updateStatus and updateRange in the sibling repositories.
 */
package data.repository

import app.recurring.dao.RecurringSubtaskTemplateDao
import app.recurring.model.RoomRecurringTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class ReminderRepository(
    private val dao: RecurringSubtaskTemplateDao,
) {
    fun findByParent(parentId: Long?): Single<List<RoomRecurringTask>> {
        return dao.observeByParentId(parentId)
    }

    fun findAllByParent(parentId: Long?): Single<List<RoomRecurringTask>> {
        val result = dao.observeChildren(parentId)
        return result
    }

    fun findInRange(id: Long, parentId: Long?): Maybe<RoomRecurringTask> {
        // id is non-null here, while parentId may be null; the two go to the DAO as a pair.
        return dao.observeByIdAndParentId(id, parentId)
    }

    fun findById(id: Long?): Maybe<RoomRecurringTask> {
        return dao.observeById(id)
    }

    fun insert(elem: RoomRecurringTask): Completable {
        return Completable.fromAction { dao.insert(elem) }
    }

    fun search(searchText: String): Single<List<RoomRecurringTask>> {
        return dao.search(searchText)
    }

    fun delete(elem: RoomRecurringTask): Completable {
        return Completable.fromAction { dao.update(elem) }
    }

    fun updateStatusAction(id: Long?, position: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsDown(id, position) }
    }

    fun updateRangeAction(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsDownInRange(id, fromPosition, toPosition) }
    }

    fun deleteRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsUpInRange(id, fromPosition, toPosition) }
    }
}

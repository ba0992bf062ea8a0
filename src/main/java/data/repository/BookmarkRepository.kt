/*
 * Exposes RoomRecurringSubtask rows from RecurringFolderTemplateQueries as Rx types. Queries pass
 * their arguments straight through. Writes and the three position updates become deferred
 * Completables that call the DAO only on subscription.
 */
package data.repository

import app.recurring.dao.RecurringFolderTemplateQueries
import app.recurring.model.RoomRecurringSubtask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class BookmarkRepository(
    private val dao: RecurringFolderTemplateQueries,
){
    /**
     * Unlike AlarmRepository, a null parentId is not special-cased here; it reaches the DAO as is.
     */
    fun findByParent(parentId: Long?): Single<List<RoomRecurringSubtask>> {
        return dao.observeByParentId(parentId)
    }

    fun findAllByParent(parentId: Long?): Single<List<RoomRecurringSubtask>> {
        return dao.findAllByParentId(parentId)
    }

    fun findById(id: Long?): Maybe<RoomRecurringSubtask> {
        return dao.findById(id)
    }

    fun insert(elem: RoomRecurringSubtask): Completable {
        return Completable.fromAction { dao.insert(elem) }
    }

    fun search(searchText: String): Single<List<RoomRecurringSubtask>> {
        return dao.findByName(searchText)
    }

    fun delete(elem: RoomRecurringSubtask): Completable {
        return Completable.fromAction { dao.update(elem) }
    }

    fun updateStatus(id: Long?, position: Int): Completable {
        return Completable.fromAction { dao.decrementPositions(id, position) }
    }

    fun updateRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.decrementPositionsInRange(id, fromPosition, toPosition) }
    }

    /**
     * Each position method forwards the parent id and both bounds unchanged, so any range rules
     * live in the DAO query.
     */
    fun deleteRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.incrementPositions(id, fromPosition, toPosition) }
    }
}

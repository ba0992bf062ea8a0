/*
 * Wraps RecurringFolderDao so that RoomRecurringFolder reads and writes are offered as Rx types.
 * findByParent and findAllByParent both query by parentId, but through two different DAO methods,
 * and findInRange matches on two ids. Inserts, updates and position shifts are each deferred into
 * a Completable that calls the DAO on subscription.
 */
package data.repository

import app.recurring.dao.RecurringFolderDao
import app.recurring.model.RoomRecurringFolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class TaskRepository(
    private val dao: RecurringFolderDao,
) {
    fun findByParent(parentId: Long?): Single<List<RoomRecurringFolder>> {
        return dao.findByParentId(parentId)
    }

    fun findAllByParent(parentId: Long?): Single<List<RoomRecurringFolder>> {
        return dao.findByTemplateId(parentId)
    }

    fun findById(id: Long?): Maybe<RoomRecurringFolder> {
        return dao.findById(id)
    }

    fun findInRange(id: Long?, parentId: Long?): Maybe<RoomRecurringFolder> {
        // id is passed first and parentId second, matching the order of the DAO method's
        // parameters.
        return dao.findByParentIdAndTemplateId(id, parentId)
    }

    fun insert (elem: RoomRecurringFolder): Completable {
        // The id returned by insertAndReturnId is not passed on; subscribers learn only of
        // completion or error.
        return Completable.fromAction { dao.insertAndReturnId(elem) }
    }

    fun search(searchText: String): Single<List<RoomRecurringFolder>> {
        return dao.findByNameLike(searchText)
    }

    fun delete (elem: RoomRecurringFolder): Completable {
        return Completable.fromAction { dao.update(elem) }
    }

    fun updateStatus(id: Long?, position: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsDown(id, position) }
    }

    fun updateRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsDownInRange(id, fromPosition, toPosition) }
    }

    fun deleteRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsUp(id, fromPosition, toPosition) }
    }
}

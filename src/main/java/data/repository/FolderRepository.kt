/*
 * Wraps RecurringSubtaskDataSource so that RoomRecurringSubtaskTemplate records are reached
 * through Rx types. Lookups return the data source's Single or Maybe directly. Inserts, updates
 * and the three position shifts are deferred into Completables that run on subscription, and this
 * class has no findAllByParent.
 */
package data.repository

import app.recurring.dao.RecurringSubtaskDataSource
import app.recurring.model.RoomRecurringSubtaskTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class FolderRepository(
    private val dao: RecurringSubtaskDataSource,
) {
    fun findByParent(parentId: Long?): Single<List<RoomRecurringSubtaskTemplate>> {
        return dao.findByParentId(parentId)
    }

    fun findById(id: Long?): Maybe<RoomRecurringSubtaskTemplate> {
        return dao.findById(id)
    }

    fun insert(elem: RoomRecurringSubtaskTemplate): Completable {
        return Completable.fromAction { dao.insert(elem) }
    }

    /**
     * searchText is forwarded exactly as given; nothing here trims it or adds wildcards.
     */
    fun search(searchText: String): Single<List<RoomRecurringSubtaskTemplate>> {
        return dao.searchByNameOrDescription(searchText)
    }

    fun delete(elem: RoomRecurringSubtaskTemplate): Completable {
        return Completable.fromAction { dao.update(elem) }
    }

    fun updateStatus(id: Long?, position: Int): Completable {
        return Completable.fromAction { dao.decrementPositionsAfter(id, position) }
    }

    /**
     * fromPosition and toPosition keep their order when forwarded; nothing here swaps them or
     * checks that one is below the other.
     */
    fun updateRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.decrementPositions(id, fromPosition, toPosition) }
    }

    fun deleteRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.incrementPositions(id, fromPosition, toPosition) }
    }
}

/*
 * Gives callers Rx access to recurring task templates through RecurringTaskDao. Reads return the
 * DAO's Single or Maybe unchanged. Each write or position change is wrapped in
 * Completable.fromAction, so the DAO call runs only when the Completable is subscribed, and again
 * on each later subscription.
 */
package data.repository

import app.recurring.dao.RecurringTaskDao
import app.recurring.model.RoomRecurringTaskTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class AlarmRepository(
    private val dao: RecurringTaskDao,
){

    fun findByParent(parentId: Long?): Single<List<RoomRecurringTaskTemplate>> {
        // A null parentId falls back to findAll, which covers every template; any other value is
        // passed to observeByParentId.
        return when(parentId){
            null -> dao.findAll()
            else -> dao.observeByParentId(parentId)
        }
    }

    fun findAllByParent(parentId: Long): Single<List<RoomRecurringTaskTemplate>> {
        return dao.findByTemplateIdAndDate(parentId)
    }

    fun findById(id: Long?): Maybe<RoomRecurringTaskTemplate> {
        return dao.observeById(id)
    }

    fun insert(elem: RoomRecurringTaskTemplate): Completable {
        // An exception thrown by the DAO call reaches subscribers as onError rather than being
        // thrown to whoever built the Completable.
        return Completable.fromAction { dao.insertTask(elem) }
    }

    fun search(searchText: String): Single<List<RoomRecurringTaskTemplate>> {
        return dao.search(searchText)
    }

    fun delete(elem: RoomRecurringTaskTemplate): Completable {
        return Completable.fromAction { dao.updateTask(elem) }
    }

    fun updateStatus(id: Long?, position: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsDown(id, position) }
    }

    fun updateRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsDownInRange(id, fromPosition, toPosition) }
    }

    fun deleteRange(id: Long?, fromPosition: Int, toPosition: Int): Completable {
        return Completable.fromAction { dao.shiftPositionsUpInRange(id, fromPosition, toPosition) }
    }
}

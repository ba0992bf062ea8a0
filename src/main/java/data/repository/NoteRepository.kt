/*
 * Provides Rx access to recurring folder templates through FolderTemplateDao. It offers parent and
 * id lookups plus insert, update and position shifts, with each write deferred into a Completable,
 * and it has no search.
 */
package data.repository

import app.recurring.dao.FolderTemplateDao
import app.recurring.model.RoomRecurringFolderTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class NoteRepository(
    private val dao: FolderTemplateDao,
){
    fun findByParent(parentId: Long?): Single<List<RoomRecurringFolderTemplate>> {
        return dao.findTemplatesByParentId(parentId)
    }

    fun findById(id: Long?): Maybe<RoomRecurringFolderTemplate> {
        return dao.findTemplateById(id)
    }

    fun insert (elem: RoomRecurringFolderTemplate): Completable{
        // The id produced by insertAndReturnId is dropped, because a Completable only reports
        // completion or error.
        return Completable.fromAction { dao.insertAndReturnId(elem) }
    }

    fun delete (elem: RoomRecurringFolderTemplate): Completable{
        return Completable.fromAction { dao.update(elem) }
    }

    fun updateStatus(id: Long?, position: Int): Completable{
        // position is passed as is; which rows change is decided by the DAO query.
        return Completable.fromAction { dao.shiftPositionsDown(id, position) }
    }

    fun updateRange(id: Long?, fromPosition: Int, toPosition: Int): Completable{
        return Completable.fromAction { dao.shiftPositionsDownInRange(id, fromPosition, toPosition) }
    }

    fun deleteRange(id: Long?, fromPosition: Int, toPosition: Int): Completable{
        return Completable.fromAction { dao.shiftPositionsUp(id, fromPosition, toPosition) }
    }
}

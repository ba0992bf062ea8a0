/*
 * Gives reactive access to folder rows: lookups and search return the DAO's Single or Maybe
 * unchanged, and inserts, updates and the three position calls are wrapped in
 * Completable.fromAction so the DAO work waits for subscription.
 */
package com.evvolin.my_daily_planner.data.room.services

import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao
import com.evvolin.my_daily_planner.data.room.entities.RoomFolder
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RoomFolderService(private val dao: RoomFolderDao) {

    fun getDao(): RoomFolderDao = dao

    fun getAll(parentId: Long?): Single<List<RoomFolder>> = dao.getAll(parentId)

    fun getById(id: Long?): Maybe<RoomFolder> = dao.getById(id)

    fun insert(elem: RoomFolder): Completable = Completable.fromAction { getDao().insert(elem) }

    fun update(elem: RoomFolder): Completable = Completable.fromAction { getDao().update(elem) }

    /**
     * Arguments reach the DAO unchanged and nothing is renumbered until the Completable is
     * subscribed; ordering it relative to the delete is left to the caller.
     */
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
            Completable.fromAction { getDao().updatePositionsAfterDelete(parentId, deletedPosition) }

    fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Completable =
            Completable.fromAction { getDao().updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition) }

    fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Completable =
            Completable.fromAction { getDao().updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition) }

    fun search(searchText: String): Single<List<RoomFolder>> = dao.search(searchText)
}

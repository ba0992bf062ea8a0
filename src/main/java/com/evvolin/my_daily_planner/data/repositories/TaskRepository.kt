/*
 * Converts task rows from RoomTaskService into DataLayerTask objects and back, overriding the
 * database hooks of CommonElemRepository with TaskCacheRepository as its cache. Reads take a
 * Single list, convert each row in order and collect the results into a new list. Writes convert
 * before delegating. Unlike the notification repository, the position hooks pass the parent id and
 * positions straight to the service, which reorders sibling rows there.
 */
package com.evvolin.my_daily_planner.data.repositories

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.DataLayerTask
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.TaskCacheRepository
import com.evvolin.my_daily_planner.data.room.services.RoomTaskService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class TaskRepository(
    private val roomTaskService: RoomTaskService,
    private val taskCacheRepository: TaskCacheRepository
) : CommonElemRepository<DataLayerTask>() {

    /**
     * parentId may be null, and it is passed to the service unchanged.
     */
    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerTask>> = roomTaskService.getAll(parentId)
        .toObservable()
        .flatMapIterable { list -> list }
        .map { roomElem -> RoomEntityConverter.toDataLayerTask(roomElem) }
        .toList()

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerTask> = roomTaskService
        .getById(id)
        .map { roomElem -> RoomEntityConverter.toDataLayerTask(roomElem) }

    override fun insertToDatabase(elem: DataLayerTask): Completable {
        // Conversion runs when this method is called, and the service insert runs when the
        // Completable is subscribed. No id is copied back here.
        val task = RoomEntityConverter.toRoomTask(elem)
        return roomTaskService.insert(task)
    }

    override fun updateInDatabase(elem: DataLayerTask): Completable {
        val task = RoomEntityConverter.toRoomTask(elem)
        return roomTaskService.update(task)
    }

    /**
     * lastPosition and newPosition are forwarded unchanged. How siblings between them shift is
     * decided entirely by the service query.
     */
    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)

    /**
     * Meant for use after a row at deletedPosition is removed under parentId, so that the
     * positions of the remaining siblings can be adjusted.
     */
    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?,
        deletedPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterDelete(parentId, deletedPosition)

    /**
     * The searchText is passed as is, and matching is done by the service. Results are converted
     * in the order the service returns them.
     */
    fun search(searchText: String): Single<List<DataLayerTask>> = roomTaskService.search(searchText)
        .toObservable()
        .flatMapIterable { list -> list }
        .map { roomElem -> RoomEntityConverter.toDataLayerTask(roomElem) }
        .toList()

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerTask> = taskCacheRepository
}

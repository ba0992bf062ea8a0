/*
 * Converts notification rows from RoomNotificationService into DataLayerNotification objects and
 * back, overriding the database hooks of CommonElemRepository and supplying
 * NotificationCacheRepository as its cache. Reads take a Single list from Room, convert each row
 * in order and collect the results into a new list. Writes convert the object to a Room entity
 * first and then delegate to the service. The position-shifting hooks do no database work.
 */
package com.evvolin.my_daily_planner.data.repositories

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.DataLayerNotification
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.NotificationCacheRepository
import com.evvolin.my_daily_planner.data.room.services.RoomNotificationService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class NotificationRepository(
    private val roomNotificationService: RoomNotificationService,
    private val notificationCacheRepository: NotificationCacheRepository
) : CommonElemRepository<DataLayerNotification>() {

    /**
     * Unwraps the list into single items, converts each one and gathers them back with toList, so
     * order is preserved and an empty result gives an empty list.
     */
    override fun getAllFromDatabase(taskId: Long?): Single<List<DataLayerNotification>> = roomNotificationService.getAll(taskId)
        .toObservable()
        .flatMapIterable { list -> list }
        .map { roomElem -> RoomEntityConverter.toDataLayerNotification(roomElem) }
        .toList()

    fun getAll(): Single<List<DataLayerNotification>> = roomNotificationService.getAll()
        .toObservable()
        .flatMapIterable { list -> list }
        .map { roomElem -> RoomEntityConverter.toDataLayerNotification(roomElem) }
        .toList()

    /**
     * The single Long argument selects the one-argument getAll overload, not the no-argument
     * getAll above.
     */
    fun getAllByTaskId(taskId: Long?): Single<List<DataLayerNotification>> = getAll(taskId)

    fun getAllByDate(date: Long): Single<List<DataLayerNotification>> = roomNotificationService.getAllByDate(date)
        .toObservable()
        .flatMapIterable { list -> list }
        .map { roomElem -> RoomEntityConverter.toDataLayerNotification(roomElem) }
        .toList()

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerNotification> = roomNotificationService
        .getById(id)
        .map { roomElem -> RoomEntityConverter.toDataLayerNotification(roomElem) }

    /**
     * The Room entity is built once, when this method is called, so the doOnComplete block below
     * reads the same instance that insert was given.
     */
    override fun insertToDatabase(dataLayerNotification: DataLayerNotification): Completable {
        val roomNotification = RoomEntityConverter.toRoomNotification(dataLayerNotification)
        return roomNotificationService.insert(roomNotification)
            .doOnComplete {
                // Copies the entity's id back onto the caller's object only after a successful
                // insert, so callers can use the id once the Completable finishes.
                dataLayerNotification.id = roomNotification.id
            }
    }

    override fun updateInDatabase(elem: DataLayerNotification): Completable {
        val task = RoomEntityConverter.toRoomNotification(elem)
        return roomNotificationService.update(task)
    }

    /**
     * Not an override. Because it does not go through a base-class hook, nothing here adjusts
     * positions after the delete.
     */
    fun delete(elem: DataLayerNotification): Completable {
        val task = RoomEntityConverter.toRoomNotification(elem)
        return roomNotificationService.delete(task)
    }

    /**
     * Does no work and completes at once, so a caller that chains this hook still continues with
     * the next step.
     */
    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return Completable.complete()
    }

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return Completable.complete()
    }

    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?,
        deletedPosition: Int
    ): Completable {
        return Completable.complete()
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerNotification> = notificationCacheRepository
}

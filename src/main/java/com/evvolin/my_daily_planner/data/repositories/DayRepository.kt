/*
 * Stores days through a Room service and a day cache, converting between Room entities and
 * data-layer days with RoomEntityConverter. Days have no parent, so every parentId argument is
 * ignored. The position-update database hooks complete immediately, so the base class goes
 * straight to the cache-side updates.
 */
package com.evvolin.my_daily_planner.data.repositories

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.DataLayerDay
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.DayCacheRepository
import com.evvolin.my_daily_planner.data.room.services.RoomDayService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class DayRepository(
    private val roomDayService: RoomDayService, private val dayCacheRepository: DayCacheRepository
) : CommonElemRepository<DataLayerDay>() {

    /**
     * Reads straight from Room without consulting the cache, converting each entity in the list
     * and collecting the results; an empty table yields an empty list.
     */
    fun getAll(): Single<List<DataLayerDay>> {
        return roomDayService.getAll()
            .toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerDay(it) }
            .toList()

    }

    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerDay>> {
        // parentId is ignored because all days share one list.
        return getAll()
    }

    fun getByDate(date: Long): Maybe<DataLayerDay> {
        // Looks up the day by date in the cache first; a null result sends the lookup to Room.
        return Maybe.fromCallable<DataLayerDay> {
            dayCacheRepository.getByDateFromCache(date)
        }
            .switchIfEmpty(roomDayService.getByDate(date)
                .map { RoomEntityConverter.toDataLayerDay(it) }
                .map { elem ->
                    getCommonCacheRepository().addToCache(elem)
                    elem
                })
    }

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerDay> {
        // An empty Room result passes through as an empty Maybe, because map runs only on an
        // emitted entity.
        return roomDayService.getById(id).map { RoomEntityConverter.toDataLayerDay(it) }
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerDay> = dayCacheRepository

    override fun insertToDatabase(elem: DataLayerDay): Completable {
        val day = RoomEntityConverter.toRoomDay(elem)
        return roomDayService.insert(day)
    }

    override fun updateInDatabase(elem: DataLayerDay): Completable {
        val day = RoomEntityConverter.toRoomDay(elem)
        return roomDayService.update(day)
    }

    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?, deletedPosition: Int
    ): Completable {
        // Completing at once lets the base class apply the shift only in the cache.
        return Completable.complete()
    }

    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable {
        return Completable.complete()
    }

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable {
        return Completable.complete()
    }
}

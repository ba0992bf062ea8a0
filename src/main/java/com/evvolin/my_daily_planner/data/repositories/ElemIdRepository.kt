/*
 * Gives the shared element repository base a Room-backed data source and cache for element-id
 * records. Each database read converts Room entities into data-layer objects through
 * RoomEntityConverter, and each write converts in the other direction. getCommonCacheRepository
 * hands the base class the cache it consults. getChildrenCount uses that same cache as a shortcut
 * before falling back to a database count.
 */
package com.evvolin.my_daily_planner.data.repositories

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.DataLayerElemId
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.ElemIdCacheRepository
import com.evvolin.my_daily_planner.data.room.services.RoomElemIdService
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ElemIdRepository(
    private val roomElemIdService: RoomElemIdService,
    private val elemIdCacheRepository: ElemIdCacheRepository
) : CommonElemRepository<DataLayerElemId>() {

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerElemId> {
        return roomElemIdService.getById(id)
            .map { RoomEntityConverter.toDataLayerElemId(it) }
    }

    /**
     * Flattens the list the service emits, converts each entity, then collects the results back
     * into a list; an empty result gives an empty list.
     */
    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerElemId>> {
        return roomElemIdService.getAll(parentId)
            .toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerElemId(it) }
            .toList()
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerElemId> {
        return elemIdCacheRepository
    }

    /**
     * The Room entity is built before subscription, so its id can be read once the insert has
     * completed.
     */
    override fun insertToDatabase(elemId: DataLayerElemId): Completable {
        val roomElemId = RoomEntityConverter.toRoomElemId(elemId)
        return roomElemIdService.insert(roomElemId)
            .doOnComplete {
                elemId.id = roomElemId.id
            }
    }

    override fun updateInDatabase(elemId: DataLayerElemId): Completable {
        val roomElemId = RoomEntityConverter.toRoomElemId(elemId)
        return roomElemIdService.update(roomElemId)
    }

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return Completable.complete()
    }

    override fun updatePositionsAfterMoveToBottomInDatabase(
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

    fun delete(elemId: DataLayerElemId): Completable {
        val roomElemId = RoomEntityConverter.toRoomElemId(elemId)
        return roomElemIdService.delete(roomElemId)
    }

    /**
     * The cache check runs when this method is called, not when the Single is subscribed, so a
     * later cache change is not seen by a Single that was already built.
     */
    fun getChildrenCount(parentId: Long?): Single<Int> {
        // A cache entry for this parent answers from memory; without one, Room counts the
        // children.
        return if (getCommonCacheRepository().containsElemsInCacheByParentId(parentId)) {
            Single.just(getCommonCacheRepository().getElemsCountByParentId(parentId))
        } else {
            roomElemIdService.getChildrenCount(parentId)
        }
    }
}

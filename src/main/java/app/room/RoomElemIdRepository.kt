/*
 * Backs DataLayerElemId objects with ElemIdRepository and exposes TrackList to CachedRepository as
 * the cache. Reads and writes convert between the data-layer type and the entity through
 * EntityMappers. The page-fetch overrides return a_2.e() without calling the service.
 */
package app.room

import app.cache.KeyedList
import app.cache.TrackList
import app.data.ElemIdRepository
import app.data2.DataLayerElemId
import app.mapper.EntityMappers
import w5.a_2
import w5.f_2
import w5.o_2

class RoomElemIdRepository(
    private val roomElemIdService: ElemIdRepository,
    private val elemIdCacheRepository: TrackList
) : CachedRepository<DataLayerElemId>() {

    override val cache: KeyedList<DataLayerElemId>
        get() = elemIdCacheRepository

    override fun fetchPageRemote(userId: Long?, page: Int): a_2 {
        return a_2.e()
    }

    override fun fetchPageRangeRemote(userId: Long?, startPage: Int, endPage: Int): a_2 {
        return a_2.e()
    }

    override fun fetchPageFromCacheRemote(userId: Long?, days: Int, typeId: Int): a_2 {
        return a_2.e()
    }

    // Answers from the cache when it holds the key, otherwise asks the service.
    fun getElemId(elemId: Long?): o_2<Int> {
        // The Int is whatever countByKey returns for the key, or on a miss whatever countElemIds
        // returns, not a stored id; a null elemId is passed to hasKey as is.
        return if (cache.hasKey(elemId)) {
            o_2.n(cache.countByKey(elemId))
        } else {
            roomElemIdService.countElemIds(elemId)
        }
    }

    override fun saveRemote(elemId: DataLayerElemId): a_2 {
        // The entity is built once and kept in a local, so the completion lambda reads the id from
        // the same instance that was passed to assignElemIdAsync.
        val roomElemId = EntityMappers.toRoomElemId(elemId)
        // Copies the entity's id back onto the data-layer object once the save completes.
        return roomElemIdService.assignElemIdAsync(roomElemId)
            .h { elemId.setId(roomElemId.id) }
    }

    override fun updateRemote(elemId: DataLayerElemId): a_2 {
        val roomElemId = EntityMappers.toRoomElemId(elemId)
        return roomElemIdService.deleteElemIdAsync(roomElemId)
    }

    override fun getListRemote(elemId: Long?): o_2<List<DataLayerElemId>> {
        return roomElemIdService.observeElemIds(elemId)
            .u()
            .p { items -> items }
            .v { roomElemId -> EntityMappers.toDataLayerElemId(roomElemId) }
            .C()
    }

    override fun getItemRemote(elemId: Long?): f_2<DataLayerElemId> {
        return roomElemIdService.observeElemId(elemId).n { roomElemId -> EntityMappers.toDataLayerElemId(roomElemId) }
    }

    /**
     * Follows the same path as updateRemote: both map with toRoomElemId and call
     * deleteElemIdAsync.
     */
    fun removeElemId(elemId: DataLayerElemId): a_2 {
        return roomElemIdService.deleteElemIdAsync(EntityMappers.toRoomElemId(elemId))
    }
}

/*
 * Keeps DataLayerRecurringTaskTemplate values in a RangeIndex and reads and writes them through
 * FolderRepository, mapping between domain and Room forms with EntityMappers. Each
 * CachedRepository override makes a single repository call. searchSchedules queries the repository
 * directly and does not use the index.
 */
package app.cache.room

import app.cache.KeyedList
import app.mapper.EntityMappers
import app.room.CachedRepository
import data.repository.FolderRepository
import domain.DataLayerRecurringTaskTemplate
import memory.RangeIndex
import w5.a_2
import w5.f_2
import w5.o_2

class ScheduleCache(
    private val roomTaskService: FolderRepository,
    private val cacheRepository: RangeIndex
) : CachedRepository<DataLayerRecurringTaskTemplate>() {

    override fun getCache(): KeyedList<DataLayerRecurringTaskTemplate> = cacheRepository

    /**
     * Maps each Room element of the found list with toDataLayerTaskTemplate.
     */
    override fun getListRemote(parentId: Long?): o_2<List<DataLayerRecurringTaskTemplate>> =
        roomTaskService.findByParent(parentId)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toDataLayerTaskTemplate(roomElem) }
            .C()

    /**
     * The argument goes to findById as the key, so it is an item id in practice despite the
     * parentId name.
     */
    override fun getItemRemote(parentId: Long?): f_2<DataLayerRecurringTaskTemplate> =
        roomTaskService.findById(parentId)
            .n { roomElem -> EntityMappers.toDataLayerTaskTemplate(roomElem) }

    /**
     * Converts to the Room template form before inserting; this method writes to Room only and
     * does not update RangeIndex.
     */
    override fun saveRemote(elem: DataLayerRecurringTaskTemplate): a_2 {
        val roomTaskTemplate = EntityMappers.toRoomTaskTemplate(elem)
        val roomElem =roomTaskTemplate
        return roomTaskService.insert(roomElem)
    }

    override fun deleteRemote(elem: DataLayerRecurringTaskTemplate): a_2 {
        val roomElem = EntityMappers.toRoomTaskTemplate(elem)
        return roomTaskService.delete(roomElem)
    }

    /**
     * Passes parentId and status unchanged to updateStatus.
     */
    override fun fetchPageRemote(parentId: Long?, status: Int): a_2 =
        roomTaskService.updateStatus(parentId, status)

    override fun fetchPageRangeRemote(parentId: Long?, start: Int, end: Int): a_2 =
        roomTaskService.updateRange(parentId, start, end)

    /**
     * Forwards the same parentId and bounds to deleteRange in Room.
     */
    override fun fetchPageFromCacheRemote(parentId: Long?, start: Int, end: Int): a_2 =
        roomTaskService.deleteRange(parentId, start, end)
    
    /**
     * The search text goes to the repository unchanged, and the mapped results are never written
     * to RangeIndex.
     */
    fun searchSchedules(searchText: String): o_2<List<DataLayerRecurringTaskTemplate>> {
        return roomTaskService.search(searchText)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toDataLayerTaskTemplate(roomElem) }
            .C()
    }
}

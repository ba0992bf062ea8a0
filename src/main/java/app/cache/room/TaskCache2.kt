/*
 * Pairs a PointIndex cache of DataLayerRecurringTask values with BookmarkRepository storage,
 * converting with toDataLayerTask on reads and toRoomTask on writes. The CachedRepository
 * overrides each make one repository call. getTasks checks the index for a parentId first and puts
 * any list loaded through findAllByParent back into it. searchTasks goes straight to the
 * repository.
 */
package app.cache.room

import app.cache.KeyedList
import app.mapper.EntityMappers
import app.room.CachedRepository
import data.repository.BookmarkRepository
import domain.DataLayerRecurringTask
import memory.PointIndex
import w5.a_2
import w5.f_2
import w5.o_2

class TaskCache2(
    private val roomTaskService: BookmarkRepository,
    private val cacheRepository: PointIndex
) : CachedRepository<DataLayerRecurringTask>() {

    /**
     * Returns the same PointIndex that getTasks reads and fills.
     */
    override fun getCache(): KeyedList<DataLayerRecurringTask> = cacheRepository

    override fun getListRemote(parentId: Long?): o_2<List<DataLayerRecurringTask>> =
        roomTaskService.findByParent(parentId)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toDataLayerTask(roomElem) }
            .C()

    /**
     * The argument is the findById key despite its parentId name.
     */
    override fun getItemRemote(parentId: Long?): f_2<DataLayerRecurringTask> =
        roomTaskService.findById(parentId)
            .n { roomElem -> EntityMappers.toDataLayerTask(roomElem) }

    /**
     * This method writes to Room only and does not touch PointIndex.
     */
    override fun saveRemote(elem: DataLayerRecurringTask): a_2 {
        val roomTask = EntityMappers.toRoomTask(elem)
        val roomElem = roomTask
        return roomTaskService.insert(roomElem)
    }

    // cached list if present, otherwise load from Room and store it in the cache
    fun getTasks(parentId: Long?): o_2<List<DataLayerRecurringTask>> {
        // Returns the stored list only when hasList reports one for parentId, else null; nothing
        // is loaded from Room inside this lambda.
        val cacheSource = f_2.l<List<DataLayerRecurringTask>> {
            if (cacheRepository.hasList(parentId)) {
                cacheRepository.getList(parentId)
            } else {
                null
            }
        }

        // findAllByParent, not the findByParent query behind getListRemote, supplies the list that
        // gets cached here.
        val remotePages = roomTaskService.findAllByParent(parentId)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toDataLayerTask(roomElem) }
            .C()

        return cacheSource.v(
            remotePages.o { pages ->
                cacheRepository.putList(parentId, pages)
                pages
            }
        )
    }

    /**
     * Search results come straight from Room and are not added to PointIndex.
     */
    fun searchTasks(searchText: String): o_2<List<DataLayerRecurringTask>> {
        return roomTaskService.search(searchText)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toDataLayerTask(roomElem) }
            .C()
    }

    override fun deleteRemote(elem: DataLayerRecurringTask): a_2 {
        val roomElem = EntityMappers.toRoomTask(elem)
        return roomTaskService.delete(roomElem)
    }

    override fun fetchPageRemote(parentId: Long?, status: Int): a_2 =
        roomTaskService.updateStatus(parentId, status)

    override fun fetchPageRangeRemote(parentId: Long?, start: Int, end: Int): a_2 =
        roomTaskService.updateRange(parentId, start, end)

    /**
     * Passes parentId, start and end unchanged to deleteRange.
     */
    override fun fetchPageFromCacheRemote(parentId: Long?, start: Int, end: Int): a_2 =
        roomTaskService.deleteRange(parentId, start, end)
}

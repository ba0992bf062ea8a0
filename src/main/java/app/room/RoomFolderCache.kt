/*
 * Connects the generic cache-plus-remote base to a folder store. Each remote hook converts between
 * DataLayerFolder and the store's element records through EntityMappers and delegates to a single
 * ElementRecordRepository call. The cache is the injected PointList exposed as a KeyedList, so
 * every cache step in the base acts on that one list.
 */
package app.room

import app.cache.KeyedList
import app.cache.PointList
import app.data.ElementRecordRepository
import app.data2.DataLayerFolder
import app.mapper.EntityMappers
import w5.a_2
import w5.f_2
import w5.o_2

class RoomFolderCache(
    private val roomFolderService: ElementRecordRepository,
    private val folderCacheRepository: PointList
) : CachedRepository<DataLayerFolder>() {

    /**
     * The getter returns the same injected instance on every access, so no cache state is held
     * outside folderCacheRepository.
     */
    override val cache: KeyedList<DataLayerFolder> get() = folderCacheRepository

    /**
     * The three paging hooks pass their arguments through unchanged; the base class then applies
     * the matching position change to the cache with those same arguments.
     */
    override fun fetchPageRemote(parentKey: Long?, position: Int): a_2 =
        roomFolderService.setElementRecordStatus(parentKey, position)

    override fun fetchPageRangeRemote(parentKey: Long?, startPos: Int, endPos: Int): a_2 =
        roomFolderService.setElementRecordRange(parentKey, startPos, endPos)

    override fun fetchPageFromCacheRemote(parentKey: Long?, startPos: Int, endPos: Int): a_2 =
        roomFolderService.setElementRecordFlags(parentKey, startPos, endPos)

    override fun saveRemote(item: DataLayerFolder): a_2 {
        val record = EntityMappers.toElementRecord(item)
        return roomFolderService.saveElementRecord(record)
    }

    override fun deleteRemote(item: DataLayerFolder): a_2 {
        val record = EntityMappers.toElementRecord(item)
        return roomFolderService.removeElementRecord(record)
    }

    // Flattens the matching records and maps each one to a folder.
    fun searchFolders(searchText: String): o_2<List<DataLayerFolder>> =
        roomFolderService.searchElementRecords(searchText)
            .u()
            .p { it }
            .v { EntityMappers.toFolder(it) }
            .C()

    /**
     * Uses the same chain as searchFolders, applied to the records observed for the given key
     * instead of a text match.
     */
    override fun getListRemote(key: Long?): o_2<List<DataLayerFolder>> =
        roomFolderService.observeElementRecords(key)
            .u()
            .p { it }
            .v { EntityMappers.toFolder(it) }
            .C()

    /**
     * A single record is mapped directly, so no flattening step is needed here.
     */
    override fun getItemRemote(key: Long?): f_2<DataLayerFolder> =
        roomFolderService.observeElementRecord(key)
            .n { EntityMappers.toFolder(it) }
}

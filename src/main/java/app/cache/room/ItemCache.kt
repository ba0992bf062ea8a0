/*
 * Moves BookmarkEvent values between the in-memory BookmarkIndex and TaskRepository, converting
 * each Room element with EntityMappers in both directions. Each CachedRepository override makes
 * one repository call. getItems and getItemOrFetch check the index first and write what they load
 * from Room back into it, through putList or putItem. searchItems reads Room only.
 */
package app.cache.room

import app.cache.KeyedList
import app.mapper.EntityMappers
import app.room.CachedRepository
import data.repository.TaskRepository
import domain.BookmarkEvent
import memory.BookmarkIndex
import w5.a_2
import w5.f_2
import w5.o_2

class ItemCache(
    private val roomService: TaskRepository,
    private val cacheRepository: BookmarkIndex
) : CachedRepository<BookmarkEvent>() {

    /**
     * The same BookmarkIndex instance is returned here and read and filled by getItems and
     * getItemOrFetch, so both paths share its entries.
     */
    override fun getCache(): KeyedList<BookmarkEvent> = cacheRepository

    override fun getListRemote(parentId: Long?): o_2<List<BookmarkEvent>> =
        roomService.findByParent(parentId)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toBookmarkEvent(roomElem) }
            .C()

    /**
     * The parameter is handed to findById as the lookup key, so in practice it is an item id
     * despite its parentId name.
     */
    override fun getItemRemote(parentId: Long?): f_2<BookmarkEvent> =
        roomService.findById(parentId)
            .n { roomElem -> EntityMappers.toBookmarkEvent(roomElem) }

    override fun saveRemote(elem: BookmarkEvent): a_2 =
        roomService.insert(EntityMappers.toRoomFolder(elem))

    override fun deleteRemote(elem: BookmarkEvent): a_2 =
        roomService.delete(EntityMappers.toRoomFolder(elem))

    /**
     * Passes the status unchanged to updateStatus; no index entry is touched here.
     */
    override fun fetchPageRemote(parentId: Long?, status: Int): a_2 =
        roomService.updateStatus(parentId, status)

    override fun fetchPageRangeRemote(parentId: Long?, start: Int, end: Int): a_2 =
        roomService.updateRange(parentId, start, end)

    /**
     * Passes parentId, start and end unchanged to the repository's deleteRange.
     */
    override fun fetchPageFromCacheRemote(parentId: Long?, start: Int, end: Int): a_2 =
        roomService.deleteRange(parentId, start, end)

    // get items from cache or remote
    fun getItems(parentId: Long?): o_2<List<BookmarkEvent>> {
        // Yields the stored list only when hasList reports one for parentId, and null otherwise; a
        // null parentId is passed to the index as is.
        val cacheSource = f_2.l<List<BookmarkEvent>> {
            if (cacheRepository.hasList(parentId)) {
                cacheRepository.getList(parentId)
            } else {
                null
            }
        }

        // Reads through findAllByParent rather than the findByParent query that getListRemote
        // uses.
        val remoteItems = roomService.findAllByParent(parentId)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toBookmarkEvent(roomElem) }
            .C()

        return cacheSource.v(
            remoteItems.o { items ->
                cacheRepository.putList(parentId, items)
                items
            }
        )
    }

    // a missing cache entry completes empty, then the item is loaded from Room and cached
    fun getItemOrFetch(parentId: Long?, id: Long?): f_2<BookmarkEvent> {
        val cachedItem: f_2<BookmarkEvent> = f_2.l {
            cacheRepository.getItem(parentId, id)
        }

        // Looks the item up by both parentId and id, while getItemRemote uses a single key.
        val remoteItem = roomService.findInRange(parentId, id)
            .n { roomElem -> EntityMappers.toBookmarkEvent(roomElem) }

        return cachedItem.u(
            remoteItem.n { item ->
                cacheRepository.putItem(item)
                item
            }
        )
    }

    fun searchItems(searchText: String): o_2<List<BookmarkEvent>> {
        return roomService.search(searchText)
            .u()
            .p { list -> list }
            .v { roomElem -> EntityMappers.toBookmarkEvent(roomElem) }
            .C()
    }
}

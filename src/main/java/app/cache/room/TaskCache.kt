/*
 * Connects an AlarmRepository of RoomRecurringTaskTemplate rows to a KeyIndex cache of
 * EntityEntryRow values through CachedRepository. Each write converts an EntityEntryRow with
 * EntityMappers.toRoomRecurringTaskTemplate, and each read converts rows back with
 * toDataTaskTemplate. Page operations forward parent, page and offset unchanged to the repository.
 * Neither of its own added reads, listTasksByRoom and searchTasks, reads from or fills the cache.
 */
package app.cache.room

import app.cache.KeyedList
import app.cache.index.KeyIndex
import app.data.model.EntityEntryRow
import app.mapper.EntityMappers
import app.recurring.model.RoomRecurringTaskTemplate
import app.room.CachedRepository
import data.repository.AlarmRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class TaskCache(
        private val roomTaskService: AlarmRepository,
        private val cacheRepository: KeyIndex
) : CachedRepository<EntityEntryRow>() {

    override fun getCache(): KeyedList<EntityEntryRow> {
        return cacheRepository
    }

    override fun saveRequest(request: EntityEntryRow): Completable {
        val mappedResult = EntityMappers.toRoomRecurringTaskTemplate(request)
        return roomTaskService.insert(mappedResult)
    }

    override fun removeRequest(request: EntityEntryRow): Completable {
        val mappedResult = EntityMappers.toRoomRecurringTaskTemplate(request)
        return roomTaskService.delete(mappedResult)
    }

    override fun fetchPageRemote(parentId: Long?, pageId: Int): Completable {
        return roomTaskService.updateStatus(parentId, pageId)
    }

    override fun fetchPageRangeRemote(
            parentId: Long?,
            pageId: Int,
            offset: Int
    ): Completable {
        return roomTaskService.updateRange(parentId, pageId, offset)
    }

    override fun fetchPageFromCacheRemote(
            parentId: Long?,
            pageId: Int,
            offset: Int
    ): Completable {
        return roomTaskService.deleteRange(parentId, pageId, offset)
    }

    /**
     * Reads straight from findAllByParent with a non-null parent and skips the cache. Rows keep
     * their repository order, and an empty result gives an empty list.
     */
    fun listTasksByRoom(seachParam: Long): Single<List<EntityEntryRow>> {
        return roomTaskService.findAllByParent(seachParam)
                .toFlowable()
                .flatMapIterable { it }
                .map { elem -> convertElem(elem) }
                .toList()
    }

    /**
     * As the override of CachedRepository's remote list read, it queries findByParent, which
     * accepts a null parent, whereas listTasksByRoom uses findAllByParent.
     */
    override fun getListRemote(seachParam: Long?): Single<List<EntityEntryRow>> {
        return roomTaskService.findByParent(seachParam)
                .toFlowable()
                .flatMapIterable { it }
                .map { elem: RoomRecurringTaskTemplate -> convertElemAlt(elem) }
                .toList()
    }

    override fun getItemRemote(seachParam: Long?): Maybe<EntityEntryRow> {
        // A null row fails the non-null assertion and surfaces as a NullPointerException error on
        // the returned Maybe.
        return roomTaskService.findById(seachParam).map { elem: RoomRecurringTaskTemplate? ->
            convertElemThird(
                    elem!!
            )
        }
    }

    /**
     * Search results are converted in repository order but never added to the cache.
     */
    fun searchTasks(searchText: String): Single<List<EntityEntryRow>> {
        return roomTaskService.search(searchText)
                .toFlowable()
                .flatMapIterable { it }
                .map { elem: RoomRecurringTaskTemplate -> convertElemSearch(elem) }
                .toList()
    }

    private fun convertElem(elem: RoomRecurringTaskTemplate): EntityEntryRow {
        return EntityMappers.toDataTaskTemplate(elem)
    }

    private fun convertElemAlt(elem: RoomRecurringTaskTemplate): EntityEntryRow {
        return EntityMappers.toDataTaskTemplate(elem)
    }

    private fun convertElemThird(elem: RoomRecurringTaskTemplate): EntityEntryRow {
        return EntityMappers.toDataTaskTemplate(elem)
    }

    private fun convertElemSearch(elem: RoomRecurringTaskTemplate): EntityEntryRow {
        return EntityMappers.toDataTaskTemplate(elem)
    }

}

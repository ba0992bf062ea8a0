/*
 * Adapts a NoteRepository to CachedRepository for DataLayerRecurringFolderTemplate values, with a
 * NoteIndex serving as the KeyedList cache. Writes map each value through EntityMappers into a
 * RoomRecurringFolderTemplate before insert or delete. Reads map repository rows back with
 * toDataFolderTemplate. The page operations pass their arguments unchanged to repository calls,
 * and no state is kept beyond the two constructor references.
 */
package app.cache.room

import app.cache.KeyedList
import app.cache.index.NoteIndex
import app.data.model.DataLayerRecurringFolderTemplate
import app.mapper.EntityMappers
import app.recurring.model.RoomRecurringFolderTemplate
import app.room.CachedRepository
import data.repository.NoteRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RoomCache(
        private val roomService: NoteRepository,
        private val cacheRepository: NoteIndex
) : CachedRepository<DataLayerRecurringFolderTemplate>() {

    /**
     * Returns the NoteIndex passed to the constructor rather than a copy, so cache changes made
     * through this reference act on that same instance.
     */
    override fun getCache(): KeyedList<DataLayerRecurringFolderTemplate> {
        return cacheRepository
    }

    override fun fetchPageRemote(parentId: Long?, pageId: Int): Completable {
        return roomService.updateStatus(parentId, pageId)
    }

    override fun fetchPageRangeRemote(
            parentId: Long?,
            pageId: Int,
            offset: Int
    ): Completable {
        return roomService.updateRange(parentId, pageId, offset)
    }

    override fun fetchPageFromCacheRemote(
            parentId: Long?,
            pageId: Int,
            offset: Int
    ): Completable {
        // Delegates to deleteRange with the same parent, page and offset.
        return roomService.deleteRange(parentId, pageId, offset)
    }

    override fun saveRequest(request: DataLayerRecurringFolderTemplate): Completable {
        val mappedResult = EntityMappers.toRoomRecurringFolderTemplate(request)
        return roomService.insert(mappedResult)
    }

    override fun removeRequest(request: DataLayerRecurringFolderTemplate): Completable {
        val mappedResult = EntityMappers.toRoomRecurringFolderTemplate(request)
        return roomService.delete(mappedResult)
    }

    /**
     * Flattens the repository's list into single rows, converts each row in order and gathers them
     * again, so an empty list from findByParent gives an empty result list.
     */
    override fun getListRemote(seachParam: Long?): Single<List<DataLayerRecurringFolderTemplate>> {
        return roomService.findByParent(seachParam)
                .toFlowable()
                .flatMapIterable { it }
                .map { elem: RoomRecurringFolderTemplate ->
                    elemToRoom(
                            elem
                    )
                }.toList()
    }

    override fun getItemRemote(seachParam: Long?): Maybe<DataLayerRecurringFolderTemplate> {
        // The non-null assertion throws NullPointerException for a null row, and the Maybe reports
        // that as an error; an empty lookup stays empty.
        return roomService.findById(seachParam).map { elem: RoomRecurringFolderTemplate? ->
            elemToRoomCopy(
                    elem!!
            )
        }
    }

    private fun elemToRoom(elem: RoomRecurringFolderTemplate?): DataLayerRecurringFolderTemplate {
        return EntityMappers.toDataFolderTemplate(elem!!)
    }

    private fun elemToRoomCopy(elem: RoomRecurringFolderTemplate): DataLayerRecurringFolderTemplate {
        return EntityMappers.toDataFolderTemplate(elem)
    }
}

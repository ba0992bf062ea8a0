/*
 * Bridges a ReminderRepository and an EventIndex cache for RoomTask values through
 * CachedRepository, using EntityMappers to convert between RoomTask and RoomRecurringTask in both
 * directions. The overridden save, remove, page and lookup calls delegate straight to the
 * repository. Two added reads work cache-first, one for a single task by id and parent and one for
 * a whole list by parent. They check cacheRepository first and write back into it only when they
 * had to query the repository. Text search bypasses the cache entirely.
 */
package app.cache.room

import app.cache.KeyedList
import app.cache.index.EventIndex
import app.data.model.RoomTask
import app.mapper.EntityMappers
import app.recurring.model.RoomRecurringTask
import app.room.CachedRepository
import data.repository.ReminderRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RoomTaskCache(
    private val roomTaskService: ReminderRepository, private val cacheRepository: EventIndex
) : CachedRepository<RoomTask>() {

    override fun getCache(): KeyedList<RoomTask> {
        return cacheRepository
    }

    override fun fetchPageRemote(parentId: Long?, pageId: Int): Completable {
        return roomTaskService.updateStatusAction(parentId, pageId)
    }

    override fun fetchPageRangeRemote(
        parentId: Long?, pageId: Int, offset: Int
    ): Completable {
        return roomTaskService.updateRangeAction(parentId, pageId, offset)
    }

    override fun fetchPageFromCacheRemote(
        parentId: Long?, pageId: Int, offset: Int
    ): Completable {
        return roomTaskService.deleteRange(parentId, pageId, offset)
    }

    override fun saveRequest(request: RoomTask): Completable {
        val mappedResult = EntityMappers.toRoomRecurringTask(request)
        return roomTaskService.insert(mappedResult)
    }

    override fun removeRequest(request: RoomTask): Completable {
        val mappedResult = EntityMappers.toRoomRecurringTask(request)
        return roomTaskService.delete(mappedResult)
    }

    override fun getListRemote(seachParam: Long?): Single<List<RoomTask>> {
        return roomTaskService.findByParent(seachParam)
            .toFlowable()
            .flatMapIterable { list: List<RoomRecurringTask> -> list }
            .map { elem: RoomRecurringTask -> convertElem(elem) }
            .toList()
    }

    override fun getItemRemote(seachParam: Long?): Maybe<RoomTask> {
        return roomTaskService.findById(seachParam).map { convertElemList(it) }
    }

    fun getTaskWithFallback(seachParam: Long, parentId: Long?): Maybe<RoomTask> {
        // fromCallable completes empty when findCached returns null, and that empty result is what
        // triggers the findInRange lookup. The fetched task is added to the cache inside map
        // before it is emitted, so a value found in the cache is never re-added.
        return Maybe.fromCallable { cacheRepository.findCached(seachParam, parentId) }
            .switchIfEmpty(
                roomTaskService.findInRange(
                    seachParam,
                    parentId
                ).map { convertElemFallback(it) }.map { cacheRepository.add(it);it })


    }

    fun getTasksOrCached(seachParam: Long?): Single<List<RoomTask>> {
        // Returning null when hasParent is false, or when getCachedList yields null, makes the
        // Maybe empty and switches to the repository. Example: for parent 7 with nothing cached,
        // findAllByParent(7) returns three rows, which become three converted tasks. putList(7,
        // tasks) stores them, and the same list is emitted.
        return Maybe.fromCallable {
            if (cacheRepository.hasParent(seachParam)) cacheRepository.getCachedList(
                seachParam
            ) else null
        }.switchIfEmpty(roomTaskService.findAllByParent(seachParam).toFlowable()
            .flatMapIterable { list: List<RoomRecurringTask> -> list }
            .map { elem: RoomRecurringTask -> convertElemAll(elem) }
            .toList().map { cacheRepository.putList(seachParam, it); it })
    }

    fun searchTasks(searchText: String): Single<List<RoomTask>> {
        return roomTaskService.search(searchText)
            .toFlowable()
            .flatMapIterable { list: List<RoomRecurringTask> -> list }
            .map { elem: RoomRecurringTask -> convertElemSearch(elem) }
            .toList()
    }

    private fun convertElem(elem: RoomRecurringTask): RoomTask {
        return EntityMappers.toDataTask(elem)
    }

    private fun convertElemFallback(elem: RoomRecurringTask): RoomTask {
        return EntityMappers.toDataTask(elem)
    }

    private fun convertElemList(elem: RoomRecurringTask): RoomTask {
        return EntityMappers.toDataTask(elem)
    }

    private fun convertElemSearch(elem: RoomRecurringTask): RoomTask {
        return EntityMappers.toDataTask(elem)
    }

    private fun convertElemAll(elem: RoomRecurringTask): RoomTask {
        return EntityMappers.toDataTask(elem)
    }

}

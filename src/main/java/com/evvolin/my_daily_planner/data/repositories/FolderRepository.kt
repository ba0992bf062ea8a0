/*
 * Connects the shared element repository base to Room storage and a cache for folders. Reads map
 * Room folders to data-layer folders through RoomEntityConverter, and writes map them back before
 * calling the service. The three position hooks pass their arguments unchanged to the matching
 * service calls, which reorder sibling folders after a move to the top, a move to the bottom or a
 * delete. search runs a text query against Room and converts the matching folders in the same way.
 */
package com.evvolin.my_daily_planner.data.repositories

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.DataLayerFolder
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.FolderCacheRepository
import com.evvolin.my_daily_planner.data.room.services.RoomFolderService
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class FolderRepository(
    private val roomFolderService: RoomFolderService,
    private val folderCacheRepository: FolderCacheRepository
) : CommonElemRepository<DataLayerFolder>() {

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerFolder> {
        return roomFolderService.getById(id)
            .map { RoomEntityConverter.toDataLayerFolder(it) }
    }

    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerFolder>> {
        return roomFolderService.getAll(parentId)
            .toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerFolder(it) }
            .toList()
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerFolder> {
        return folderCacheRepository
    }

    /**
     * Unlike the element-id insert, no generated id is copied back onto elem here.
     */
    override fun insertToDatabase(elem: DataLayerFolder): Completable {
        val roomFolder = RoomEntityConverter.toRoomFolder(elem)

        return roomFolderService.insert(roomFolder)
    }

    override fun updateInDatabase(elem: DataLayerFolder): Completable {
        val roomFolder = RoomEntityConverter.toRoomFolder(elem)

        return roomFolderService.update(roomFolder)
    }

    /**
     * Receives the parent plus the old and new positions and leaves the actual shifting of sibling
     * positions to the Room service.
     */
    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return roomFolderService.updatePositionsAfterMoveToTop(
            parentId, lastPosition, newPosition
        )
    }

    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return roomFolderService.updatePositionsAfterMoveToBottom(
            parentId, lastPosition, newPosition
        )
    }

    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?,
        deletedPosition: Int
    ): Completable {
        return roomFolderService.updatePositionsAfterDelete(
            parentId, deletedPosition
        )
    }

    /**
     * The text is passed unchanged to the service. Each matching entity is converted, and toList
     * collects the results into a mutable list, which is empty when nothing matches.
     */
    fun search(searchText: String): Single<MutableList<DataLayerFolder>> {
        return roomFolderService.search(searchText)
            .toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerFolder(it) }
            .toList()
    }
}

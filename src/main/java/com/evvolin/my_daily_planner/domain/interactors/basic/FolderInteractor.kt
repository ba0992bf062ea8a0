/*
 * Connects the generic folder logic of CommonFolderInteractor to FolderRepository and to
 * DataLayerEntityConverter. Each repository hook passes straight through to FolderRepository,
 * including the position-shifting queries used after moves and deletes. Inserts and updates stamp
 * the folder with the current time before the shared logic runs. A lookup by id that finds nothing
 * falls back to SystemFoldersManager for id -101, so that id can resolve to a folder even with no
 * stored row.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.my_daily_planner.data.entities.DataLayerFolder
import com.evvolin.my_daily_planner.data.repositories.FolderRepository
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.system_folders.SystemFoldersManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date

class FolderInteractor constructor(
    private val folderRepository: FolderRepository,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository
) : CommonFolderInteractor<Folder, DataLayerFolder>(
    elemIdInteractor = elemIdInteractor,
    mainCacheRepository = mainCacheRepository
) {

    // ---------- database ----------

    override fun repositoryInsert(elem: DataLayerFolder): Completable {
        return folderRepository.insert(elem)
    }

    override fun repositoryUpdate(elem: DataLayerFolder): Completable {
        return folderRepository.update(elem)
    }

    override fun repositoryGetById(id: Long?): Maybe<DataLayerFolder> {
        return folderRepository.getById(id)
    }

    override fun repositorySearch(searchText: String): Single<List<DataLayerFolder>> {
        // map { it } emits each list unchanged.
        return folderRepository.search(searchText).map { it }
    }

    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerFolder>> {
        return folderRepository.getAll(parentId)
    }

    override fun folderToDataLayerFolder(folder: Folder): DataLayerFolder {
        return DataLayerEntityConverter.toDataLayerFolder(folder)
    }

    override fun dataLayerFolderToFolder(dataLayerFolder: DataLayerFolder): Folder {
        return DataLayerEntityConverter.toFolder(dataLayerFolder)
    }

    /**
     * The old and new positions are forwarded as given. Shifting the sibling positions under
     * parentId is left to the repository query.
     */
    override fun updatePositionsAfterMoveToTop(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return folderRepository.updatePositionsAfterMoveToTop(
            parentId,
            lastPosition,
            newPosition
        )
    }

    override fun updatePositionsAfterMoveToBottom(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return folderRepository.updatePositionsAfterMoveToBottom(
            parentId,
            lastPosition,
            newPosition
        )
    }

    override fun updatePositionsAfterDelete(
        parentId: Long?,
        deletedPosition: Int
    ): Completable {
        return folderRepository.updatePositionsAfterDelete(
            parentId,
            deletedPosition
        )
    }

    // ---------- lastModificationTime ----------

    override fun insert(elem: Folder): Completable {
        // Date().time is milliseconds since the epoch. It is set before super.insert so that
        // anything the base insert stores already carries the new time.
        elem.lastModificationTime = Date().time
        return super.insert(elem)
    }

    override fun update(elem: Folder): Completable {
        elem.lastModificationTime = Date().time
        return super.update(elem)
    }


    //    ---------- system folder processing ----------

    override fun getById(id: Long?): Maybe<Folder> {
        // The fallback Maybe is built on every call, but switchIfEmpty subscribes to it only when
        // the stored lookup completes empty. A found folder or an error passes through unchanged.
        return super.getById(id)
            .switchIfEmpty(
                processGetByIdEmptyResult(id)
            )
    }


    private fun processGetByIdEmptyResult(id: Long?): Maybe<Folder> {

        // Only id -101 has a fallback. Any other missing id, including null, yields an empty
        // Maybe.
        return if (id != null && id == -101L) {

            // This interactor is handed to the manager, and toMaybe adapts the manager's result to
            // the Maybe that getById returns.
            SystemFoldersManager.createSystemOtherTasksFolder(this)
                .toMaybe()

        } else Maybe.empty()

    }

}

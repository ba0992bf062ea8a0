/*
 * Connects recurring folder templates to RecurringFolderTemplateRepository and converts them
 * between RecurringFolderTemplate and DataLayerRecurringFolderTemplate with
 * DataLayerEntityConverter. getById adds a fallback: when nothing is stored for id -100,
 * SystemFoldersManager builds the template from this interactor.
 * RecurringFolderInteractor.initFolder reads templates through this getById, so a folder whose
 * templateId is -100 also gets the fallback. Writes stamp lastModificationTime and then go to the
 * CommonFolderInteractor base, while position updates after deletes and moves go straight to the
 * repository.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderTemplateRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.interactors.basic.CommonFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.system_folders.SystemFoldersManager

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

class RecurringFolderTemplateInteractor(
    private val folderRepository: RecurringFolderTemplateRepository,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository,
) : CommonFolderInteractor<RecurringFolderTemplate, DataLayerRecurringFolderTemplate>(elemIdInteractor, mainCacheRepository){

    /**
     * switchIfEmpty receives a Maybe that is already built, so processGetByIdEmptyResult runs on
     * every call. For id -100, createSystemRecurringTasksFolder is invoked even when a stored
     * template exists, and only the subscription to its Single waits for the stored lookup to
     * complete empty. Any other id, or null, ends empty.
     */
    override fun getById(id: Long?): Maybe<RecurringFolderTemplate> {
        return super.getById(id).switchIfEmpty(processGetByIdEmptyResult(id))
    }

    // -100 is the id of the system recurring tasks folder, created on demand when not stored
    private fun processGetByIdEmptyResult(id: Long?): Maybe<RecurringFolderTemplate>{
        return if (id != null && id == -100L){
            SystemFoldersManager.createSystemRecurringTasksFolder(this).toMaybe()
        } else{
            Maybe.empty()
        }
    }

    /**
     * These overrides forward their arguments unchanged to folderRepository or
     * DataLayerEntityConverter.
     */
    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerRecurringFolderTemplate>> {
        return folderRepository.getAll(parentId)
    }

    override fun repositoryGetById(id: Long?): Maybe<DataLayerRecurringFolderTemplate> {
        return folderRepository.getById(id)
    }

    override fun repositoryInsert(elem: DataLayerRecurringFolderTemplate): Completable {
        return folderRepository.insert(elem)
    }

    override fun repositoryUpdate(elem: DataLayerRecurringFolderTemplate): Completable {
        return folderRepository.update(elem)
    }

    override fun dataLayerFolderToFolder(dataLayerRecurringFolderTemplate: DataLayerRecurringFolderTemplate): RecurringFolderTemplate {
        return DataLayerEntityConverter.toRecurringFolderTemplate(dataLayerRecurringFolderTemplate)
    }

    override fun folderToDataLayerFolder(folder: RecurringFolderTemplate): DataLayerRecurringFolderTemplate {
        return DataLayerEntityConverter.toDataLayerRecurringFolderTemplate(folder)
    }

    override fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable {
        return folderRepository.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    override fun updatePositionsAfterMoveToTop(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return folderRepository.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)
    }

    override fun updatePositionsAfterMoveToBottom(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return folderRepository.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)
    }

    override fun insert(elem: RecurringFolderTemplate): Completable {
        // The time is stamped in epoch milliseconds on the caller's object when insert is called,
        // before super.insert runs; update does the same.
        elem.lastModificationTime = Date().time
        return super.insert(elem)
    }

    override fun update(elem: RecurringFolderTemplate): Completable {
        elem.lastModificationTime = Date().time
        return super.update(elem)
    }
}

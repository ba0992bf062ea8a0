/*
 * Connects recurring folders to RecurringFolderRepository and converts them between
 * RecurringFolder and DataLayerRecurringFolder with DataLayerEntityConverter. Reads that return
 * domain folders go from the repository through the converter and then through initFolder, which
 * attaches the linked template found via RecurringFolderTemplateInteractor. Writes stamp
 * lastModificationTime and then hand the folder to the CommonFolderInteractor base. Position
 * updates after deletes and moves go straight to the repository.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolder
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.interactors.basic.CommonFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

class RecurringFolderInteractor(
    private val folderRepository: RecurringFolderRepository,
    private val templateInteractor: RecurringFolderTemplateInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository,
) : CommonFolderInteractor<RecurringFolder, DataLayerRecurringFolder>(elemIdInteractor, mainCacheRepository){
    
    /**
     * These repository overrides and the two converters below only forward their arguments,
     * nullable ids and parentIds included, unchanged to folderRepository or
     * DataLayerEntityConverter.
     */
    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerRecurringFolder>> {
        return folderRepository.getAll(parentId)
    }
    
    override fun repositorySearch(searchText: String): Single<List<DataLayerRecurringFolder>> {
        return folderRepository.search(searchText)
    }

    override fun repositoryGetById(id: Long?): Maybe<DataLayerRecurringFolder> {
        return folderRepository.getById(id)
    }

    override fun repositoryInsert(elem: DataLayerRecurringFolder): Completable {
        return folderRepository.insert(elem)
    }

    override fun repositoryUpdate(elem: DataLayerRecurringFolder): Completable {
        return folderRepository.update(elem)
    }

    override fun dataLayerFolderToFolder(dataLayerRecurringFolder: DataLayerRecurringFolder): RecurringFolder {
        return DataLayerEntityConverter.toRecurringFolder(dataLayerRecurringFolder)
    }

    override fun folderToDataLayerFolder(folder: RecurringFolder): DataLayerRecurringFolder {
        return DataLayerEntityConverter.toDataLayerRecurringFolder(folder)
    }

    /**
     * Fills the template reference of a converted folder and returns that same instance. The work
     * runs when the Single is subscribed, not when initFolder is called, and the template lookup
     * blocks the subscribing thread until it finishes.
     */
    override fun initFolder(folder: RecurringFolder): Single<RecurringFolder> {
        return Single.fromCallable {
            if (folder.templateId != null) {
                // blockingGet on a Maybe yields null when it completes empty, for example for a
                // templateId with no stored template, so the folder comes back with its template
                // unchanged.
                val template = templateInteractor.getById(folder.templateId)
                    .blockingGet()
                if (template != null) {
                    folder.template = template
                }
            }
            return@fromCallable folder
        }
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

    override fun insert(elem: RecurringFolder): Completable {
        // The timestamp is in epoch milliseconds and is taken when insert is called, not when the
        // returned Completable is subscribed. It is written into the caller's own object; update
        // does the same.
        elem.lastModificationTime = Date().time
        return super.insert(elem)
    }
    
    override fun update(elem: RecurringFolder): Completable {
        elem.lastModificationTime = Date().time
        return super.update(elem)
    }
    
    /**
     * An empty repository list gives an empty list. Because each initFolder Single finishes
     * synchronously when subscribed, flatMapSingle keeps the repository order here.
     */
    fun getAllByTemplateId(templateId: Long?): Single<List<RecurringFolder>>{
        return folderRepository.getAllByTemplateId(templateId)
            .toObservable()
            .flatMapIterable { it }
            .map {  dataLayerFolderToFolder(it) }
            .flatMapSingle { initFolder(it) }
            .toList()
    }
    
    fun getByTemplateIdAndParentId(templateId: Long?, parentId: Long?): Maybe<RecurringFolder>{
        return folderRepository.getByTemplateIdAndParentId(templateId, parentId)
            .map { dataLayerFolderToFolder(it) }
            .flatMap { initFolder(it).toMaybe() }
    }
    
    companion object{
        /**
         * Copies templateId, name, color and autoMove from the template and attaches the template
         * itself, so no lookup is needed; the folder is not stored.
         */
        fun createRecurringFolderByTemplate(template: RecurringFolderTemplate): RecurringFolder{
            val recurringFolder = RecurringFolder(
                templateId = template.id,
                name = template.name,
                color = template.color,
                autoMove = template.autoMove
            )
            recurringFolder.template = template
            return recurringFolder
        }
    }
}

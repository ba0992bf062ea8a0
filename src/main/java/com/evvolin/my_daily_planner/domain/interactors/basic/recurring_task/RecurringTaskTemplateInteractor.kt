/*
 * Loads, stores and reorders recurring task templates by connecting
 * RecurringTaskTemplateRepository to the shared CommonTaskInteractor. Reads convert data-layer
 * rows with DataLayerEntityConverter and pass each result through the inherited initTask.
 * getAllByDate first turns a timestamp into a date code. Writes go through taskToDataLayerTask,
 * which runs the start and finish dates through Sf.dateResetTime and stores the results back on
 * the template itself before converting it.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTaskTemplate
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskTemplateRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.interactors.basic.CommonTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import com.evvolin.my_daily_planner.helpers.DateCodeHelper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

class RecurringTaskTemplateInteractor(
    val repository: RecurringTaskTemplateRepository,
    notificationInteractor: NotificationInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository
) : CommonTaskInteractor<RecurringTaskTemplate, DataLayerRecurringTaskTemplate>(notificationInteractor, elemIdInteractor, mainCacheRepository) {
    override fun dataLayerTaskToTask(dataLayerTask: DataLayerRecurringTaskTemplate): RecurringTaskTemplate {
        return DataLayerEntityConverter.toRecurringTaskTemplate(dataLayerTask)
    }

    /**
     * The repository is queried by date code, not by the raw timestamp. Each template is converted
     * and initialised on its own. Since flatMapSingle merges results as they complete, the
     * returned list may not keep the repository's order.
     */
    fun getAllByDate(date: Long): Single<List<RecurringTaskTemplate>> {
        val dateCode = DateCodeHelper.longDateToDateCode(date)
        return repository.getAllByDate(dateCode)
            .toObservable()
            .flatMapIterable { it }
            .map { dataLayerTaskToTask(it) }
            .flatMapSingle { initTask(it) }
            .toList()
    }

    /**
     * Like the other repository and updatePositions overrides here, this passes its arguments
     * straight to RecurringTaskTemplateRepository.
     */
    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerRecurringTaskTemplate>> {
        return repository.getAll(parentId)
    }

    override fun repositoryGetById(id: Long?): Maybe<DataLayerRecurringTaskTemplate> {
        return repository.getById(id)
    }

    override fun repositoryInsert(task: DataLayerRecurringTaskTemplate): Completable {
        return repository.insert(task)
    }

    override fun repositorySearch(searchText: String): Single<List<DataLayerRecurringTaskTemplate>> {
        return repository.search(searchText)
    }

    override fun repositoryUpdate(dataLayerTask: DataLayerRecurringTaskTemplate): Completable {
        return repository.update(dataLayerTask)
    }

    /**
     * This mutates the caller's template. After the call, startDate and finishDate hold the values
     * returned by Sf.dateResetTime, even if the converted object is never saved.
     */
    override fun taskToDataLayerTask(task: RecurringTaskTemplate): DataLayerRecurringTaskTemplate {
        // A new Date is built from the current millis, so Sf.dateResetTime receives a separate
        // object. Its result replaces the field.
        task.startDate = Sf.dateResetTime(Date(task.startDate.time))
        // finishDate is optional. When it is null it stays null, and only startDate is processed.
        task.finishDate?.let {
            task.finishDate = Sf.dateResetTime(Date(it.time))
        }
        return DataLayerEntityConverter.toDataLayerRecurringTaskTemplate(task)
    }

    /**
     * Positions are renumbered by the repository using the same parent id and deleted position.
     */
    override fun updatePositionsAfterDelete(
        parentId: Long?,
        deletedPosition: Int
    ): Completable {
        return repository.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    override fun updatePositionsAfterMoveToBottom(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return repository.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)
    }

    override fun updatePositionsAfterMoveToTop(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return repository.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)
    }
}

/*
 * Supplies the generic task interactor with storage hooks and conversions for recurring subtask
 * templates. It adds no initialization steps of its own, so templates go through only the base
 * class initialization. RecurringSubtaskInteractor depends on it to look up each subtask's
 * template by id.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtaskTemplate
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskTemplateRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.interactors.basic.CommonTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RecurringSubtaskTemplateInteractor(
        val repository: RecurringSubtaskTemplateRepository,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository
): CommonTaskInteractor<RecurringSubtaskTemplate, DataLayerRecurringSubtaskTemplate>(notificationInteractor, elemIdInteractor, mainCacheRepository) {
    /**
     * Every read path in the base class turns rows into templates through this conversion.
     */
    override fun dataLayerTaskToTask(dataLayerTask: DataLayerRecurringSubtaskTemplate): RecurringSubtaskTemplate = DataLayerEntityConverter
            .toRecurringSubtaskTemplate(dataLayerTask)

    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerRecurringSubtaskTemplate>> = repository
            .getAll(parentId)

    override fun repositoryGetById(id: Long?): Maybe<DataLayerRecurringSubtaskTemplate> = repository
            .getById(id)

    override fun repositoryInsert(task: DataLayerRecurringSubtaskTemplate): Completable = repository
            .insert(task)

    override fun repositorySearch(searchText: String): Single<List<DataLayerRecurringSubtaskTemplate>> = repository
            .search(searchText)

    override fun repositoryUpdate(dataLayerTask: DataLayerRecurringSubtaskTemplate): Completable = repository
            .update(dataLayerTask)

    /**
     * Writes pass through this conversion before insert or update reach the repository.
     */
    override fun taskToDataLayerTask(task: RecurringSubtaskTemplate): DataLayerRecurringSubtaskTemplate = DataLayerEntityConverter
            .toDataLayerRecurringSubtaskTemplate(task)

    /**
     * Keeping positions in order after a delete is left to the repository, within the given
     * parent.
     */
    override fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable = repository
            .updatePositionsAfterDelete(parentId, deletedPosition)

    override fun updatePositionsAfterMoveToBottom(
            parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable = repository
            .updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)

    override fun updatePositionsAfterMoveToTop(
            parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable = repository
            .updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)

}

/*
 * Adapts the generic task interactor to recurring subtasks stored through the recurring subtask
 * repository. Rows are converted to domain subtasks, passed through the base class initialization
 * and then linked to their template, which is fetched through the template interactor. The
 * companion builder creates a new subtask for one date from a template, copying its fields and
 * notifications, without touching the repository. Storage, search and position hooks forward their
 * arguments unchanged to the repository.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtask
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.interactors.basic.CommonTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import com.evvolin.my_daily_planner.helpers.DateCodeHelper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

class RecurringSubtaskInteractor(
        private val repository: RecurringSubtaskRepository,
        private val templateInteractor: RecurringSubtaskTemplateInteractor,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: MainCacheRepository
): CommonTaskInteractor<RecurringSubtask, DataLayerRecurringSubtask>(notificationInteractor, elemIdInteractor, mainCacheRepository) {

    companion object {
        /**
         * Builds an in-memory subtask from a template for the given date; nothing is saved here,
         * so the caller must insert the result itself.
         */
        fun createByTemplate(
                template: RecurringSubtaskTemplate, date: Long
        ): RecurringSubtask {
            val name = template.name
            val color = template.color
            val startTIme = template.startTime
            val finishTime = template.finishTime
            val templateId = template.id
            // The date code comes from DateCodeHelper, so subtasks built from the same template
            // for the same date get the same code.
            val dateCode = DateCodeHelper.longDateToDateCode(date)
            val subtask = RecurringSubtask(
                    name = name,
                    color = color,
                    startTime = startTIme,
                    finishTime = finishTime,
                    dateCode = dateCode,
                    templateId = templateId,
            )
            // The template is attached directly so the new subtask does not need a lookup through
            // initTemplate before it is used.
            subtask.template = template
            // Each template notification is copied, and the date is set on the copy, so the
            // template's own notification objects keep their dates.
            for (notification in template.notifications) {
                val newNotification = notification.copy()
                newNotification.date = Date(date)
                subtask.appendNotification(newNotification)
            }
            return subtask
        }
    }

    // A missing template yields a placeholder without id, which is not attached to the task
    private fun initTemplate(task: RecurringSubtask): Single<RecurringSubtask> = templateInteractor
            .getById(task.templateId)
            .defaultIfEmpty(RecurringSubtaskTemplate(name = ""))
            .flatMapSingle {
                // When the lookup finds nothing, the task passes through with whatever template it
                // already had.
                if (it.id != null) task.template = it
                Single.just(task)
            }

    override fun dataLayerTaskToTask(dataLayerTask: DataLayerRecurringSubtask): RecurringSubtask = DataLayerEntityConverter
            .toRecurringSubtask(dataLayerTask)

    /**
     * Each row is converted and initialized on its own, so an empty repository result gives an
     * empty list. Because flatMapSingle merges results as each Single finishes, the list order can
     * differ from the repository order.
     */
    fun getAllByTemplateId(templateId: Long?): Single<List<RecurringSubtask>> = repository
            .getAllByTemplateId(templateId)
            .flattenAsObservable { it }
            .map(this::dataLayerTaskToTask)
            .flatMapSingle(this::initTask)
            .toList()

    /**
     * The base initialization runs before the template lookup, and both apply to every task this
     * interactor loads through initTask.
     */
    override fun initTask(task: RecurringSubtask): Single<RecurringSubtask> = super
            .initTask(task)
            .flatMap(this::initTemplate)

    /**
     * These repository hooks receive the parent id or row as given and apply no filtering of their
     * own.
     */
    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerRecurringSubtask>> = repository
            .getAll(parentId)

    override fun repositoryGetById(id: Long?): Maybe<DataLayerRecurringSubtask> = repository
            .getById(id)

    override fun repositoryInsert(task: DataLayerRecurringSubtask): Completable = repository
            .insert(task)

    override fun repositorySearch(searchText: String): Single<List<DataLayerRecurringSubtask>> = repository
            .search(searchText)

    override fun repositoryUpdate(dataLayerTask: DataLayerRecurringSubtask): Completable = repository
            .update(dataLayerTask)

    override fun taskToDataLayerTask(task: RecurringSubtask): DataLayerRecurringSubtask = DataLayerEntityConverter
            .toDataLayerRecurringSubtask(task)

    /**
     * Position renumbering after a delete or move is done by the repository, within the given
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

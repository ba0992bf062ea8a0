/*
 * Builds and loads recurring task occurrences by connecting RecurringTaskRepository to the shared
 * CommonTaskInteractor. Each read turns repository rows into domain tasks with
 * DataLayerEntityConverter. It then runs initTask, which first does the base initialisation and
 * then attaches the task's template, fetched by templateId through
 * RecurringTaskTemplateInteractor. createByTemplate works separately and stores nothing. It builds
 * an occurrence in memory for a given timestamp, copying fields and notifications from the
 * template.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTask
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.interactors.basic.CommonTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import com.evvolin.my_daily_planner.helpers.DateCodeHelper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

class RecurringTaskInteractor(
    val repository: RecurringTaskRepository,
    val templateInteractor: RecurringTaskTemplateInteractor,
    notificationInteractor: NotificationInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository
) : CommonTaskInteractor<RecurringTask, DataLayerRecurringTask>(notificationInteractor, elemIdInteractor, mainCacheRepository) {
    companion object {
        /**
         * The template must already have an id, because the !! throws on null. The timestamp is
         * turned into the occurrence's dateCode, and nothing is written to the repository.
         */
        fun createByTemplate(template: RecurringTaskTemplate, date: Long): RecurringTask {
            return RecurringTask(
                name = template.name,
                color = template.color,
                startTime = template.startTime,
                finishTime = template.finishTime,
                templateId = template.id!!,
                dateCode = DateCodeHelper.longDateToDateCode(date)
            ).also {
                it.template = template
                // Each template notification goes through copy() before its date is set to the
                // occurrence's timestamp, and the copy is what gets appended.
                template.notifications.forEach { notification ->
                    it.appendNotification(
                        notification.copy().also { it.date = Date(date) }
                    )
                }
            }
        }
    }

    /**
     * Looks up the template by task.templateId. If nothing is found, defaultIfEmpty swaps in a
     * placeholder so the chain still emits the task instead of completing empty. The task then
     * keeps whatever template it had before.
     */
    private fun initTemplate(task: RecurringTask): Single<RecurringTask> {
        return templateInteractor.getById(task.templateId)
            .defaultIfEmpty(
                RecurringTaskTemplate(
                    name = "template",
                    startDateCode = 0L,
                    periodType = 0,
                    interval = 1,
                    weekDays = 0,
                    monthDays = ""
                )
            )
            .flatMapSingle {
                // The placeholder template has no id and is never attached to the task
                if (it.id != null)
                    task.template = it
                Single.just(task)
            }
    }

    override fun dataLayerTaskToTask(dataLayerTask: DataLayerRecurringTask): RecurringTask {
        return DataLayerEntityConverter.toRecurringTask(dataLayerTask)
    }

    /**
     * Each row is converted and initialised separately. Because flatMapSingle merges inner results
     * as they finish, the list order is not guaranteed to match the repository's order.
     */
    fun getAllByTemplateId(templateId: Long?): Single<List<RecurringTask>> {
        return repository.getAllByTemplateId(templateId)
            .toObservable()
            .flatMapIterable { list -> list }
            .map { dataLayerTaskToTask(it) }
            .flatMapSingle { initTask(it) }
            .toList()
    }

    /**
     * The timestamp is reduced to a date code before the query, so matching is by date code rather
     * than by exact millisecond. The result is empty when no row matches.
     */
    fun getByDateAndTemplateId(date: Long, templateId: Long?): Maybe<RecurringTask> {
        val dateCode = DateCodeHelper.longDateToDateCode(date)
        return repository.getByDateAndTemplateId(dateCode, templateId)
            .map { DataLayerEntityConverter.toRecurringTask(it) }
            .flatMap { initTask(it).toMaybe() }
    }

    /**
     * The base initialisation runs first. initTemplate then works on the same task instance rather
     * than on the value emitted by super, so both steps modify one object.
     */
    override fun initTask(task: RecurringTask): Single<RecurringTask> {
        return super.initTask(task)
            .flatMap { initTemplate(task) }
    }

    /**
     * This and the repository overrides below pass their arguments unchanged to
     * RecurringTaskRepository.
     */
    override fun repositoryGetAll(parentId: Long?): Single<List<DataLayerRecurringTask>> {
        return repository.getAll(parentId)
    }

    override fun repositoryGetById(id: Long?): Maybe<DataLayerRecurringTask> {
        return repository.getById(id)
    }

    override fun repositoryInsert(task: DataLayerRecurringTask): Completable {
        return repository.insert(task)
    }

    override fun repositorySearch(searchText: String): Single<List<DataLayerRecurringTask>> {
        return repository.search(searchText)
    }

    override fun repositoryUpdate(dataLayerTask: DataLayerRecurringTask): Completable {
        return repository.update(dataLayerTask)
    }

    override fun taskToDataLayerTask(task: RecurringTask): DataLayerRecurringTask {
        return DataLayerEntityConverter.toDataLayerRecurringTask(task)
    }

    /**
     * The position-renumbering overrides also forward their parent id and positions unchanged to
     * the repository.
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

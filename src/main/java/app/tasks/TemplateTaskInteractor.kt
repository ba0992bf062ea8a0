/*
 * Connects a RoomTaskCache of RoomTask rows to the Task domain model for NotifiableTaskRepository,
 * and extends the base mapping to join each task with its template from a BasicTaskInteractor. A
 * row goes through DataMapper.fromRoomTask and then super.mapToTask. executeTemplate then looks up
 * the template by template id, and attachTemplate sets it on the task. The Factory companion
 * builds a new Task from a RepeatRule template and copies the template's notifications onto the
 * given date.
 */
package app.tasks

import app.cache.ChangeDispatcher
import app.cache.room.RoomTaskCache
import app.checklist.TaskNotification
import app.domain.common.ElemIdInteractor
import app.domain.common.NotifiableTaskRepository
import app.domain.common.NotificationInteractor
import app.domain.recurring.RepeatRule
import app.domain.recurring.Task
import entity.RoomTask
import mapper.DataMapper
import time.TimeConverter
import w5.f_2
import w5.o_2
import java.util.Date

internal class TemplateTaskInteractor(
    private val repository: RoomTaskCache,
    private val templateInteractor: BasicTaskInteractor,
    notificationInteractor: NotificationInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: ChangeDispatcher
) : NotifiableTaskRepository<Task, RoomTask>(
    notificationInteractor, elemIdInteractor,
    mainCacheRepository
) {

    override fun observeDataTasks(id: Long?) = repository.findTask(id)

    override fun loadAllDataTasks(id: Long?) = repository.getTasks(id)

    override fun toTask(dataLayerTask: RoomTask) = DataMapper.fromRoomTask(dataLayerTask)

    override fun updateDataTask(dataLayerTask: RoomTask) = repository.updateTask(dataLayerTask)

    override fun insertDataTask(task: RoomTask) = repository.insertTask(task)

    override fun toDataTask(task: Task) = DataMapper.toRoomTask(task)

    override fun searchDataTasks(searchText: String) = repository.searchTasks(searchText)

    // Template-Functionality
    fun fetchTasks(date: Long, id: Long?): f_2<Task> {
        // The timestamp is cut to the start of its day, so any time on the same day gives the same
        // lookup.
        val today = TimeConverter.toDayStart(date)
        return repository.getTaskWithFallback(today, id)
            .n(::roomToTask)
            .i(::loadTaskMaybe)
    }

    private fun roomToTask(roomElem: RoomTask) = DataMapper.fromRoomTask(roomElem)

    private fun loadTaskMaybe(task: Task) = mapToTask(task).t()

    /**
     * The base mapping runs first. The template is then looked up by the task's template id.
     */
    override fun mapToTask(task: Task) = super.mapToTask(task).i {
        // Because loadTaskMaybe and saveTask both call mapToTask, this override applies to
        // fetchTasks and getTemplateTasks, so both return tasks with their templates joined.
        executeTemplate(task)
    }

    // Falls back to a placeholder template when none is stored
    private fun executeTemplate(repeatRule: Task): o_2<Task> =
        templateInteractor.loadTasks(repeatRule.getTemplateId())
            .c(
                RepeatRule(
                    name = "template",
                    createdAt = 0L,
                    updatedAt = 0L,
                    repeatType = 0,
                    repeatInterval = 1,
                    repeatCount = 0,
                    description = ""
                )
            )
            .k { attachTemplate(repeatRule, it) }

    /**
     * The result is set as the template only when its id is non-null; otherwise the task keeps
     * whatever template it already had, and it is returned in both cases.
     */
    private fun attachTemplate(
        repeatRule: Task,
        it: RepeatRule
    ): o_2<Task> {
        if (it.getId() != null) {
            repeatRule.setTemplate(it)
        }
        return o_2.n(repeatRule)
    }

    /**
     * Runs the same chain as BasicTaskInteractor.getTasksList, but keyed by folder and with no day
     * normalization.
     */
    fun getTemplateTasks(folderId: Long?): o_2<List<Task>> =
        repository.getTasksOrCached(folderId).u()
            .p { it.asIterable() }
            .v(::mapRoomToTask)
            .s(::saveTask).C()

    private fun mapRoomToTask(roomTask: RoomTask) = toTask(roomTask)

    private fun saveTask(task: Task) = mapToTask(task)


    fun markTaskDone(taskId: Long?, position: Int) = repository.markTaskDone(taskId, position)

    fun markTasksDone(startPosition: Long?, endPosition: Int, offset: Int) =
        repository.markTasksDone(startPosition, endPosition, offset)

    fun archiveTasks(folderId: Long?, startPosition: Int, endPosition: Int) =
        repository.archiveTasks(folderId, startPosition, endPosition)

    companion object Factory {

        // template.getId() must be non-null, or the !! throws NullPointerException. The task's
        // date is cut to the start of the day, while each copied notification gets the unmodified
        // templateDate.
        fun createFromTemplate(template: RepeatRule, templateDate: Long) = Task(
            name = template.getName(),
            priority = template.getPriority(),
            folderId = template.getFolderId(),
            parentId = template.getParentId(),
            templateId = template.getId()!!,
            date = TimeConverter.toDayStart(templateDate)
        ).also { repeatRule ->
            repeatRule.setTemplate(template)
            // setDate is called on each copy, so the template's own notification objects are not
            // changed.
            template.getNotifications().forEach { notificationTemplate: TaskNotification ->
                repeatRule.addNotification(notificationTemplate.copy().apply {
                    this.setDate(Date(templateDate))
                })
            }
        }
    }
}

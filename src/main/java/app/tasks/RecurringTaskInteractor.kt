/*
 * Persists Event objects in TaskCache2 on top of NotifiableTaskRepository, which receives the
 * notification, id and change-dispatch collaborators. DataMapper maps events to and from
 * DataLayerRecurringTask records. When an event's template is resolved, the base class step runs
 * first, and then the event's parentId2 is looked up in RecurringTaskTemplateInteractor, whose
 * Folder type serves as the task template. The companion builds a new Event from such a template
 * and a time value.
 */
package app.tasks

import app.cache.ChangeDispatcher
import app.cache.room.TaskCache2
import app.domain.common.ElemIdInteractor
import app.domain.common.NotificationInteractor
import app.domain.common.NotifiableTaskRepository
import app.domain.recurring.Event
import app.domain.recurring.Folder
import app.mapper.DataMapper
import app.data.DataLayerRecurringTask
import app.time.TimeConverter
import w5.a_2
import w5.f_2
import w5.o_2
import java.util.Date

class RecurringTaskInteractor(
        private val repository: TaskCache2,
        private val templateInteractor: RecurringTaskTemplateInteractor,
        notificationInteractor: NotificationInteractor,
        elemIdInteractor: ElemIdInteractor,
        mainCacheRepository: ChangeDispatcher
) : NotifiableTaskRepository<Event, DataLayerRecurringTask>(notificationInteractor, elemIdInteractor, mainCacheRepository) {

    /**
     * Resolves a task's template info.
     */
    override fun attachTaskTemplate(task: Event): o_2<Event> {
        // The base class resolution runs first, and its result is then passed to
        // attachTaskTemplateWith, so both steps apply in that order.
        return super.attachTaskTemplate(task)
                .i { attachTaskTemplateWith(it) }
    }

    /**
     * Resolves a task's template info.
     */
    private fun attachTaskTemplateWith(task: Event): o_2<Event> {
        return templateInteractor.findById(task.parentId2)
                .c(Folder(name = ""))
                .k {
                    // A folder replaces task.folder only when its id is non-null, such as when a
                    // real template is found. Otherwise the task keeps whatever folder it had, and
                    // the same task instance is returned in both cases.
                    if (it.id != null) {
                        task.folder = it
                    }
                    o_2.n(task)
                }
    }

    override fun insertTaskRecord(task: DataLayerRecurringTask): a_2 {
        return repository.insert(task)
    }

    override fun updateTaskRecord(dataLayerTask: DataLayerRecurringTask): a_2 {
        return repository.update(dataLayerTask)
    }

    override fun toDataLayerTask(task: Event): DataLayerRecurringTask {
        return DataMapper.toDataTask(task)
    }

    /**
     * Removal calls go straight to TaskCache2 with the caller's id and updateTimestamp, without
     * any mapping in this class.
     */
    fun removeTaskById(l: Long?, updateTimestamp: Int): a_2 {
        return repository.deleteById(l, updateTimestamp)
    }

    fun removeTaskRange(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return repository.deleteRange(l, t, updateTimestamp)
    }

    fun removeTaskBatch(l: Long?, t: Int, updateTimestamp: Int): a_2 {
        return repository.deleteBatch(l, t, updateTimestamp)
    }

    override fun loadAllDataTasks(l: Long?): o_2<List<DataLayerRecurringTask>> {
        return repository.loadAll(l)
    }

    override fun observeDataTasks(l: Long?): f_2<DataLayerRecurringTask> {
        return repository.findById(l)
    }

    override fun searchDataTasks(searchText: String): o_2<List<DataLayerRecurringTask>> {
        return repository.search(searchText)
    }

    override fun toTaskModel(dataLayerTask: DataLayerRecurringTask): Event {
        return DataMapper.toDomainTask(dataLayerTask)
    }

    fun getTasksByFolder(l: Long?): o_2<List<Event>> {
        // Each stored record becomes an Event through toTaskModel and then runs through
        // attachTaskTemplate, so listed tasks carry a template folder when one with an id is
        // found.
        return repository.getItems(l)
                .u()
                .p { it }
                .v { toTaskModel(it) }
                .s { attachTaskTemplate(it) }
                .C()
    }

    /**
     * Creates an [Event] instance from the given [Folder] template.
     */
    companion object {

        /**
         * The value l is used twice: TimeConverter converts it for dateTime, and it is wrapped as
         * Date(l), in epoch milliseconds, for the notifications.
         */
        fun createTaskFromTemplate(template: Folder, l: Long): Event {
            val task = Event(
                    parentId2 = template.id,
                    dateTime = TimeConverter.convert(l),
                    name = template.name,
                    color = template.color,
                    startTime = template.startTime,
                    endTime = template.endTime
            ).apply {
                folder = template
            }

            // One notification is added per template notification. For a template with three, the
            // task gets three, and each copy() result is dated at l before being added.
            for (notification in template.notifications) {
                val clonedNotification = notification.copy()
                clonedNotification.date = Date(l)

                task.addNotification(clonedNotification)
            }

            return task
        }
    }
}

/*
 * Holds one cache per entity kind and carries deletions across them. processDeleteElem converts a
 * domain object to its data-layer form and routes it by type. Each branch deletes the element's id
 * from its own cache and clears the children that other caches hold under that id as parent.
 * Children found by a cache's child scan come back through the listener built in the private
 * extension. That listener reenters the same type dispatch, so removal recurses down the tree
 * until no cached child remains under the deleted id.
 */
package com.evvolin.my_daily_planner.data.repositories.cache

import com.evvolin.my_daily_planner.data.entities.DataLayerDay
import com.evvolin.my_daily_planner.data.entities.DataLayerElemId
import com.evvolin.my_daily_planner.data.entities.DataLayerFolder
import com.evvolin.my_daily_planner.data.entities.DataLayerNotification
import com.evvolin.my_daily_planner.data.entities.DataLayerTask
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolder
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtask
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtaskTemplate
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTask
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTaskTemplate
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringFolderCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringFolderTemplateCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringSubtaskCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringSubtaskTemplateCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringTaskCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringTaskTemplateCacheRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.ElemId
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate

/**
 * The caches are public vals; this class only coordinates deletion across them.
 */
class MainCacheRepository {
    /**
     * Each cache groups entries by parent id, and the delete branches below rely on an id of one
     * kind serving as the parent id in other caches.
     */
    val taskCacheRepository = TaskCacheRepository()
    val folderCacheRepository = FolderCacheRepository()
    val dayCacheRepository = DayCacheRepository()
    val recurringTaskCacheRepository = RecurringTaskCacheRepository()
    val recurringTaskTemplateCacheRepository = RecurringTaskTemplateCacheRepository()
    val recurringSubtaskCacheRepository = RecurringSubtaskCacheRepository()
    val recurringSubtaskTemplateCacheRepository = RecurringSubtaskTemplateCacheRepository()
    val recurringFolderCacheRepository = RecurringFolderCacheRepository()
    val recurringFolderTemplateCacheRepository = RecurringFolderTemplateCacheRepository()
    val notificationCacheRepository = NotificationCacheRepository()
    val elemIdCacheRepository = ElemIdCacheRepository()

    /**
     * Wraps the base processDeleteElem with a listener that sends each cached child back through
     * processDeleteDataLayerElem, so that child's own children are cleared too. Each branch
     * deletes the child from its own cache by id, which lets the base loop's restart from index 0
     * make progress.
     */
    private fun <T : Any> CommonCacheRepository<T>.processDeleteElem(elemId: Long?) {
        this.processDeleteElem(elemId, object : CommonCacheRepository.DeleteListener<T> {
            override fun onElemRemoved(elem: T) {
                processDeleteDataLayerElem(elem)
            }
        })
    }

    /**
     * Takes Any because the listener hands back whatever element type its cache holds. A type not
     * listed falls through the when, and nothing happens.
     */
    private fun processDeleteDataLayerElem(dataLayerElem: Any) {
        when (dataLayerElem) {
            is DataLayerTask -> {
                // Tasks whose parent id equals this task's id are nested tasks, so the child scan
                // removes them recursively.
                taskCacheRepository.processDeleteElem(dataLayerElem.id)
                // The notification override drops this id from its loaded parent ids and removes a
                // notification only if that notification's own id matches the passed id.
                notificationCacheRepository.processDeleteElem(dataLayerElem.id, null)
            }
            is DataLayerFolder -> {
                // Tasks filed under the folder are cleared first. Then the folder and any folders
                // nested under it are removed through the folder cache's child scan.
                taskCacheRepository.processDeleteElem(dataLayerElem.id)
                folderCacheRepository.processDeleteElem(dataLayerElem.id)
            }
            is DataLayerDay -> {
                // A day's id serves as the parent id in five caches: days, tasks, folders,
                // recurring tasks and recurring folders. Each of them is cleared of children under
                // that id.
                dayCacheRepository.processDeleteElem(dataLayerElem.id)
                taskCacheRepository.processDeleteElem(dataLayerElem.id)
                folderCacheRepository.processDeleteElem(dataLayerElem.id)
                // Recurring tasks and folders found here go back through the dispatch, so their
                // subtasks, nested tasks and notifications are cleared as well.
                recurringTaskCacheRepository.processDeleteElem(dataLayerElem.id)
                recurringFolderCacheRepository.processDeleteElem(dataLayerElem.id)
            }
            is DataLayerElemId -> elemIdCacheRepository.processDeleteElem(dataLayerElem.id)
            is DataLayerNotification ->
                notificationCacheRepository.processDeleteElem(dataLayerElem.id, null)
            is DataLayerRecurringTask -> {
                // Each subtask under this task's id reaches the subtask branch, which removes it
                // by id and clears its own entries.
                recurringTaskCacheRepository.processDeleteElem(dataLayerElem.id)
                recurringSubtaskCacheRepository.processDeleteElem(dataLayerElem.id)
                notificationCacheRepository.processDeleteElem(dataLayerElem.id, null)
            }
            is DataLayerRecurringTaskTemplate -> {
                // Same shape as the recurring task branch, but for templates: subtask templates
                // under this id follow through their own cache's child scan.
                recurringTaskTemplateCacheRepository.processDeleteElem(dataLayerElem.id)
                recurringSubtaskTemplateCacheRepository.processDeleteElem(dataLayerElem.id)
                notificationCacheRepository.processDeleteElem(dataLayerElem.id, null)
            }
            is DataLayerRecurringSubtask -> {
                // A subtask found by its parent's child scan lands here, and removing it by id
                // from the subtask cache lets that parent's loop move on.
                recurringSubtaskCacheRepository.processDeleteElem(dataLayerElem.id)
                notificationCacheRepository.processDeleteElem(dataLayerElem.id, null)
            }
            is DataLayerRecurringSubtaskTemplate -> {
                // Mirrors the subtask branch for templates, so a template found by a parent
                // template's scan is removed by id here.
                recurringSubtaskTemplateCacheRepository.processDeleteElem(dataLayerElem.id)
                notificationCacheRepository.processDeleteElem(dataLayerElem.id, null)
            }
            is DataLayerRecurringFolder -> {
                // Mirrors the folder branch in the opposite order: the folder and its nested
                // recurring folders go first, then the recurring tasks under its id.
                recurringFolderCacheRepository.processDeleteElem(dataLayerElem.id)
                recurringTaskCacheRepository.processDeleteElem(dataLayerElem.id)
            }
            is DataLayerRecurringFolderTemplate -> {
                // Nested folder templates are cleared first, then the task templates filed under
                // this id.
                recurringFolderTemplateCacheRepository.processDeleteElem(dataLayerElem.id)
                recurringTaskTemplateCacheRepository.processDeleteElem(dataLayerElem.id)
            }
        }
    }

    /**
     * This is the entry point. The converted value matters only for its type and id, since every
     * branch reads just the id. Any type not listed is ignored.
     */
    fun processDeleteElem(elem: Any) {
        when (elem) {
            is Task -> processDeleteDataLayerElem(DataLayerEntityConverter.toDataLayerTask(elem))
            is Folder -> processDeleteDataLayerElem(DataLayerEntityConverter.toDataLayerFolder(elem))
            is Day -> processDeleteDataLayerElem(DataLayerEntityConverter.toDataLayerDay(elem))
            is ElemId -> processDeleteDataLayerElem(DataLayerEntityConverter.toDataLayerElemId(elem))
            is TaskNotification -> processDeleteDataLayerElem(DataLayerEntityConverter.toDataLayerNotification(elem))
            is RecurringTask -> processDeleteDataLayerElem(DataLayerEntityConverter.toDataLayerRecurringTask(elem))
            is RecurringTaskTemplate -> processDeleteDataLayerElem(
                    DataLayerEntityConverter.toDataLayerRecurringTaskTemplate(elem)
            )
            is RecurringSubtask -> processDeleteDataLayerElem(
                    DataLayerEntityConverter.toDataLayerRecurringSubtask(elem)
            )
            is RecurringSubtaskTemplate -> processDeleteDataLayerElem(
                    DataLayerEntityConverter.toDataLayerRecurringSubtaskTemplate(elem)
            )
            is RecurringFolder -> processDeleteDataLayerElem(DataLayerEntityConverter.toDataLayerRecurringFolder(elem))
            is RecurringFolderTemplate -> processDeleteDataLayerElem(
                    DataLayerEntityConverter.toDataLayerRecurringFolderTemplate(elem)
            )
        }
    }
}

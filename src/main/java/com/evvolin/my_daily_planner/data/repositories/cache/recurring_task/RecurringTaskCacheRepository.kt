/*
 * Caches recurring tasks in CommonCacheRepository and adds lookups by template and by date. The
 * id, parent id and position accessors let the base class place and order each task. A private
 * list notes which template ids have had their tasks loaded. processRequiredElemsByTemplateId
 * fills that list and the cache together, and containsElemsInCacheByTemplateId lets callers avoid
 * loading the same template again. Each lookup is a linear scan of the cache.
 */
package com.evvolin.my_daily_planner.data.repositories.cache.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTask
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import java.util.LinkedList

class RecurringTaskCacheRepository
    : CommonCacheRepository<DataLayerRecurringTask>() {

    // Template ids recorded by processRequiredElemsByTemplateId. It is a LinkedList, so repeated
    // adds leave duplicate entries.
    private val templateIdListOfRequiredElems: MutableList<Long?> = LinkedList()

    override fun getElemId(elem: DataLayerRecurringTask): Long? {
        return elem.id
    }

    override fun getElemParentId(elem: DataLayerRecurringTask): Long? {
        return elem.parentId
    }

    override fun getElemPosition(elem: DataLayerRecurringTask): Int {
        return elem.position
    }

    override fun setElemPosition(elem: DataLayerRecurringTask, position: Int) {
        elem.position = position
    }

    override fun processDeleteElem(
        deletedElemId: Long?,
        deleteListener: DeleteListener<DataLayerRecurringTask>?
    ) {
        templateIdListOfRequiredElems.remove(deletedElemId)
        super.processDeleteElem(deletedElemId, deleteListener)
    }

    // Returns a new list of the cached tasks whose templateId equals the argument, keeping cache
    // order; an empty list means no match.
    fun getAllByTemplateId(templateId: Long?): List<DataLayerRecurringTask> {
        val resultList: MutableList<DataLayerRecurringTask> = LinkedList()

        for (dataLayerRecurringTask: DataLayerRecurringTask in cache) {
            if (dataLayerRecurringTask.templateId == templateId) {
                resultList.add(dataLayerRecurringTask)
            }
        }

        return resultList
    }

    // Finds the first task whose templateId and date both match. The date is a non-null Long
    // compared by value. Returns null if no task has that template on exactly that date.
    fun getByDateAndTemplateId(date: Long, templateId: Long?): DataLayerRecurringTask? {
        for (dataLayerRecurringTask: DataLayerRecurringTask in cache) {
            if (dataLayerRecurringTask.templateId == templateId
                && dataLayerRecurringTask.date == date
            ) {
                return dataLayerRecurringTask
            }
        }

        return null
    }

    fun containsElemsInCacheByTemplateId(templateId: Long?): Boolean {
        return templateIdListOfRequiredElems.contains(templateId)
    }

    fun processRequiredElemsByTemplateId(
        templateId: Long?, elems: List<DataLayerRecurringTask>
    ) {
        // The template is marked as loaded before any task is added, and this happens even when
        // elems is empty.
        templateIdListOfRequiredElems.add(templateId)

        for (dataLayerRecurringTask: DataLayerRecurringTask in elems) {
            addToCache(dataLayerRecurringTask)
        }
    }

}

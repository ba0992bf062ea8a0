/*
 * Caches recurring subtasks in CommonCacheRepository, supplying id, parent id and position
 * accessors, and tracks the template ids whose subtasks have been loaded.
 * processRequiredElemsByTemplateId records a template id and then adds its subtasks to the cache.
 * containsElemsInCacheByTemplateId checks that record before another load is done.
 * getAllByTemplateId then reads the subtasks back out of the cache.
 */
package com.evvolin.my_daily_planner.data.repositories.cache.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtask
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import java.util.LinkedList

class RecurringSubtaskCacheRepository
    : CommonCacheRepository<DataLayerRecurringSubtask>() {

    // Loaded template ids kept in a LinkedList. The same id can appear more than once, and lookups
    // are linear.
    private val templateIdListOfRequiredElems: MutableList<Long?> = LinkedList()

    override fun getElemId(elem: DataLayerRecurringSubtask): Long? {
        return elem.id
    }

    override fun getElemParentId(elem: DataLayerRecurringSubtask): Long? {
        return elem.parentId
    }

    override fun getElemPosition(elem: DataLayerRecurringSubtask): Int {
        return elem.position
    }

    override fun setElemPosition(elem: DataLayerRecurringSubtask, position: Int) {
        elem.position = position
    }

    override fun processDeleteElem(
        deletedElemId: Long?,
        deleteListener: DeleteListener<DataLayerRecurringSubtask>?
    ) {
        templateIdListOfRequiredElems.remove(deletedElemId)
        super.processDeleteElem(deletedElemId, deleteListener)
    }

    // Walks the whole cache and keeps each subtask whose templateId equals the argument. Null
    // matches only subtasks with a null templateId.
    fun getAllByTemplateId(templateId: Long?): List<DataLayerRecurringSubtask> {
        val resultList: MutableList<DataLayerRecurringSubtask> = LinkedList()

        for (dataLayerRecurringSubtask: DataLayerRecurringSubtask in cache) {
            if (dataLayerRecurringSubtask.templateId == templateId) {
                resultList.add(dataLayerRecurringSubtask)
            }
        }

        return resultList
    }

    fun containsElemsInCacheByTemplateId(templateId: Long?): Boolean {
        return templateIdListOfRequiredElems.contains(templateId)
    }

    fun processRequiredElemsByTemplateId(
        templateId: Long?, elems: List<DataLayerRecurringSubtask>
    ) {
        // Added before the loop and regardless of list size, so an empty elems list still marks
        // the template as loaded.
        templateIdListOfRequiredElems.add(templateId)

        for (dataLayerRecurringSubtask: DataLayerRecurringSubtask in elems) {
            addToCache(dataLayerRecurringSubtask)
        }
    }

}

/*
 * Caches recurring folders in the generic CommonCacheRepository, giving it each folder's id,
 * parent id and position, and adds lookups by template. A separate list records the template ids
 * whose folders have been loaded. processRequiredElemsByTemplateId writes to that list and fills
 * the cache, and containsElemsInCacheByTemplateId reads it so callers can skip a second load.
 * Every lookup scans the whole cache.
 */
package com.evvolin.my_daily_planner.data.repositories.cache.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolder
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import java.util.LinkedList

class RecurringFolderCacheRepository
    : CommonCacheRepository<DataLayerRecurringFolder>() {

    // Template ids passed to processRequiredElemsByTemplateId. It is a LinkedList, so duplicates
    // are kept and contains has to scan it.
    private val templateIdListOfRequiredElems: MutableList<Long?> = LinkedList()

    override fun getElemId(elem: DataLayerRecurringFolder): Long? {
        return elem.id
    }

    override fun getElemParentId(elem: DataLayerRecurringFolder): Long? {
        return elem.parentId
    }

    override fun getElemPosition(elem: DataLayerRecurringFolder): Int {
        return elem.position
    }

    override fun setElemPosition(elem: DataLayerRecurringFolder, position: Int) {
        elem.position = position
    }

    override fun processDeleteElem(
        deletedElemId: Long?,
        deleteListener: DeleteListener<DataLayerRecurringFolder>?
    ) {
        templateIdListOfRequiredElems.remove(deletedElemId)
        super.processDeleteElem(deletedElemId, deleteListener)
    }

    // Copies every cached folder whose templateId equals the argument, in cache iteration order.
    // Kotlin == is null-safe, so a null argument matches folders whose templateId is null.
    fun getAllByTemplateId(templateId: Long?): List<DataLayerRecurringFolder> {
        val resultList: MutableList<DataLayerRecurringFolder> = LinkedList()

        for (dataLayerRecurringFolder: DataLayerRecurringFolder in cache) {
            if (dataLayerRecurringFolder.templateId == templateId) {
                resultList.add(dataLayerRecurringFolder)
            }
        }

        return resultList
    }

    // Returns the first folder in iteration order that matches both ids, or null if none does; any
    // later matches are ignored.
    fun getByTemplateIdAndParentId(templateId: Long?, parentId: Long?): DataLayerRecurringFolder? {
        for (dataLayerRecurringFolder: DataLayerRecurringFolder in cache) {
            if (dataLayerRecurringFolder.templateId == templateId
                && dataLayerRecurringFolder.parentId == parentId
            ) {
                return dataLayerRecurringFolder
            }
        }

        return null
    }

    fun containsElemsInCacheByTemplateId(templateId: Long?): Boolean {
        return templateIdListOfRequiredElems.contains(templateId)
    }

    fun processRequiredElemsByTemplateId(
        templateId: Long?, elems: List<DataLayerRecurringFolder>
    ) {
        // The id is recorded even when elems is empty, so the template then counts as loaded with
        // no folders. Calling this twice for one template stores the id twice.
        templateIdListOfRequiredElems.add(templateId)

        for (dataLayerRecurringFolder: DataLayerRecurringFolder in elems) {
            addToCache(dataLayerRecurringFolder)
        }
    }

}

/*
 * Adapts recurring subtask templates to CommonCacheRepository by reading each one's id, parent id
 * and position and setting a new position.
 */
package com.evvolin.my_daily_planner.data.repositories.cache.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtaskTemplate
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository

class RecurringSubtaskTemplateCacheRepository
    : CommonCacheRepository<DataLayerRecurringSubtaskTemplate>() {

    override fun getElemId(elem: DataLayerRecurringSubtaskTemplate): Long? {
        return elem.id
    }

    override fun getElemParentId(elem: DataLayerRecurringSubtaskTemplate): Long? {
        return elem.parentId
    }

    override fun getElemPosition(elem: DataLayerRecurringSubtaskTemplate): Int {
        return elem.position
    }

    override fun setElemPosition(elem: DataLayerRecurringSubtaskTemplate, position: Int) {
        // Writes into the shared element object itself rather than into a copy.
        elem.position = position
    }

}

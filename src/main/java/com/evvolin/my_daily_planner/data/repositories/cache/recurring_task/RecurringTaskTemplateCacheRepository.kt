/*
 * Plugs recurring task templates into CommonCacheRepository by giving it each template's id,
 * parent id and position and letting it set a new position.
 */
package com.evvolin.my_daily_planner.data.repositories.cache.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTaskTemplate
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository

class RecurringTaskTemplateCacheRepository
    : CommonCacheRepository<DataLayerRecurringTaskTemplate>() {

    override fun getElemId(elem: DataLayerRecurringTaskTemplate): Long? {
        return elem.id
    }

    override fun getElemParentId(elem: DataLayerRecurringTaskTemplate): Long? {
        return elem.parentId
    }

    override fun getElemPosition(elem: DataLayerRecurringTaskTemplate): Int {
        return elem.position
    }

    override fun setElemPosition(elem: DataLayerRecurringTaskTemplate, position: Int) {
        // Mutates the passed template, so the new position is visible through every reference to
        // it.
        elem.position = position
    }

}

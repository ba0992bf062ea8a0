/*
 * Lets CommonCacheRepository store recurring folder templates by exposing each one's id, parent id
 * and position and writing a new position back.
 */
package com.evvolin.my_daily_planner.data.repositories.cache.recurring_task

import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository

class RecurringFolderTemplateCacheRepository
    : CommonCacheRepository<DataLayerRecurringFolderTemplate>() {

    override fun getElemId(elem: DataLayerRecurringFolderTemplate): Long? {
        return elem.id
    }

    override fun getElemParentId(elem: DataLayerRecurringFolderTemplate): Long? {
        return elem.parentId
    }

    override fun getElemPosition(elem: DataLayerRecurringFolderTemplate): Int {
        return elem.position
    }

    // Changes the passed object in place, so every holder of that reference sees the new position.
    override fun setElemPosition(elem: DataLayerRecurringFolderTemplate, position: Int) {
        elem.position = position
    }

}

/*
 * Caches tasks under their parent id and exposes each task's mutable position field, so the base
 * class's shift helpers renumber sibling tasks in place.
 */
package com.evvolin.my_daily_planner.data.repositories.cache

import com.evvolin.my_daily_planner.data.entities.DataLayerTask

class TaskCacheRepository : CommonCacheRepository<DataLayerTask>() {
    override fun getElemId(elem: DataLayerTask): Long? = elem.id

    override fun getElemPosition(elem: DataLayerTask) = elem.position

    override fun setElemPosition(elem: DataLayerTask, position: Int) {
        elem.position = position
    }

    override fun getElemParentId(elem: DataLayerTask): Long? = elem.parentId
}

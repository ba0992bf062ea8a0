/*
 * Caches days by id and parent id. Days carry no position, so reads return 0, writes are ignored
 * and the shift helpers change nothing.
 */
package com.evvolin.my_daily_planner.data.repositories.cache

import com.evvolin.my_daily_planner.data.entities.DataLayerDay

class DayCacheRepository : CommonCacheRepository<DataLayerDay>() {
    override fun getElemId(elem: DataLayerDay): Long? = elem.id

    override fun getElemPosition(elem: DataLayerDay): Int = 0

    override fun setElemPosition(elem: DataLayerDay, position: Int) = Unit

    override fun getElemParentId(elem: DataLayerDay): Long? = elem.parentId

    fun getByDateFromCache(date: Long) =
            cache.find { it.date == date }
}

/*
 * Caches DataLayerElemId values by id and parent id. They have no position, so reads return 0 and
 * the shift helpers change nothing.
 */
package com.evvolin.my_daily_planner.data.repositories.cache

import com.evvolin.my_daily_planner.data.entities.DataLayerElemId

class ElemIdCacheRepository : CommonCacheRepository<DataLayerElemId>() {
    override fun getElemId(elem: DataLayerElemId): Long? = elem.id

    override fun getElemPosition(elem: DataLayerElemId): Int = 0

    override fun setElemPosition(elem: DataLayerElemId, position: Int) = Unit

    override fun getElemParentId(elem: DataLayerElemId): Long? = elem.parentId
}

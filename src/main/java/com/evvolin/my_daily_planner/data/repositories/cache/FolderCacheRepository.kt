/*
 * Caches folders under their parent id and maps the position hooks onto each folder's own mutable
 * field, so the shift helpers renumber sibling folders in place.
 */
package com.evvolin.my_daily_planner.data.repositories.cache

import com.evvolin.my_daily_planner.data.entities.DataLayerFolder

class FolderCacheRepository : CommonCacheRepository<DataLayerFolder>() {
    override fun getElemId(elem: DataLayerFolder): Long? = elem.id

    override fun getElemPosition(elem: DataLayerFolder) = elem.position

    override fun setElemPosition(elem: DataLayerFolder, position: Int) {
        elem.position = position
    }

    override fun getElemParentId(elem: DataLayerFolder): Long? = elem.parentId
}

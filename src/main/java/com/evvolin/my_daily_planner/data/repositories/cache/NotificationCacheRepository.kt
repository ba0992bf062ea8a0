/*
 * Caches notifications grouped by their task id. They have no position, so the shift helpers
 * change nothing.
 */
package com.evvolin.my_daily_planner.data.repositories.cache

import com.evvolin.my_daily_planner.data.entities.DataLayerNotification

class NotificationCacheRepository : CommonCacheRepository<DataLayerNotification>() {
    override fun getElemId(elem: DataLayerNotification): Long? = elem.id

    override fun getElemPosition(elem: DataLayerNotification): Int = 0

    override fun setElemPosition(elem: DataLayerNotification, position: Int) = Unit

    override fun getElemParentId(elem: DataLayerNotification): Long? = elem.taskId

    /**
     * Removes only the notification whose own id matches and one occurrence of that id from the
     * loaded parent ids. There is no child scan, so the listener is never called.
     */
    override fun processDeleteElem(
            deletedElemId: Long?,
            deleteListener: DeleteListener<DataLayerNotification>?
    ) {
        parentIdListOfRequiredElems.remove(deletedElemId)

        getByIdFromCache(deletedElemId)?.let {
            cache.remove(it)
        }
    }
}

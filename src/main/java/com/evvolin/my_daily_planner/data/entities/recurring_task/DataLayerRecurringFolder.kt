/*
 * Mutable data holder for a recurring folder, with nullable ids and -1 defaults for position and
 * color.
 */
package com.evvolin.my_daily_planner.data.entities.recurring_task

data class DataLayerRecurringFolder(
    var id: Long? = null,
    var parentId: Long? = null,
    var templateId: Long? = null,
    var lastModificationTime: Long,
    var name: String,
    var position: Int = -1,
    var color: Int = -1,
    var autoMove: Boolean = false,
) {}

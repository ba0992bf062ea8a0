/*
 * Describes a subtask template, a CommonTask subtype that adds no fields of its own. Cloning and
 * comparison first apply the type-specific step and then hand over to CommonTask.
 */
package com.evvolin.my_daily_planner.domain.entities.basic.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem

class RecurringSubtaskTemplate(
    id: Long? = null,
    parentId: Long? = null,
    name: String,
    description: String = "",
    position: Int = -1,
    color: Int = -1,
    progress: Int = 0,
    lastModificationTime: Long = 0,
    startTime: Long? = null,
    finishTime: Long? = null,
): CommonTask(
    id = id,
    parentId = parentId,
    position = position,
    name = name,
    description = description,
    color = color,
    progress = progress,
    lastModificationTime = lastModificationTime,
    startTime = startTime,
    finishTime = finishTime
) {
    override fun getClone(): RecurringSubtaskTemplate {
        // Only name goes to the constructor, so every other value the clone holds has to come from
        // initClone.
        val clone = RecurringSubtaskTemplate(name = name)

        initClone(clone)

        return clone
    }

    override fun compare(other: Elem): Boolean {
        // A different Elem subtype never matches, even when its CommonTask fields are equal.
        if(other !is RecurringSubtaskTemplate)
            return false

        return super.compare(other)
    }
}

/*
 * Wraps a DayWithChildren as a node of the full-children tree and exposes its date, while refusing
 * to be cloned by throwing CopyDayException.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children

import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.exceptions.CopyDayException
import java.util.Date

class DayWithFullChildren(
    val dayWithChildren: DayWithChildren
) : ElemWithFullChildren(dayWithChildren) {

    val date: Date
        get() = dayWithChildren.date

    // Days cannot be copied
    override fun getClone(): ElemWithFullChildren {
        throw CopyDayException()
    }
}

/*
 * Wraps a Day together with its child elements and exposes the day's date.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children

import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import java.util.Date

class DayWithChildren(
    day: Day
): ElemWithChildren(day) {
    private var day: Day = day

    val date: Date get() = day.date

    override fun getClone(): ElemWithChildren {
        val clone = DayWithChildren(day.copy())

        initClone(clone)

        return clone
    }

    override fun updateElem(elem: Elem) {
        // Elements that are not a Day are ignored, which keeps elem and day pointing at the same
        // object.
        if (elem is Day) {
            super.updateElem(elem)
            day = elem
        }
    }
}

/*
 * Day is an Elem that holds a date code and a Date, which DateCodeHelper keeps in step. Assigning
 * date recomputes dateCode, while copies rebuild their Date from dateCode alone. Equality and
 * hashing read only dateCode, id and parentId.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import java.util.Date

class Day(dateCode: Long,
          id: Long? = null,
          parentId: Long? = null): Elem(id, parentId) {

    var dateCode: Long = dateCode
        /**
         * Outside code can change dateCode only by assigning date.
         */
        private set

    /**
     * Keeps dateCode in step with date; this is the only way to change dateCode.
     */
    var date: Date = DateCodeHelper.dateCodeToDate(dateCode)
        set(value) {
            field = value
            dateCode = DateCodeHelper.dateToDateCode(value)
        }

    fun copyWith(dateCode: Long = this.dateCode,
                 id: Long? = this.id,
                 parentId: Long? = this.parentId): Day {
        // The new Day rebuilds its date from dateCode, not from this date.
        return Day(dateCode, id, parentId)
    }

    fun copy(): Day = copyWith()

    override fun getClone(): Day = copy()

    /**
     * The Date field is not compared, so a copy built by copyWith equals its source whenever the
     * three passed values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Day)
            return false
        if (dateCode != other.dateCode)
            return false
        if (id != other.id)
            return false
        if (parentId != other.parentId)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields as equals, with a null id or parentId counted as 0.
        var result = dateCode.hashCode()
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (parentId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Day(dateCode=$dateCode, id=$id, parentId=$parentId)"
    }
}

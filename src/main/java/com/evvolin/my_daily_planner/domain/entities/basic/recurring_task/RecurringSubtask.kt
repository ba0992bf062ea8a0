/*
 * Models one dated occurrence of a recurring subtask: a CommonTask tied to a template id and a
 * date code. Assigning date also rewrites dateCode. compare extends the base check with date code
 * and template id. getClone builds a partial copy, then lets initClone handle the rest.
 */
package com.evvolin.my_daily_planner.domain.entities.basic.recurring_task

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.helpers.DateCodeHelper

import java.util.Date

class RecurringSubtask (
    id: Long? = null,
    parentId: Long? = null,
    var templateId: Long?,
    dateCode: Long,
    name: String = "",
    description: String = "",
    position: Int = -1,
    color: Int = 0xffffffff.toInt(),
    progress: Int = 0,
    lastModificationTime: Long = 0,
    startTime: Long? = null,
    finishTime: Long? = null
) : CommonTask (id, parentId, position, name, description, color, progress, lastModificationTime, startTime, finishTime)
{
    var template: RecurringSubtaskTemplate? = null;
    /**
     * Set from the constructor argument before date below reads it.
     */
    var dateCode: Long = dateCode;
    var date: Date = DateCodeHelper.dateCodeToDate(dateCode)
        set(value) {
            field = value;
            dateCode = DateCodeHelper.dateToDateCode(value);
        }

    override fun compare(other: Elem): Boolean {
        // Rejects other types first, which makes the cast below valid.
        if(other !is RecurringSubtask) return false;
        return if(!super.compare(other)) false else {
            other as RecurringSubtask;
            // Two subtasks match only on the same day code and template id.
            if(other.dateCode != dateCode) false
                else other.templateId == templateId;
        }
    }

    override fun getClone(): RecurringSubtask {
        // Fields not passed here, such as id, parentId, description and progress, start from
        // defaults before initClone runs.
        val clone = RecurringSubtask (
            templateId = templateId,
            dateCode = dateCode,
            name = name,
            color = color,
            startTime = startTime
        );
        clone.template = template;
        this.initClone(clone);
        return clone;
    }
    /**
     * Uses this subtask's own start and finish times.
     */
    override fun getStrTime(context: Context) = getStrTime(context, startTime, finishTime);
}

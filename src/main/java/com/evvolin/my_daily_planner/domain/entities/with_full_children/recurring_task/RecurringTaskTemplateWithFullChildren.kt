/*
 * Wraps a recurring task template record and keeps, besides the child tree, a separate list of the
 * recurring task instances built from it. Progress and the completed count come from that list,
 * while the expected number of instances is read from the record. Lookups search the list by id.
 * Cloning copies the record, runs the base initClone and then clones every instance into the new
 * list.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task

import android.content.Context
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import java.util.Date
import java.util.LinkedList

class RecurringTaskTemplateWithFullChildren(val taskWithChildren: RecurringTaskTemplateWithChildren):
    ElemWithFullChildren(taskWithChildren) {

    override fun getClone(): ElemWithFullChildren {
        val clone = RecurringTaskTemplateWithFullChildren(taskWithChildren.getClone() as RecurringTaskTemplateWithChildren)
        initClone(clone)
        return clone
    }



    /**
     * Held apart from children, and the progress, completed-count, lookup and clone code here
     * reads this list.
     */
    var recurringTasks = LinkedList<RecurringTaskWithFullChildren>()


    fun findRecurringTask(id: Long?): RecurringTaskWithFullChildren? {
        for (task in recurringTasks) {
            if (task.id == id) return task
        }
        return null
    }

    /**
     * Searches each instance's subtree in turn and casts the first hit to the subtask type.
     */
    fun findRecurringSubtask(id: Long?): RecurringSubtaskWithFullChildren? {
        for (task in recurringTasks) {
            val res = task.deepFindById(id)
            if (res != null) return res as RecurringSubtaskWithFullChildren
        }
        return null
    }

    val color: Int
        get() = taskWithChildren.color
    val name: String
        get() = taskWithChildren.name
    val startTime: Date?
        get() = taskWithChildren.startTime
    val finishTime: Date?
        get() = taskWithChildren.finishTime

    /**
     * A stored 100 marks the template done whatever the instances say, and otherwise the computed
     * average is capped at 100.
     */
    override fun getProgress(): Int {
        val progress = taskWithChildren.progress
        if (progress == 100)
            return progress
        val cunlcalcProgress = calcProgress()
        if (cunlcalcProgress > 100)
            return 100
        return cunlcalcProgress
    }

    /**
     * Counts only list instances whose progress is 100, not tree children.
     */
    override fun getCompletedCount(): Int {
        var count = 0 // todo for subtask (not only for recurring)
        for (i in recurringTasks) {
            if (i.getProgress() == 100) {
                count++
            }
        }
        return count
    }

    fun getStrTime(context: Context): String {
        return taskWithChildren.getStrTime(context)
    }

    fun getStrDate(context: Context): String {
        return taskWithChildren.getStrDate(context)
    }

    fun getRecurringTaskCount(): Int {
        return taskWithChildren.recurringTaskCount
    }

    private fun calcProgress(): Int {
        // todo прибылить кэш, использовать в классах с дочерними вложеннными полны дочерьими, и не пересчитывать каждый раз в методе calcProgress, а проверять кеш
        val childsCount = getRecurringTaskCount()
        // An expected count of 0 is treated as done and -1 as not started.
        if (childsCount == 0) return 100
        if (childsCount == -1) return 0
        var progressSum = 0
        for (task in recurringTasks) {
            progressSum += task.getProgress() // если выполнена, то 100
        }
        // Integer average over the expected count, not the list size. A count of 3 with progress
        // 100, 100 and 0 gives 66, while a count of 2 with three finished instances gives 150,
        // which getProgress caps.
        return progressSum / childsCount
    }

    fun setCompleted(value: Boolean) {
        if (value)
            taskWithChildren.progress = 100
        else
            taskWithChildren.progress = 0
    }

    fun getRecurringData(context: Context): String {
        return taskWithChildren.getRecurringData(context)
    }

    fun setFinishDate(date: Date) {
        taskWithChildren.setFinishDate(date)
    }

    override fun initClone(clone: ElemWithFullChildren) {
        super.initClone(clone)
        // Casts after super so each copied instance is appended to the clone's own list.
        clone as RecurringTaskTemplateWithFullChildren
        for (rt in recurringTasks) {
            clone.recurringTasks.add(rt.getClone())
        }
    }
}

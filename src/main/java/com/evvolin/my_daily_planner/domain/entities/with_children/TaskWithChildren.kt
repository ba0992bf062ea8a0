/*
 * Wraps a Task together with its children, exposing the task's fields and letting progress be
 * written back into the task.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children

import android.content.Context
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import java.util.Date

class TaskWithChildren(
    task: Task
): ElemWithChildren(task) {
    var task: Task = task

    fun getName(): String = task.name

    fun getDescription(): String = task.description

    fun getColor(): Int = task.color

    fun getStartTime(): Date? = task.getStartTimeDate()

    fun getFinishTime(): Date? = task.getFinishTimeDate()

    fun getProgress(): Int = task.progress

    fun setProgress(progress: Int) {
        // Changes the Task object in place. The constructor and updateElem make task and elem
        // refer to the same object, so elem sees the new progress as well.
        task.progress = progress
    }

    fun getStrTime(context: Context): String = task.getStrTime(context)

    fun getAutoMove() = task.autoMove

    override fun getClone(): ElemWithChildren {
        // Clones the task through its own getClone, after which initClone adds a clone of each
        // child.
        val clone = TaskWithChildren(task.getClone())

        initClone(clone)

        return clone
    }

    override fun updateElem(elem: Elem) {
        if(elem is Task) {
            super.updateElem(elem)
            task = elem
        }
    }
}

/*
 * Wraps a TaskWithChildren and forwards name, description, color, times and auto-move to it, while
 * deriving progress from local subtasks when any exist.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children

import android.content.Context
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.with_children.TaskWithChildren
import java.util.Date

class TaskWithFullChildren(
    val taskWithChildren: TaskWithChildren
) : ElemWithFullChildren(taskWithChildren) {

    fun getTask(): Task {
        return taskWithChildren.task
    }

    fun getName(): String {
        return taskWithChildren.getName()
    }

    fun getDescription(): String {
        return taskWithChildren.getDescription()
    }

    fun getColor(): Int {
        return taskWithChildren.getColor()
    }

    fun getStrTime(context: Context): String {
        return taskWithChildren.getStrTime(context)
    }

    fun getStartTime(): Date? {
        return taskWithChildren.getStartTime()
    }

    fun getFinishTime(): Date? {
        return taskWithChildren.getFinishTime()
    }

    /**
     * A task with local children reports the averaged subtask progress and ignores its stored
     * value; a leaf task uses the value stored by setCompleted.
     */
    override fun getProgress(): Int {
        return if (childCount() > 0)
            super.getProgress()
        else
            taskWithChildren.getProgress()
    }

    override fun getAutoMove(): Boolean {
        return taskWithChildren.getAutoMove()
    }

    /**
     * Only ever stores 100 or 0, so a leaf task reads as either fully complete or not started.
     */
    fun setCompleted(isChecked: Boolean) {
        if (isChecked)
            taskWithChildren.setProgress(100)
        else
            taskWithChildren.setProgress(0)
    }

    /**
     * Copies the wrapped task, wraps the copy, and then attaches clones of the local children.
     */
    override fun getClone(): ElemWithFullChildren {
        val clone = taskWithChildren.getClone() as TaskWithChildren
        val folder = TaskWithFullChildren(clone)
        initClone(folder)
        return folder
    }

}

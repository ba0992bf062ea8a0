/*
 * A concrete task that adds an autoMove flag and a startTaskId. getClone passes name and these two
 * fields to a new Task, then lets initClone copy the ids, notifications, times and progress;
 * compare checks the two fields after every check in CommonTask and its bases.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

class Task (
    name: String,

    id: Long? = null,
    parentId: Long? = null,
    position: Int = -1,
    description: String = "",
    color: Int = -1,
    progress: Int = 0,
    lastModificationTime: Long = 0,
    startTime: Long? = null,
    finishTime: Long? = null,

    var autoMove: Boolean = false,
    var startTaskId: Long? = null

) : CommonTask(id, parentId, position, name, description, color, progress, lastModificationTime, startTime, finishTime) {

    override fun getClone(): Task {
        val clone = Task(name, autoMove = autoMove, startTaskId = startTaskId)
        initClone(clone)
        return clone
    }

    override fun compare(other: Elem): Boolean = when {
        other !is Task -> false
        !super.compare(other) -> false
        autoMove != other.autoMove -> false
        startTaskId != other.startTaskId -> false
        else -> true
    }

}

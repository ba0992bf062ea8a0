/*
 * Copies persisted Room entity objects into the matching data-layer objects and back, one pair of
 * functions per entity kind, with every function copying field for field and changing no value.
 * The functions live in a companion object that keeps no fields, so callers use them as plain
 * static-style calls, and no function needs another to run first. Each conversion reads every
 * property of its source and passes it to the target constructor by position, so which argument
 * goes to which parameter depends only on the order written here.
 */
package com.evvolin.my_daily_planner.data

import com.evvolin.my_daily_planner.data.entities.DataLayerDay
import com.evvolin.my_daily_planner.data.entities.DataLayerElemId
import com.evvolin.my_daily_planner.data.entities.DataLayerFolder
import com.evvolin.my_daily_planner.data.entities.DataLayerNotification
import com.evvolin.my_daily_planner.data.entities.DataLayerTask
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolder
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtask
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtaskTemplate
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTask
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTaskTemplate
import com.evvolin.my_daily_planner.data.room.entities.RoomDay
import com.evvolin.my_daily_planner.data.room.entities.RoomElemId
import com.evvolin.my_daily_planner.data.room.entities.RoomFolder
import com.evvolin.my_daily_planner.data.room.entities.RoomNotification
import com.evvolin.my_daily_planner.data.room.entities.RoomTask
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolder
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtask
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtaskTemplate
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTask
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTaskTemplate

/**
 * Works only as a namespace for the companion functions; nothing in the class needs an instance.
 */
class RoomEntityConverter {
    /**
     * Because the companion keeps no fields, any two calls are independent and can run in any
     * order or on any thread.
     */
    companion object {
        /**
         * The day keeps its date first and its id and parentId last, the same order used when
         * building a RoomDay back.
         */
        fun toDataLayerDay(roomElem: RoomDay): DataLayerDay {
            return DataLayerDay(roomElem.date, roomElem.id, roomElem.parentId)
        }
        /**
         * Carries only the id and parentId pair, so any element can be referred to without its
         * full content.
         */
        fun toDataLayerElemId(roomElem: RoomElemId): DataLayerElemId {
            return DataLayerElemId(roomElem.id, roomElem.parentId)
        }
        /**
         * Folder constructors take the seven values with id and parentId last; arguments are
         * positional, so swapping two of the same type in either type's constructor would compile
         * and silently mix values up.
         */
        fun toDataLayerFolder(roomElem: RoomFolder): DataLayerFolder {
            return DataLayerFolder(roomElem.lastModificationTime, roomElem.name, roomElem.position, roomElem.color,
                roomElem.autoMove, roomElem.id, roomElem.parentId)
        }
        /**
         * Notifications link to their task through taskId instead of a parentId, and id comes
         * first, unlike the folder and task conversions.
         */
        fun toDataLayerNotification(roomElem: RoomNotification): DataLayerNotification {
            return DataLayerNotification(roomElem.id, roomElem.taskId, roomElem.date, roomElem.time, roomElem.soundCode,
                roomElem.vibrationState, roomElem.continuousState)
        }
        /**
         * Unlike the plain folder, the recurring folder puts id, parentId and templateId first,
         * then the same five folder values.
         */
        fun toDataLayerRecurringFolder(roomElem: RoomRecurringFolder): DataLayerRecurringFolder {
            return DataLayerRecurringFolder(roomElem.id, roomElem.parentId, roomElem.templateId,
                roomElem.lastModificationTime, roomElem.name, roomElem.position, roomElem.color, roomElem.autoMove)
        }
        /**
         * The folder template follows the plain folder order, with id and parentId last, and has
         * no templateId, unlike the recurring folder.
         */
        fun toDataLayerRecurringFolderTemplate(roomElem: RoomRecurringFolderTemplate): DataLayerRecurringFolderTemplate {
            return DataLayerRecurringFolderTemplate(roomElem.lastModificationTime, roomElem.name, roomElem.position,
                roomElem.color, roomElem.autoMove, roomElem.id, roomElem.parentId)
        }
        /**
         * A recurring subtask copies twelve values and has its own date and templateId, but no
         * canceled, startTaskId or autoMove, which only the recurring task carries.
         */
        fun toDataLayerRecurringSubtask(roomElem: RoomRecurringSubtask): DataLayerRecurringSubtask {
            return DataLayerRecurringSubtask(roomElem.id, roomElem.parentId, roomElem.templateId, roomElem.date,
                roomElem.name, roomElem.description, roomElem.position, roomElem.color, roomElem.progress,
                roomElem.lastModificationTime, roomElem.startTime, roomElem.finishTime)
        }
        /**
         * The subtask template has no templateId and no date; its ten values are the first ten of
         * the recurring task template in the same order.
         */
        fun toDataLayerRecurringSubtaskTemplate(roomElem: RoomRecurringSubtaskTemplate): DataLayerRecurringSubtaskTemplate {
            return DataLayerRecurringSubtaskTemplate(roomElem.id, roomElem.parentId, roomElem.name, roomElem.description,
                roomElem.position, roomElem.color, roomElem.progress, roomElem.lastModificationTime, roomElem.startTime,
                roomElem.finishTime)
        }
        /**
         * Copies fifteen values: id, parentId and templateId, then canceled, date and startTaskId,
         * then the shared task content, with autoMove last.
         */
        fun toDataLayerRecurringTask(roomElem: RoomRecurringTask): DataLayerRecurringTask {
            return DataLayerRecurringTask(roomElem.id, roomElem.parentId, roomElem.templateId, roomElem.canceled,
                roomElem.date, roomElem.startTaskId, roomElem.name, roomElem.description, roomElem.position,
                roomElem.color, roomElem.progress, roomElem.lastModificationTime, roomElem.startTime, roomElem.finishTime,
                roomElem.autoMove)
        }
        /**
         * Copies twenty values, the shared task content followed by the schedule values from
         * startDate to lastDayOfMonth, passed through unchanged with no check of their ranges or
         * of how they agree with each other.
         */
        fun toDataLayerRecurringTaskTemplate(roomElem: RoomRecurringTaskTemplate): DataLayerRecurringTaskTemplate {
            return DataLayerRecurringTaskTemplate(roomElem.id, roomElem.parentId, roomElem.name, roomElem.description,
                roomElem.position, roomElem.color, roomElem.progress, roomElem.lastModificationTime, roomElem.startTime,
                roomElem.finishTime, roomElem.startDate, roomElem.finishDate, roomElem.repetitionCount, roomElem.periodType,
                roomElem.interval, roomElem.weekDays, roomElem.monthDays, roomElem.dayOfWeekOfMonthNumber,
                roomElem.weekOfMonthNumber, roomElem.lastDayOfMonth)
        }
        /**
         * The plain task puts its content first and startTaskId, id and parentId last; a round
         * trip through toRoomTask rebuilds a RoomTask with the same twelve values.
         */
        fun toDataLayerTask(roomElem: RoomTask): DataLayerTask {
            return DataLayerTask(roomElem.lastModificationTime, roomElem.name, roomElem.description, roomElem.position,
                roomElem.color, roomElem.progress, roomElem.startTime, roomElem.finishTime, roomElem.autoMove,
                roomElem.startTaskId, roomElem.id, roomElem.parentId)
        }

        /**
         * Each toRoom function mirrors its toDataLayer counterpart argument for argument, so a
         * change in one direction needs the same change in the other.
         */
        fun toRoomDay(dataLayerElem: DataLayerDay): RoomDay {
            return RoomDay(dataLayerElem.date, dataLayerElem.id, dataLayerElem.parentId)
        }
        fun toRoomElemId(dataLayerElem: DataLayerElemId): RoomElemId {
            return RoomElemId(dataLayerElem.id, dataLayerElem.parentId)
        }
        /**
         * Both constructors take the same seven values in the same order.
         */
        fun toRoomFolder(dataLayerElem: DataLayerFolder): RoomFolder {
            return RoomFolder(dataLayerElem.lastModificationTime, dataLayerElem.name, dataLayerElem.position,
                dataLayerElem.color, dataLayerElem.autoMove, dataLayerElem.id, dataLayerElem.parentId)
        }
        /**
         * A notification without a matching task is still converted; nothing here checks taskId.
         */
        fun toRoomNotification(dataLayerElem: DataLayerNotification): RoomNotification {
            return RoomNotification(dataLayerElem.id, dataLayerElem.taskId, dataLayerElem.date, dataLayerElem.time,
                dataLayerElem.soundCode, dataLayerElem.vibrationState, dataLayerElem.continuousState)
        }
        /**
         * Eight values, with templateId third, as in toDataLayerRecurringFolder.
         */
        fun toRoomRecurringFolder(dataLayerElem: DataLayerRecurringFolder): RoomRecurringFolder {
            return RoomRecurringFolder(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.templateId,
                dataLayerElem.lastModificationTime, dataLayerElem.name, dataLayerElem.position, dataLayerElem.color,
                dataLayerElem.autoMove)
        }
        /**
         * The template again puts id and parentId last, unlike RoomRecurringFolder.
         */
        fun toRoomRecurringFolderTemplate(dataLayerElem: DataLayerRecurringFolderTemplate): RoomRecurringFolderTemplate {
            return RoomRecurringFolderTemplate(dataLayerElem.lastModificationTime, dataLayerElem.name,
                dataLayerElem.position, dataLayerElem.color, dataLayerElem.autoMove, dataLayerElem.id, dataLayerElem.parentId)
        }
        fun toRoomRecurringSubtask(dataLayerElem: DataLayerRecurringSubtask): RoomRecurringSubtask {
            return RoomRecurringSubtask(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.templateId,
                dataLayerElem.date, dataLayerElem.name, dataLayerElem.description, dataLayerElem.position,
                dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime,
                dataLayerElem.finishTime)
        }
        /**
         * Ten values, as in toDataLayerRecurringSubtaskTemplate.
         */
        fun toRoomRecurringSubtaskTemplate(dataLayerElem: DataLayerRecurringSubtaskTemplate): RoomRecurringSubtaskTemplate {
            return RoomRecurringSubtaskTemplate(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.name, dataLayerElem.description,
                dataLayerElem.position, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime,
                dataLayerElem.finishTime)
        }
        /**
         * Fifteen values, with canceled fourth and autoMove last, as in toDataLayerRecurringTask.
         */
        fun toRoomRecurringTask(dataLayerElem: DataLayerRecurringTask): RoomRecurringTask {
            return RoomRecurringTask(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.templateId, dataLayerElem.canceled,
                dataLayerElem.date, dataLayerElem.startTaskId, dataLayerElem.name, dataLayerElem.description, dataLayerElem.position,
                dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime,
                dataLayerElem.finishTime, dataLayerElem.autoMove)
        }
        /**
         * All twenty template and schedule values are copied in the same order they are read in
         * toDataLayerRecurringTaskTemplate.
         */
        fun toRoomRecurringTaskTemplate(dataLayerElem: DataLayerRecurringTaskTemplate): RoomRecurringTaskTemplate {
            return RoomRecurringTaskTemplate(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.name, dataLayerElem.description,
                dataLayerElem.position, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime,
                dataLayerElem.finishTime, dataLayerElem.startDate, dataLayerElem.finishDate, dataLayerElem.repetitionCount, dataLayerElem.periodType,
                dataLayerElem.interval, dataLayerElem.weekDays, dataLayerElem.monthDays, dataLayerElem.dayOfWeekOfMonthNumber,
                dataLayerElem.weekOfMonthNumber, dataLayerElem.lastDayOfMonth)
        }
        /**
         * Twelve values, with startTaskId just before id and parentId, as in toDataLayerTask.
         */
        fun toRoomTask(dataLayerElem: DataLayerTask): RoomTask {
            return RoomTask(dataLayerElem.lastModificationTime, dataLayerElem.name, dataLayerElem.description,
                dataLayerElem.position, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.startTime,
                dataLayerElem.finishTime, dataLayerElem.autoMove, dataLayerElem.startTaskId, dataLayerElem.id, dataLayerElem.parentId)
        }
    }
}

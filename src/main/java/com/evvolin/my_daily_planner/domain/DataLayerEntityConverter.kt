/*
 * Translates planner entities between the domain model and the data-layer model in both
 * directions, one property at a time. Every toDataLayerX method has a matching toX method that
 * reads and writes the same set of properties, so a domain object sent down and read back carries
 * the same values. Each method builds its result with positional constructor arguments, and the
 * argument order differs from one target type to the next. No method validates, defaults or
 * transforms a value, and none keeps any state, so they can be called in any order.
 */
package com.evvolin.my_daily_planner.domain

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
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.ElemId
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate

/**
 * Holds no instance state; all conversions live in the companion object so callers use them
 * without creating a converter.
 */
class DataLayerEntityConverter {
    /**
     * Arguments are positional, so they must follow each target constructor's parameter order, not
     * the order used by the opposite conversion. Swapping two parameters of the same type, such as
     * startTime and finishTime, would still compile but would store each value in the other's
     * field.
     */
    companion object{
        /**
         * The domain dateCode becomes the data-layer date property; toDay maps it back the same
         * way.
         */
        fun toDataLayerDay(elem: Day) : DataLayerDay =
            DataLayerDay(elem.dateCode, elem.id, elem.parentId)

        fun toDataLayerElemId(elem: ElemId) : DataLayerElemId =
            DataLayerElemId(elem.id, elem.parentId)

        /**
         * Passes lastModificationTime before name here, while toFolder passes name first, because
         * each constructor takes its parameters in a different order.
         */
        fun toDataLayerFolder(elem: Folder) : DataLayerFolder =
            DataLayerFolder(elem.lastModificationTime, elem.name, elem.position, elem.color, elem.autoMove, elem.id, elem.parentId)

        /**
         * Copies seven values: the notification's own id, the id of the task it belongs to, its
         * dateCode (read back from date), its time, and the sound, vibration and continuous
         * settings.
         */
        fun toDataLayerNotification(notification: TaskNotification) : DataLayerNotification =
            DataLayerNotification(notification.id, notification.taskId, notification.dateCode, notification.time, notification.soundCode, notification.vibrationState, notification.continuousState)

        /**
         * A recurring folder carries a templateId on top of the plain folder properties, which
         * links it to a RecurringFolderTemplate. toRecurringFolder maps that value back.
         */
        fun toDataLayerRecurringFolder(elem: RecurringFolder) : DataLayerRecurringFolder =
            DataLayerRecurringFolder(elem.id, elem.parentId, elem.templateId, elem.lastModificationTime, elem.name, elem.position, elem.color, elem.autoMove)

        fun toDataLayerRecurringFolderTemplate(elem: RecurringFolderTemplate) : DataLayerRecurringFolderTemplate =
            DataLayerRecurringFolderTemplate(elem.lastModificationTime, elem.name, elem.position, elem.color, elem.autoMove, elem.id, elem.parentId)

        /**
         * Has no declared return type, so the result type comes from the constructor called. The
         * same holds for the other recurring subtask and task conversions.
         */
        fun toDataLayerRecurringSubtask(elem: RecurringSubtask) =
            DataLayerRecurringSubtask(elem.id, elem.parentId, elem.templateId, elem.dateCode, elem.name, elem.description, elem.position, elem.color, elem.progress, elem.lastModificationTime, elem.startTime, elem.finishTime)

        fun toDataLayerRecurringSubtaskTemplate(elem: RecurringSubtaskTemplate) =
            DataLayerRecurringSubtaskTemplate(elem.id, elem.parentId, elem.name, elem.description, elem.position, elem.color, elem.progress, elem.lastModificationTime, elem.startTime, elem.finishTime)

        /**
         * The argument list continues on the next line and has fifteen values. toRecurringTask
         * reads the same fifteen back, with date in place of dateCode.
         */
        fun toDataLayerRecurringTask(elem: RecurringTask) =
            DataLayerRecurringTask(elem.id, elem.parentId, elem.templateId, elem.canceled, elem.dateCode, elem.startTaskId, elem.name, elem.description, elem.position,
                elem.color, elem.progress, elem.lastModificationTime, elem.startTime, elem.finishTime, elem.autoMove)

        /**
         * Passes all twenty template properties in one line. startDateCode and finishDateCode go
         * into the startDate and finishDate slots, and the repetition rule (periodType, interval,
         * weekDays, monthDays, the week-of-month numbers, lastDayOfMonth) is passed without any
         * change.
         */
        fun toDataLayerRecurringTaskTemplate(elem: RecurringTaskTemplate) =
            DataLayerRecurringTaskTemplate(elem.id, elem.parentId, elem.name, elem.description, elem.position, elem.color, elem.progress, elem.lastModificationTime, elem.startTime, elem.finishTime, elem.startDateCode, elem.finishDateCode, elem.repetitionCount, elem.periodType, elem.interval, elem.weekDays, elem.monthDays, elem.dayOfWeekOfMonthNumber, elem.weekOfMonthNumber, elem.lastDayOfMonth)

        fun toDataLayerTask(elem: Task) : DataLayerTask =
            DataLayerTask(elem.lastModificationTime, elem.name, elem.description, elem.position, elem.color, elem.progress, elem.startTime, elem.finishTime, elem.autoMove, elem.startTaskId, elem.id, elem.parentId)

        /**
         * Reads the data-layer date into the position that toDataLayerDay filled from dateCode.
         */
        fun toDay(dataLayerElem: DataLayerDay) : Day =
            Day(dataLayerElem.date, dataLayerElem.id, dataLayerElem.parentId)

        fun toElemId(dataLayerElem: DataLayerElemId) : ElemId =
            ElemId(dataLayerElem.id, dataLayerElem.parentId)

        /**
         * The Folder constructor takes name first and position fifth, which is not the order used
         * by toDataLayerFolder.
         */
        fun toFolder(dataLayerElem: DataLayerFolder) : Folder =
            Folder(dataLayerElem.name, dataLayerElem.lastModificationTime, dataLayerElem.color, dataLayerElem.autoMove, dataLayerElem.position, dataLayerElem.id, dataLayerElem.parentId)

        fun toNotification(dataLayerElem: DataLayerNotification) : TaskNotification =
            TaskNotification(dataLayerElem.id, dataLayerElem.taskId, dataLayerElem.date, dataLayerElem.time, dataLayerElem.soundCode, dataLayerElem.vibrationState, dataLayerElem.continuousState)

        /**
         * The RecurringFolder constructor takes position third and templateId fourth, so these
         * arguments are not in the order used by toDataLayerRecurringFolder.
         */
        fun toRecurringFolder(dataLayerElem: DataLayerRecurringFolder) : RecurringFolder =
            RecurringFolder(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.position, dataLayerElem.templateId, dataLayerElem.name, dataLayerElem.lastModificationTime, dataLayerElem.color, dataLayerElem.autoMove)

        fun toRecurringFolderTemplate(dataLayerElem: DataLayerRecurringFolderTemplate) : RecurringFolderTemplate =
            RecurringFolderTemplate(dataLayerElem.name, dataLayerElem.lastModificationTime, dataLayerElem.color, dataLayerElem.autoMove, dataLayerElem.position, dataLayerElem.id, dataLayerElem.parentId)

        fun toRecurringSubtask(dataLayerElem: DataLayerRecurringSubtask) =
            RecurringSubtask(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.templateId, dataLayerElem.date, dataLayerElem.name, dataLayerElem.description, dataLayerElem.position, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime, dataLayerElem.finishTime)

        fun toRecurringSubtaskTemplate(dataLayerElem: DataLayerRecurringSubtaskTemplate) =
            RecurringSubtaskTemplate(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.name, dataLayerElem.description, dataLayerElem.position, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime, dataLayerElem.finishTime)

        /**
         * The RecurringTask constructor takes startTaskId, templateId, canceled and date last,
         * after the common task properties, so this order does not match toDataLayerRecurringTask.
         */
        fun toRecurringTask(dataLayerElem: DataLayerRecurringTask) =
            RecurringTask(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.position, dataLayerElem.name, dataLayerElem.description, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime, dataLayerElem.finishTime, dataLayerElem.autoMove, dataLayerElem.startTaskId, dataLayerElem.templateId, dataLayerElem.canceled, dataLayerElem.date)

        /**
         * Reverses toDataLayerRecurringTaskTemplate in the same argument order, mapping startDate
         * and finishDate back to the domain's date-code properties.
         */
        fun toRecurringTaskTemplate(dataLayerElem: DataLayerRecurringTaskTemplate) =
            RecurringTaskTemplate(dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.name, dataLayerElem.description, dataLayerElem.position, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime, dataLayerElem.finishTime, dataLayerElem.startDate, dataLayerElem.finishDate, dataLayerElem.repetitionCount, dataLayerElem.periodType, dataLayerElem.interval, dataLayerElem.weekDays, dataLayerElem.monthDays, dataLayerElem.dayOfWeekOfMonthNumber, dataLayerElem.weekOfMonthNumber, dataLayerElem.lastDayOfMonth)

        /**
         * The Task constructor takes name first, ahead of id and parentId, while toDataLayerTask
         * passes id and parentId last. Both methods move the same twelve properties.
         */
        fun toTask(dataLayerElem: DataLayerTask) : Task =
            Task(dataLayerElem.name, dataLayerElem.id, dataLayerElem.parentId, dataLayerElem.position, dataLayerElem.description, dataLayerElem.color, dataLayerElem.progress, dataLayerElem.lastModificationTime, dataLayerElem.startTime, dataLayerElem.finishTime, dataLayerElem.autoMove, dataLayerElem.startTaskId)
    }
}

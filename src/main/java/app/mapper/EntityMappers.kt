/*
 * Converts between the Room classes in the room and app.recurring.model packages and the
 * data-layer classes in app.data2 and recurringdata, in both directions. Each entity kind has one
 * function for each direction. Every function builds the target by passing the source's fields to
 * its constructor by position. No state is kept, so the functions can be called in any order.
 * toRoomNote is the only function that fills in values rather than copying them, replacing a null
 * id or date.
 */
package app.mapper

import app.data2.DataLayerDay
import app.data2.DataLayerElemId
import app.data2.DataLayerFolder
import app.data2.DataLayerNotification
import app.data2.DataLayerTask
import app.data2.NoteEntity
import java.util.Calendar
import recurringdata.BookmarkEvent
import recurringdata.DataLayerRecurringFolderTemplate
import recurringdata.DataLayerRecurringTask
import recurringdata.DataLayerRecurringTaskTemplate
import recurringdata.EntityEntryRow
import recurringdata.RoomTask
import app.recurring.model.RoomRecurringFolder
import app.recurring.model.RoomRecurringFolderTemplate
import app.recurring.model.RoomRecurringSubtask
import app.recurring.model.RoomRecurringSubtaskTemplate
import app.recurring.model.RoomRecurringTask
import app.recurring.model.RoomRecurringTaskTemplate
import room.Element
import room.ElemId
import room.ElementRecord
import room.Item
import room.Note
import room.Notification

/**
 * A holder with no fields, so callers use the companion functions as EntityMappers.toX without
 * creating an instance.
 */
class EntityMappers {

    companion object {
        // Convert Room Entity to Data Layer Entity
        fun toDomainEntry(roomElem: Element): DataLayerTask {
            // Arguments are positional. If either constructor's parameter order changes, values of
            // the same type, such as startTime and finishTime, would swap with no compile error.
            // toRoomEntry passes the same twelve fields in the same order and must be changed
            // alongside this function.
            return DataLayerTask(
                roomElem.lastModificationTime,roomElem.name,roomElem.description,
                roomElem.position,roomElem.color,roomElem.progress,roomElem.startTime,
                roomElem.finishTime,roomElem.isAutoMove,roomElem.startTaskId,roomElem.id,
                roomElem.parentId)
        }
        /**
         * Copies only the id and parentId pair; toRoomPair is its inverse.
         */
        fun toDomainPair(roomElem: ElemId): DataLayerElemId {
            return DataLayerElemId(roomElem.id,roomElem.parentId)
        }
        /**
         * Copies the seven folder-level fields, a subset of the task fields without description,
         * progress or times. toRoomRecord keeps the same order.
         */
        fun toDomainRecord(roomElem: ElementRecord): DataLayerFolder {
            return DataLayerFolder(
                roomElem.lastModificationTime,roomElem.name,
                roomElem.position,roomElem.color,roomElem.isAutoMove,
                roomElem.id,roomElem.parentId)
        }
        /**
         * Copies date, id and parentId unchanged, with no conversion of the date value.
         */
        fun toDomainRange(roomElem: Item): DataLayerDay {
            return DataLayerDay(
                roomElem.date,roomElem.id,roomElem.parentId
            )
        }
        /**
         * Copies the seven notification fields, including the sound code and the vibration and
         * continuous flags, in the same order that toRoomItem uses.
         */
        fun toDomainItem(roomElem: Notification): DataLayerNotification {
            return DataLayerNotification(
                roomElem.id,roomElem.taskId,roomElem.date, roomElem.time,roomElem.soundCode,
                roomElem.isVibrationState,roomElem.isContinuousState)
        }
        /**
         * Passes id and date through as they are, so a null id or date on the Room side stays null
         * here.
         */
        fun toDomainNote(roomNote: Note): NoteEntity {
            return NoteEntity(
                roomNote.id,roomNote.date,
                roomNote.content,roomNote.title,roomNote.path)
        }
        // Convert Data Layer Entity to Room Entity
        fun toRoomEntry(dataLayerElem: DataLayerTask): Element {
            return Element(
                dataLayerElem.lastModificationTime,dataLayerElem.name,
                dataLayerElem.description,dataLayerElem.position,dataLayerElem.color,dataLayerElem.progress,
                dataLayerElem.startTime,dataLayerElem.finishTime,dataLayerElem.isAutoMove,
                dataLayerElem.startTaskId,dataLayerElem.id,dataLayerElem.parentId
            )
        }

        fun toRoomPair(dataLayerElem: DataLayerElemId): ElemId {
            return ElemId(
                dataLayerElem.id,dataLayerElem.parentId
            )
        }
        fun toRoomRecord(dataLayerElem: DataLayerFolder): ElementRecord {
            return ElementRecord(
                dataLayerElem.lastModificationTime,
                dataLayerElem.name,dataLayerElem.position,dataLayerElem.color,
                dataLayerElem.isAutoMove,dataLayerElem.id,dataLayerElem.parentId
            )
        }
        fun toRoomRange(dataLayerElem: DataLayerDay): Item {
            return Item(
                dataLayerElem.date,dataLayerElem.id,dataLayerElem.parentId
            )
        }
        fun toRoomItem(dataLayerElem: DataLayerNotification): Notification {
            return Notification(
                dataLayerElem.id,dataLayerElem.taskId,dataLayerElem.date,dataLayerElem.time,
                dataLayerElem.soundCode, dataLayerElem.isVibrationState,
                dataLayerElem.isContinuousState
            )
        }
        fun toRoomNote(noteEntity: NoteEntity): Note =
            Note(
                noteEntity.id ?: 0L,
                noteEntity.date ?: Calendar.getInstance().timeInMillis,
                noteEntity.content,noteEntity.title,noteEntity.path
            )

        /**
         * The widest mapper: 22 arguments. They run from id and parentId through the times and
         * start/finish dates to the recurrence fields (periodType, interval, weekDays, monthDays,
         * week-of-month numbers, isLastDayOfMonth) and the completed and addition counts. Unlike
         * the plain task, id and parentId come first here. toEntityEntry must list the same 22
         * fields in the same order.
         */
        fun toEntityEntryRow(dataLayerElem: EntityEntryRow): RoomRecurringTaskTemplate {
            return RoomRecurringTaskTemplate(
                dataLayerElem.id,dataLayerElem.parentId,
                dataLayerElem.name,dataLayerElem.description,dataLayerElem.position,
                dataLayerElem.color,dataLayerElem.progress,dataLayerElem.lastModificationTime,
                dataLayerElem.startTime,dataLayerElem.finishTime,dataLayerElem.startDate,
                dataLayerElem.finishDate,dataLayerElem.repetitionCount,
                dataLayerElem.periodType,dataLayerElem.interval,dataLayerElem.weekDays,
                dataLayerElem.monthDays,dataLayerElem.dayOfWeekOfMonthNumber,
                dataLayerElem.weekOfMonthNumber,dataLayerElem.isLastDayOfMonth,
                dataLayerElem.completedCount,dataLayerElem.additionCount
            )
        }
        /**
         * Uses the same layout as DataLayerFolder: lastModificationTime first, then id and
         * parentId last.
         */
        fun toEntityPairRow(dataLayerElem: DataLayerRecurringFolderTemplate): RoomRecurringFolderTemplate {
            return RoomRecurringFolderTemplate(
                dataLayerElem.lastModificationTime,
                dataLayerElem.name,dataLayerElem.position,
                dataLayerElem.color,dataLayerElem.isAutoMove,
                dataLayerElem.id,dataLayerElem.parentId
            )
        }
        /**
         * Places templateId right after parentId, ahead of the folder fields. toEntityRange
         * mirrors this order.
         */
        fun toEntityRangeRow(dataLayerElem: BookmarkEvent): RoomRecurringFolder {
            return RoomRecurringFolder(
                dataLayerElem.id,dataLayerElem.parentId,dataLayerElem.templateId,
                dataLayerElem.lastModificationTime,dataLayerElem.name,
                dataLayerElem.position,dataLayerElem.color,dataLayerElem.isAutoMove
                )
        }
        /**
         * Fifteen arguments. isCanceled, date and startTaskId sit between templateId and name, and
         * isAutoMove comes last, after finishTime.
         */
        fun toEntityItemRow(dataLayerElem: RoomTask): RoomRecurringTask {
            return RoomRecurringTask(
                dataLayerElem.id,dataLayerElem.parentId,dataLayerElem.templateId,dataLayerElem.isCanceled,
                dataLayerElem.date,dataLayerElem.startTaskId,dataLayerElem.name,
                dataLayerElem.description,dataLayerElem.position,dataLayerElem.color,
                dataLayerElem.progress,dataLayerElem.lastModificationTime,dataLayerElem.startTime,
                dataLayerElem.finishTime,dataLayerElem.isAutoMove
            )
        }
        /**
         * Twelve arguments: like toEntityItemRow but without isCanceled, startTaskId or
         * isAutoMove.
         */
        fun toEntityRecordRow(dataLayerElem: DataLayerRecurringTask): RoomRecurringSubtask {
            return RoomRecurringSubtask(
                dataLayerElem.id,dataLayerElem.parentId,dataLayerElem.templateId,
                dataLayerElem.date,dataLayerElem.name,dataLayerElem.description,
                dataLayerElem.position,dataLayerElem.color,
                dataLayerElem.progress,dataLayerElem.lastModificationTime,
                dataLayerElem.startTime,dataLayerElem.finishTime
            )
        }
        /**
         * Ten arguments: like toEntityRecordRow but without templateId or date.
         */
        fun toEntityNoteRow(dataLayerElem: DataLayerRecurringTaskTemplate): RoomRecurringSubtaskTemplate {
            return RoomRecurringSubtaskTemplate(
                dataLayerElem.id,dataLayerElem.parentId,
                dataLayerElem.name,dataLayerElem.description,dataLayerElem.position,
                dataLayerElem.color,dataLayerElem.progress,dataLayerElem.lastModificationTime,
                dataLayerElem.startTime,dataLayerElem.finishTime
            )
        }
        // Convert recurring Room Entity to Data Layer Entity
        fun toEntityEntry(roomElem: RoomRecurringTaskTemplate): EntityEntryRow {
            // The inverse of toEntityEntryRow. Every recurrence field, including completedCount
            // and additionCount, is copied back unchanged, in the same 22-field order.
            return EntityEntryRow(
                roomElem.id,roomElem.parentId,roomElem.name,roomElem.description,
                roomElem.position,roomElem.color,
                roomElem.progress,roomElem.lastModificationTime,roomElem.startTime,
                roomElem.finishTime,roomElem.startDate,roomElem.finishDate,
                roomElem.repetitionCount,roomElem.periodType,roomElem.interval,roomElem.weekDays,
                roomElem.monthDays,roomElem.dayOfWeekOfMonthNumber,roomElem.weekOfMonthNumber,roomElem.isLastDayOfMonth,
                roomElem.completedCount,roomElem.additionCount
            )
        }
        /**
         * The inverse of toEntityPairRow; seven fields with id and parentId last.
         */
        fun toEntityPair(roomElem: RoomRecurringFolderTemplate): DataLayerRecurringFolderTemplate {
            return DataLayerRecurringFolderTemplate(
                roomElem.lastModificationTime,roomElem.name,
                roomElem.position,roomElem.color,roomElem.isAutoMove,roomElem.id,roomElem.parentId
            )
        }
        /**
         * The inverse of toEntityRangeRow; eight fields with templateId third.
         */
        fun toEntityRange(roomElem: RoomRecurringFolder): BookmarkEvent {
            return BookmarkEvent(
                roomElem.id,roomElem.parentId,roomElem.templateId,roomElem.lastModificationTime,
                roomElem.name,roomElem.position,roomElem.color,roomElem.isAutoMove
            )
        }
        /**
         * The inverse of toEntityItemRow; fifteen fields with isAutoMove last.
         */
        fun toEntityItem(roomElem: RoomRecurringTask): RoomTask {
            return RoomTask(
                roomElem.id,roomElem.parentId,roomElem.templateId,roomElem.isCanceled,
                roomElem.date,roomElem.startTaskId,roomElem.name,roomElem.description,
                roomElem.position,roomElem.color,roomElem.progress,
                roomElem.lastModificationTime,roomElem.startTime,roomElem.finishTime,roomElem.isAutoMove
            )
        }
        /**
         * The inverse of toEntityRecordRow; twelve fields, with date fourth, right after
         * templateId.
         */
        fun toEntityRecord(roomElem: RoomRecurringSubtask): DataLayerRecurringTask {
            return DataLayerRecurringTask(
                roomElem.id,roomElem.parentId,roomElem.templateId,roomElem.date,
                roomElem.name,roomElem.description,roomElem.position,roomElem.color,
                roomElem.progress,roomElem.lastModificationTime,roomElem.startTime,
                roomElem.finishTime
            )
        }
        /**
         * The inverse of toEntityNoteRow; ten fields ending with startTime and finishTime.
         */
        fun toEntityNote(roomElem: RoomRecurringSubtaskTemplate): DataLayerRecurringTaskTemplate {
            return DataLayerRecurringTaskTemplate(
                roomElem.id,roomElem.parentId,roomElem.name,roomElem.description,roomElem.position,
                roomElem.color,roomElem.progress,roomElem.lastModificationTime,roomElem.startTime,
                roomElem.finishTime
            )
        }
    }
}

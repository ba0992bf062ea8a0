/*
 * Holds one notification's schedule and alert settings. The date is kept both as a Date and as a
 * numeric dateCode converted by TimeConverter. setDate updates both together, while the
 * constructor and copyWith rebuild the Date from dateCode. Equality and hashCode use dateCode
 * rather than the Date object, and copyWith defaults every field to its current value.
 */
package app.checklist

import b2.TimeConverter
import java.util.Date

class TaskNotification(var id: Long? = null,
                       var taskId: Long? = null,
                       dateCode: Long,
                       var time: Long,
                       soundCode: Int = -1,
                       private var vibrationState: Boolean = false,
                       private var continuousState: Boolean = false) {

    /**
     * The setter is private, so dateCode changes only through setDate, which keeps it in step with
     * date.
     */
    var dateCode: Long = dateCode
        private set

    // -1 means no sound
    var soundCode: Int = soundCode
        private set

    /**
     * Derived from dateCode at construction; copyWith does not take it, so each copy recomputes
     * it.
     */
    private var date: Date = TimeConverter.toDate(dateCode)

    fun getDate(): Date = date
    fun setDate(value: Date) {
        date = value
        dateCode = TimeConverter.toDateCode(value)
    }

    /**
     * True for any code other than -1, including the 0 set by setSoundEnabled.
     */
    fun hasSound(): Boolean {
        return soundCode != -1
    }

    fun isVibrating(): Boolean {
        return vibrationState
    }

    fun isContinuous(): Boolean {
        return continuousState
    }

    fun setSoundEnabled(value: Boolean) {
        // Enabling sets code 0, replacing any earlier sound code; disabling sets -1.
        soundCode = if (value) 0 else -1
    }

    fun setVibrating(value: Boolean) {
        vibrationState = value
    }

    fun setContinuous(value: Boolean) {
        continuousState = value
    }

    fun copyWith(id: Long? = this.id,
                 taskId: Long? = this.taskId,
                 dateCode: Long = this.dateCode,
                 time: Long = this.time,
                 soundCode: Int = this.soundCode,
                 vibrationState: Boolean = this.vibrationState,
                 continuousState: Boolean = this.continuousState): TaskNotification {
        return TaskNotification(id, taskId, dateCode, time, soundCode, vibrationState, continuousState)
    }

    /**
     * Compares every constructor field; the Date object itself is not compared, only dateCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TaskNotification)
            return false
        if (id != other.id)
            return false
        if (taskId != other.taskId)
            return false
        if (dateCode != other.dateCode)
            return false
        if (time != other.time)
            return false
        if (soundCode != other.soundCode)
            return false
        if (vibrationState != other.vibrationState)
            return false
        return continuousState == other.continuousState
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, with 0 for null ids, so equal notifications
        // hash alike.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (taskId?.hashCode() ?: 0)
        result = result * 31 + dateCode.hashCode()
        result = result * 31 + time.hashCode()
        result = result * 31 + soundCode
        result = result * 31 + vibrationState.hashCode()
        result = result * 31 + continuousState.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaskNotification(id=$id, taskId=$taskId, dateCode=$dateCode, time=$time, soundCode=$soundCode, " +
                "vibrationState=$vibrationState, continuousState=$continuousState)"
    }
}

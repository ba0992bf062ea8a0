/*
 * Alarm settings for a task, with date, time, sound code and vibration and continuous flags.
 */
package app.data2

data class DataLayerNotification(
    var id: Long?,
    val taskId: Long?,

    val date: Long,
    val time: Long,
    val soundCode: Int,
    val vibrationState: Boolean,
    val continuousState: Boolean
)

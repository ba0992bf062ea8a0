/*
 * Task record with text, color, progress, optional start and finish times and ids, where only
 * position is mutable.
 */
package app.data2

data class DataLayerTask(
    val lastModificationTime: Long,

    val name: String,
    val description: String,
    var position: Int,
    val color: Int,
    val progress: Int,

    val startTime: Long?,
    val finishTime: Long?,
    val autoMove: Boolean,

    val startTaskId: Long?,
    val id: Long?,
    val parentId: Long?
)

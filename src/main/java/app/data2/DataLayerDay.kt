/*
 * Holds one day entry as a date plus optional own and parent ids.
 */
package app.data2

data class DataLayerDay(
    val date: Long,
    val id: Long?,
    val parentId: Long?
)

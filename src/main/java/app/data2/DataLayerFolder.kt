/*
 * Folder record in which only position is mutable and ids may be null.
 */
package app.data2

data class DataLayerFolder(
    val lastModificationTime: Long,

    val name: String,
    var position: Int,
    val color: Int,
    val autoMove: Boolean,

    val id: Long?,
    val parentId: Long?
)

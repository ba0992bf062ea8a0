/*
 * Pairs an optional element id with an optional parent id.
 */
package app.data2

data class DataLayerElemId(
    var id: Long? = null,
    val parentId: Long? = null
)

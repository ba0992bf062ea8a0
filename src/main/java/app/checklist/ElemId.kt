/*
 * Mutable data class pairing an item id with its parent id.
 */
package app.checklist

data class ElemId(var id: Long? = null,
                  var parentId: Long? = null)

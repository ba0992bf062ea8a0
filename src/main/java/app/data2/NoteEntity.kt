package app.data2

import java.io.Serializable

/**
 * isSelected is a constructor property, so it takes part in equals, hashCode and serialization.
 */
data class NoteEntity(
    val id: Long? = 0L,
    var date: Long? = null,
    var content: String? = "",
    var title: String? = "",
    val path: String? = "",

    var isSelected: Boolean = false
) : Serializable {

    // The parameterless form leaves the id unset instead of using the default 0.
    constructor() : this(null, null, "", "", "", false)
}

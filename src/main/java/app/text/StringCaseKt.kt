package app.text

import java.util.Locale

/**
 * Title-cases a char; when its upper case form has several chars, only the first stays upper case.
 */
internal fun Char.toTitleCaseString(): String {
    val upper = this.toString().uppercase(Locale.ROOT)
    return if (upper.length > 1) {
        if (this == '\u0149')
            upper
        else
            upper[0] + upper.substring(1).lowercase(Locale.ROOT)
    } else {
        // Single-char forms use Java title case, which differs from upper case for digraph
        // letters.
        Character.toTitleCase(this).toString()
    }
}

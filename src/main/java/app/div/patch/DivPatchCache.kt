/*
 * Looks up patch Divs by data tag, then by id within that tag's entry, and returns null when
 * either level is missing.
 */
package app.div.patch

import androidx.collection.a_2
import app.div.data.DataTag
import app.div.model.Div

open class DivPatchCache {
    private val patchesByTag: a_2<DataTag, TagPatches> = a_2()
    open fun getPatches(tag: DataTag): TagPatches? {
        return patchesByTag[tag]
    }

    open fun getPatchList(tag: DataTag, id: String): List<Div>? {
        val tagPatches = patchesByTag[tag] ?: return null
        return tagPatches.patchesById[id]
    }
}

/*
 * Builds one new View per cached patch Div for the view's data tag and an id, keeping the cache's
 * order.
 */
package app.div.patch

import android.view.View
import app.di.Provider
import app.div.path.Path
import app.div.view.BindingContext
import app.div.view.DivViewCreator

open class DivPatchManager(
    private val divPatchCache: DivPatchCache,
    private val divViewCreator: Provider<DivViewCreator>
) {
    open fun createPatchViews(context: BindingContext, id: String): List<View>? {
        // A missing tag or id gives null instead of an empty list, so callers can tell absent
        // patches from empty ones.
        val templateData = divPatchCache.getPatchList(context.divView.dataTag, id) ?: return null
        val views: MutableList<View> = ArrayList()
        for (dataValue in templateData) {
            // Every view gets the path from the view's current state id.
            views.add(divViewCreator.get().create(dataValue, context, Path.fromStateId(context.divView.currentStateId)))
        }
        return views
    }
}

/*
 * Builds a new folder from the shared title, depth and progress values and saves it under the last
 * path item. On the first path applied, progress is seeded with a default auto-move flag and depth
 * with a default color.
 */
package app.exporter

import android.app.Application
import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.path.ElemHelper
import app.path.PathHelper
import app.presentation.view.menu.MenuSettings
import app.ui.SingletonProvider
import java.util.LinkedList

class CreateFolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : FolderViewModel(application, pathHelper, elemHelper) {

    override val currentElem: BaseItem get() = buildFolder()

    override fun applyPath(path: LinkedList<TreeNode>): Boolean {
        // Read before super.applyPath so the defaults below are seeded only when this.path was
        // empty on entry; later paths keep the current values.
        val firstTime = this.path.isEmpty()
        if (!super.applyPath(path))
            return false
        if (firstTime) {
            val selectedItem = lastPathItem!!
            // A day node takes its default from menu settings; any other node takes it from its
            // element.
            val newVal = if (selectedItem is DayNode)
                MenuSettings.defaultAutoMove(appContext)
            else
                ElemHelper.defaultAutoMove(selectedItem.element)
            progress.o(newVal)
            depth.o(ElemHelper.defaultColor(selectedItem.element))
        }
        return true
    }

    fun saveItem() {
        // Returns without saving when no path item is selected; on success navigateEvent fires,
        // and errors are only printed.
        val selectedItem = lastPathItem ?: return
        val newItem = buildFolder()
        elemHelper.saverFor(selectedItem)
            .save(selectedItem, newItem)
            .s(SingletonProvider.definition)
            .n(y5.a_2.a())
            .q(B5.a_2 {
                navigateEvent.notifyEmpty()
            }, B5.c_2 { it.printStackTrace() })
    }
}

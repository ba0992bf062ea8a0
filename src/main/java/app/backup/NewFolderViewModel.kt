/*
 * Creates a new recurring folder under the last item of the applied path. The first path applied
 * seeds the auto-move flag and depth from the parent, and saveNewFolder stores the folder through
 * the parent's handler, raising navigateEvent on success.
 */
package app.backup

import android.app.Application
import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.ui.SingletonProvider
import helper.ElemHelper
import helper.PathHelper
import com.evvolin.my_daily_planner.presentation.view.menu.MenuHelper
import java.util.LinkedList
import y5.a_2

class NewFolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper,
) : BaseFolderViewModel(application, pathHelper, elemHelper) {

    override val currentElem: BaseItem
        get() = createFolder()

    /**
     * Defaults are set only when the path was empty before this call, so later path updates keep
     * the user's edits. For example, a path ending in a DayNode takes progress from
     * MenuHelper.isChecked, while any other parent gives its element's collapsibility.
     */
    override fun applyPath(path: LinkedList<TreeNode>): Boolean {
        val pathIsEmpty = this.path.isEmpty()
        if (!super.applyPath(path)) return false
        if (pathIsEmpty) {
            val parent = lastPathItem!!
            if (parent is DayNode) {
                progress.value = MenuHelper.isChecked(appContext)
            } else {
                progress.value = ElemHelper.isCollapsible(parent.element)
            }
            depth.value = ElemHelper.depthOf(parent.element)
        }
        return true
    }

    fun saveNewFolder() {
        // Does nothing until a path has been applied.
        val parent = lastPathItem ?: return
        val newFolder = createFolder()

        elemHelper
            .forNode(parent)
            .save(parent, newFolder)
            .subscribeOn(SingletonProvider.instance.getDefinition())
            .observeOn(a_2.a())
            .subscribe(::navigateBack, ::handleSaveError)
    }

    private fun navigateBack() {
        navigateEvent.notifyEmpty()
    }

    private fun handleSaveError(e: Throwable) {
        e.printStackTrace()
    }

}

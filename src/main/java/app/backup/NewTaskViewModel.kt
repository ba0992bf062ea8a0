/*
 * Creates a new recurring folder template under the last item of the applied path. The first path
 * applied seeds the auto-move flag and depth, and saveNewTask stores the template through the
 * parent's handler, raising navigateEvent on success.
 */
package app.backup

import android.app.Application
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.ui.SingletonProvider
import helper.ElemHelper
import helper.PathHelper
import com.evvolin.my_daily_planner.presentation.view.menu.MenuHelper
import java.util.LinkedList
import y5.a_2

class NewTaskViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : BaseTaskViewModel(application, pathHelper, elemHelper) {

    override val currentElem: BaseItem
        get() = createTask()

    /**
     * Defaults are set only when the path was empty before this call. Here path is the argument: a
     * one-node path takes progress from MenuHelper.isChecked whatever the node type, and with two
     * or more nodes the last node's collapsibility is used.
     */
    override fun applyPath(path: LinkedList<TreeNode>): Boolean {
        val pathIsEmpty = this.path.isEmpty()
        if (!super.applyPath(path)) return false
        if (pathIsEmpty) {
            val parent = lastPathItem!!
            if (path.size == 1) {
                progress.value = MenuHelper.isChecked(appContext)
            } else {
                progress.value = ElemHelper.isCollapsible(parent.element)
            }
            depth.value = ElemHelper.depthOf(parent.element)
        }
        return true
    }

    fun saveNewTask() {
        // Does nothing until a path has been applied.
        val parent = lastPathItem ?: return
        val newTask = createTask()

        elemHelper
            .forNode(parent)
            .save(parent, newTask)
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

/*
 * Creates a new task under the last element of the current path and sets flag and depth defaults
 * the first time a path is accepted. saveTask inserts through the repository chosen for that
 * parent and posts finishedEvent on success.
 */
package app.viewmodel

import android.app.Application
import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.helper.ElemHelper
import app.helper.PathHelper
import com.evvolin.my_daily_planner.presentation.view.menu.MenuPreferences
import java.util.LinkedList

class NewTaskViewModel(app: Application, pathHelper: PathHelper, elemHelper: ElemHelper) :
    app.viewmodel.SummaryViewModel(app, pathHelper, elemHelper) {

    override fun createItem(): BaseItem {
        return createTask()
    }

    fun saveTask() {
        // No parent means no path yet, so nothing is saved.
        val parent = lastPathItem ?: return
        val task = createTask()
        repository.forNode(parent).insert(parent, task)
            .s(app.ui.SingletonProvider.definition)
            .n(y5.a_2.a())
            .q(this::notifySaved, this::handleSaveError)
    }

    override fun isPathValid(path: LinkedList<TreeNode>): Boolean {
        // Read before super runs; defaults apply only on the first accepted path, so later path
        // changes keep the user's edits.
        val wasEmpty = pathList.isEmpty()
        if (!super.isPathValid(path)) {
            return false
        }
        if (wasEmpty) {
            val parent = lastPathItem!!
            flagLiveData.o(
                if (parent is DayNode) {
                    val context = appContext
                    MenuPreferences.isFlagEnabled(
                        context
                    )
                } else {
                    ElemHelper.defaultFlag(parent.element)
                }
            )
            depthLiveData.o(ElemHelper.defaultDepth(parent.element))
        }
        return true
    }

    private fun notifySaved() {
        finishedEvent.post()
    }

    /**
     * On failure finishedEvent is not posted, so the screen stays open.
     */
    private fun handleSaveError(t: Throwable) {
        t.printStackTrace()
    }
}

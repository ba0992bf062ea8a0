/*
 * Backs the screen that creates a recurring task under the node at the end of the current path. On
 * the first valid path, it seeds the flag and depth fields from that node. createRecurringTask
 * builds the task, adds it through the repository that ElemHelper chooses for that node, and does
 * this work on SingletonProvider.definition. On success, back on the main thread, it records an
 * analytics event and fires the navigation event.
 */
package app.viewmodel

import android.app.Application
import app.adapter.basic.TreeNode
import app.analytics.EventTracker
import app.helpers.ElemHelper
import app.helpers.PathHelper
import app.ui.SingletonProvider
import app.ui.menu.MenuSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class CreateRecurringTaskViewModel(
        application: Application,
        pathHelper: PathHelper,
        elemHelper: ElemHelper
) : BaseTaskViewModel(
        application,
        pathHelper,
        elemHelper
) {
    override fun getCurrentElem() = buildTask()

    override fun isPathValid(path: LinkedList<TreeNode>): Boolean {
        // This is read before the base validation, so defaults are seeded only when no path was
        // held before this call. Later path changes keep any values the user has edited.
        val shouldUpdateProperties = this.path.isEmpty()
        if (!super.isPathValid(path)) return false
        if (shouldUpdateProperties) {
            val lastItem = lastPathItem!!
            // A path of one node takes the default flag from the menu settings. A deeper path
            // takes it from whether the last node's element has subtasks.
            flag.value = if (path.size == 1) {
                MenuSettings.getDefaultFlag(appContext)
            } else {
                ElemHelper.hasSubtasks(lastItem.element)
            }
            depth.value = ElemHelper.depthOf(lastItem.element)
        }
        return true
    }

    fun createRecurringTask() {
        // Without a selected parent, nothing is created and no event fires.
        val lastPathItem = this.lastPathItem ?: return
        val elem = buildTask()
        this.elemHelper.repositoryFor(lastPathItem).addElem(lastPathItem, elem)
                .subscribeOn(SingletonProvider.definition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    EventTracker.track(appContext, "RECURRING_TASK_CREATED")
                    navigateEvent.notifyEmpty()
                },
                        { it.printStackTrace() })
    }
}

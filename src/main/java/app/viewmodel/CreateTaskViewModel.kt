/*
 * Backs the screen that creates a dated entry under the last node of the current path. The first
 * valid path seeds the flag and depth defaults, and saveNewElem adds the built entry through the
 * repository that ElemHelper chooses for that node. It fires navigateEvent on the main thread once
 * the add succeeds.
 */
package app.viewmodel

import android.app.Application
import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.helpers.ElemHelper
import app.helpers.PathHelper
import app.ui.SingletonProvider
import app.ui.menu.MenuSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class CreateTaskViewModel(
        application: Application,
        pathHelper: PathHelper,
        elemHelper: ElemHelper
): BaseDatedViewModel(
        application,
        pathHelper,
        elemHelper
){
    override fun getCurrentElem() = buildEntry()

    override fun isPathValid(path: LinkedList<TreeNode>): Boolean {
        val shouldUpdateProperties = this.path.isEmpty()
        if(!super.isPathValid(path)) return false
        if(shouldUpdateProperties){
            val lastItem = lastPathItem!!
            // The choice depends on whether the last node is a day, not on the path length. A day
            // gets the menu default, and any other parent gets its subtask state.
            flag.value = when(lastItem){
                is DayNode -> MenuSettings.getDefaultFlag(appContext)
                else -> ElemHelper.hasSubtasks(lastItem.element)
            }
            depth.value = ElemHelper.depthOf(lastItem.element)
        }
        return true
    }

    fun saveNewElem() {
        // With no selected parent, the call returns quietly and saves nothing.
        val lastPathItem = this.lastPathItem ?: return
        val elem = buildEntry()
        this.elemHelper.repositoryFor(lastPathItem).addElem( lastPathItem, elem)
            .subscribeOn(SingletonProvider.definition)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigateEvent.notifyEmpty() },
                    { it.printStackTrace() })
    }
}

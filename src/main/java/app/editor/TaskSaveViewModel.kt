/*
 * Create version of the task form. currentElem is just the built task, and saveTask adds it under
 * the last node of the path, firing navigateEvent once that completes. The first path that is
 * assigned also seeds the pinned flag and the colour with defaults.
 */
package app.editor

import android.app.Application
import app.ui.SingletonProvider
import helper.ElemHelper
import helper.PathHelper

/*
 *
 * Модель представления для экрана добавления/редактирования задачи.
 *
 * */

class TaskSaveViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : TaskViewModel(application, pathHelper, elemHelper) {
    override val currentElem: app.checklist.BaseItem
        get() = buildTask()

    protected override fun updatePath(path: java.util.LinkedList<app.adapter.basic.TreeNode>): Boolean {
        // This is read before super.updatePath replaces the path, so defaults apply only when the
        // path was empty, not on later date changes.
        val updateLocation: Boolean = this.path!!.isEmpty()

        if (!super.updatePath(path))
            return false

        if (updateLocation) {
            val item = lastPathItem

            this.allDayEnabled.o(
                if (item is app.adapter.basic.DayNode)
                    com.evvolin.my_daily_planner.presentation.view.menu.MenuSettings.defaultAllDay(
                        appContext
                    )
                else
                    ElemHelper.defaultAllDay(item!!.element))

            this.depth.o(ElemHelper.defaultDepth(item!!.element))
        }

        return true
    }

    fun saveTask() {
        val parent = lastPathItem ?: return
        val task = buildTask()

        elemHelper.helperFor(parent).add(parent, task).s(SingletonProvider.definition).n(
            y5.a_2.a()
        ).q({ navigateEvent.notifyEmpty() },
            { it.printStackTrace() })
    }
}

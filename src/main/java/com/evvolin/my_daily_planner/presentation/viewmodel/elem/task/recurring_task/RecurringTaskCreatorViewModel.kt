/*
 * Creates a new recurring task and appends it to the current parent. The first accepted path,
 * found when this.path was still empty, also presets autoMove and color. For a day parent,
 * autoMove comes from the app's default setting, and for any other parent from that element's own
 * setting. Color is taken from the parent element. save appends the task through the interactor
 * matching the parent and fires saveCompletedEvent on success.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.view.menu.AdditionSettingsHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.LinkedList

class RecurringTaskCreatorViewModel (application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : RecurringTaskViewModel(application, pathHelper, elemHelper) {
    /**
     * The path check uses the task as it would be created now, without an id.
     */
    override fun getElemForCheckPath(): Elem {
        return createTask()
    }

    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        // Read before calling super so it reflects the path before this call; later calls leave
        // autoMove and color as they are.
        val automaticallyInitialized = this.path.isEmpty()
        if (!super.processInitializedPath(path)) {
            return false
        }
        if (automaticallyInitialized) {
            // parent!! throws if the superclass accepted the path but left parent null.
            val parent = parent!!
            if (parent is DayWithChildren)
                autoMove.value = AdditionSettingsHelper.getAutoMoveDefaultState(app)
            else
                autoMove.value = ElemHelper.getAutoMoveState(parent.elem)
            color.value = ElemHelper.getElemColor(parent.elem)
        }
        return true
    }

    fun save() {
        // Without a parent nothing is saved and no event fires.
        val parent = parent ?: return
        val elem = createTask()
        elemHelper.getElemWithChildrenInteractor(parent)
                .append(parent, elem)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Fired only after append succeeds; errors are printed and the screen
                            // gets no event.
                            saveCompletedEvent.call()
                        },
                        {
                            it.printStackTrace()
                        }
                )
    }
}

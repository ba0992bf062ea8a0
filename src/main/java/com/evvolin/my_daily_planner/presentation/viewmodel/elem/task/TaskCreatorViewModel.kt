/*
 * Creates a new task under the current parent from the form state, and seeds auto-move and color
 * from the parent the first time a path is set.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.view.menu.AdditionSettingsHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.LinkedList

class TaskCreatorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : TaskViewModel(application, pathHelper, elemHelper) {

    override fun getElemForCheckPath(): Elem {
        return createTask()
    }

    /**
     * The empty check is taken before super replaces the path. Defaults are therefore applied only
     * on the first successful initialization, and later path changes keep what the user chose.
     */
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        val currentPathIsEmpty = this.path.isEmpty()
        if (!super.processInitializedPath(path)) {
            return false
        }
        if (currentPathIsEmpty) {
            val parent = parent!!
            // Under a day, the auto-move default comes from the addition settings; under any other
            // element it follows that element's own auto-move state.
            if (parent is DayWithChildren) {
                autoMove.value = AdditionSettingsHelper.getAutoMoveDefaultState(app)
            } else {
                autoMove.value = ElemHelper.getAutoMoveState(parent.elem)
            }
            color.value = ElemHelper.getElemColor(parent.elem)
        }
        return true
    }

    /**
     * Appends the task on the database scheduler and fires saveCompletedEvent on the main thread.
     * With no parent nothing happens, and failures are only printed.
     */
    fun save() {
        parent?.let { parent ->
            val task = createTask()
            elemHelper
                    .getElemWithChildrenInteractor(parent)
                    .append(parent, task)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {
                        saveCompletedEvent.call()
                    }, Consumer { exception ->
                        exception.printStackTrace()
                    })
        }
    }

}

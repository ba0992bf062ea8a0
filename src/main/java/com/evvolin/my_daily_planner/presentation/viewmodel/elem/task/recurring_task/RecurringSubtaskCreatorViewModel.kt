/*
 * Creates a new recurring subtask under the element at the head of the path. On the first path
 * initialization it seeds autoMove and color from the parent. save builds a task from the form,
 * appends it to that parent asynchronously, and fires saveCompletedEvent once the write succeeds.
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

class RecurringSubtaskCreatorViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : RecurringSubtaskViewModel(application, pathHelper, elemHelper) {

    // Сохранение
    override fun getElemForCheckPath(): Elem = createTask()

    // Общее
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        // Captured before the super call, so defaults are applied only while the path was still
        // empty; later path changes, for example via setDate, leave the current autoMove and color
        // untouched.
        val isNeedInit = this.path.isEmpty()
        if (!super.processInitializedPath(path)) return false
        if (!isNeedInit) return true

        // The !! throws if parent is null after the superclass accepted the path.
        val parent = parent!!
        when (parent) {
            is DayWithChildren -> {
                // Directly under a day, autoMove comes from the app-wide default; under any other
                // element it is inherited from that element.
                autoMove.value = AdditionSettingsHelper.getAutoMoveDefaultState(app)
            }
            else -> {
                autoMove.value = ElemHelper.getAutoMoveState(parent.elem)
            }
        }
        // Color is always taken from the parent element, whatever its type.
        color.value = ElemHelper.getElemColor(parent.elem)

        return true
    }

    fun save() {
        val parent = parent
        // Without a parent nothing is written and no completion event fires.
        if (parent != null) {
            val newRecurringSubtask = createTask()

            elemHelper.getElemWithChildrenInteractor(parent)
                .append(parent, newRecurringSubtask)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveCompletedEvent.call()
                }, {
                    // Failures are only logged, so the screen receives no saveCompletedEvent.
                    it.printStackTrace()
                })
        }
    }
}

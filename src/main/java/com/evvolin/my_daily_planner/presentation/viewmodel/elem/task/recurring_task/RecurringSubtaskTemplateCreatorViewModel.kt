/*
 * Creates a recurring subtask template under the element at the head of the path. On the first
 * path initialization only the color is seeded from the parent. save builds the template from the
 * form, appends it to that parent off the main thread, and fires saveCompletedEvent on success.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class RecurringSubtaskTemplateCreatorViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : RecurringSubtaskTemplateViewModel(application, pathHelper, elemHelper) {

    // Сохранение
    override fun getElemForCheckPath(): Elem =
        createRecurringSubtaskTemplate()

    // Общее
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        // Read before the super call, so the parent's color is applied only on first
        // initialization; later path changes keep the color already chosen.
        val isNeedInit = this.path.isEmpty()
        if (!super.processInitializedPath(path)) return false
        if (!isNeedInit) return true

        val parent = parent!!
        color.value = ElemHelper.getElemColor(parent.elem)
        return true
    }

    fun save() {
        val parent = parent
        // No parent means no write and no event.
        if (parent != null) {
            val newTemplate = createRecurringSubtaskTemplate()

            elemHelper.getElemWithChildrenInteractor(parent)
                .append(parent, newTemplate)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveCompletedEvent.call()
                }, {
                    // Errors are printed only, and saveCompletedEvent is not fired.
                    it.printStackTrace()
                })
        }
    }
}

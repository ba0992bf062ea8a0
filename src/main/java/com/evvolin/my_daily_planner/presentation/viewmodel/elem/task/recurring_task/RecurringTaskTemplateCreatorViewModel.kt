/*
 * Backs the screen that creates a new recurring task template. When the path is first initialized,
 * auto-move and color defaults come from the app setting or the parent element. save() builds the
 * template from the form, appends it to the parent and, on success, reports an analytics event and
 * signals completion.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.AppEventsHelper
import com.evvolin.my_daily_planner.presentation.view.menu.AdditionSettingsHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.LinkedList

class RecurringTaskTemplateCreatorViewModel(application: Application,
                                            pathHelper: PathHelper,
                                            elemHelper: ElemHelper) : RecurringTaskTemplateViewModel(application,
                                                                                                     pathHelper,
                                                                                                     elemHelper)
{

    /**
     * No id is set, since the template does not exist yet.
     */
    override fun getElemForCheckPath(): Elem = createRecurringTaskTemplate()

    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        // Read before the super call, so it reflects the path as it was before this call.
        val firstInit = this.path.isEmpty()
        if (!super.processInitializedPath(path)) return false

        // Defaults are set only once, so later path updates do not overwrite values the user has
        // changed.
        if (firstInit) {
            val parent = this.parent!!
            // A one-element path uses the app-wide default; a deeper path inherits the parent
            // element's auto-move state.
            autoMove.value = if (path.size == 1) AdditionSettingsHelper.getAutoMoveDefaultState(app)
                             else ElemHelper.getAutoMoveState(parent.elem)
            color.value = ElemHelper.getElemColor(parent.elem)
        }

        return true
    }

    fun save() {
        // Does nothing while parent is null.
        parent?.let {
            elemHelper.getElemWithChildrenInteractor(it).append(it, createRecurringTaskTemplate())
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   // Reported only after the append succeeds.
                                   AppEventsHelper.reportEventWithCheckPro(app, "RECURRING_TASK_CREATED")
                                   saveCompletedEvent.call()
                               },
                               {
                                   // Errors are only logged; no event is reported and
                                   // saveCompletedEvent is not fired.
                                   it.printStackTrace()
                               })
        }
    }

}

/*
 * Backs the form that creates a recurring folder template under the current parent. The first time
 * a path is accepted, it seeds the color from the parent element and picks the auto-move default.
 * save builds the template from the form values and appends it through the interactor picked for
 * the parent. The append runs on the database scheduler, and saveCompletedEvent fires on the main
 * thread.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.view.menu.AdditionSettingsHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.LinkedList

class RecurringFolderTemplateCreatorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : RecurringFolderTemplateViewModel(application, pathHelper, elemHelper) {
    
    
    
    override fun getElemForCheckPath(): Elem {
        return createRecurringFolderTemplate()
    }
    
    
    
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        // This is captured before the base call may fill this.path, so defaults are set only on
        // the first accepted path.
        val firstProcess = this.path.isEmpty()
        if (super.processInitializedPath(path)) {
            if (firstProcess) {
                val parent = this.parent!!
                // The choice depends on the path length, not on the parent's type as in the
                // recurring folder creator. For example, a one-element path takes the app-wide
                // default, while a two-element path inherits from the parent element.
                if (path.size == 1) {
                    autoMove.value = AdditionSettingsHelper.getAutoMoveDefaultState(app)
                } else {
                    autoMove.value = ElemHelper.getAutoMoveState(parent.elem)
                }
                color.value = ElemHelper.getElemColor(parent.elem)
            }
            return true
        }
        return false
    }
    
    
    
    fun save() {
        val parent = this.parent
        // With no parent, nothing is saved. A failed append only prints its stack trace, and
        // saveCompletedEvent does not fire.
        if (parent != null) {
            val newRecurringFolder = createRecurringFolderTemplate()
            elemHelper.getElemWithChildrenInteractor(parent)
                    .append(parent, newRecurringFolder)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action { saveCompletedEvent.call() }, Consumer { it.printStackTrace() })
        }
    }
}

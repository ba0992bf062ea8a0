/*
 * Backs the form that creates a new recurring folder under the current parent. The first time a
 * path is accepted, it seeds the color from the parent element. It takes auto-move from the
 * app-wide addition setting when the parent is a day, and from the parent element's own state
 * otherwise. save builds the folder from the form values and appends it through the interactor
 * picked for that parent. The append runs on the database scheduler, and saveCompletedEvent fires
 * on the main thread.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.view.menu.AdditionSettingsHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.LinkedList

class RecurringFolderCreatorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : RecurringFolderViewModel(application, pathHelper, elemHelper) {
    
    
    
    /**
     * No id is assigned to this folder, unlike in the editor, because the folder does not exist
     * yet.
     */
    override fun getElemForCheckPath(): Elem {
        return createRecurringFolder()
    }
    
    
    
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        // This is read before the base call, which may fill this.path. Defaults are therefore
        // seeded only on the first accepted path, and later path updates keep what the user has
        // chosen.
        val firstProcess = this.path.isEmpty()
        if (super.processInitializedPath(path)) {
            if (firstProcess) {
                // A successful base call is relied on to have set the parent; otherwise `!!`
                // throws here.
                val parent = this.parent!!
                if (parent is DayWithChildren) {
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
        // With no parent, nothing is saved and no completion event fires. A failed append only
        // prints its stack trace, so the event never fires in that case either.
        if (parent != null) {
            val newFolder = createRecurringFolder()
            elemHelper.getElemWithChildrenInteractor(parent)
                    .append(parent, newFolder)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action { saveCompletedEvent.call() }, Consumer { it.printStackTrace() })
        }
    }
}

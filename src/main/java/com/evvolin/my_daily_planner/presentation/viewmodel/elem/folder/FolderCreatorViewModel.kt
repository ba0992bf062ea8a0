/*
 * Builds a new folder under a chosen parent. Each path goes through the base acceptance step. Only
 * the first accepted path also seeds autoMove and color from the parent, so later parent changes
 * keep what the user set. save creates the folder and appends it through the interactor matched to
 * the parent's type, then fires saveCompletedEvent on success.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder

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

class FolderCreatorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): FolderViewModel(application, pathHelper, elemHelper) {
    override fun getElemForCheckPath(): Elem
     = createFolder()

    override fun processInitializedPath(path: LinkedList<ElemWithChildren> ): Boolean{
        //Only first initialization
        val isFirstInitialization = this.path.isEmpty()

        if(!super.processInitializedPath(path)){
            return false
        }

        if(isFirstInitialization) {
            // Not null here because super only returns true after storing a path, and checkNewPath
            // already read its last entry.
            val parent = parent!!
            // A day parent gives the app-wide default from the addition settings; any other parent
            // passes on its own state.
            if (parent is DayWithChildren) {
                autoMove.value = AdditionSettingsHelper.getAutoMoveDefaultState(app)
            } else {
                autoMove.value = ElemHelper.getAutoMoveState(parent.elem)
            }
            color.value = ElemHelper.getElemColor(parent.elem)
        }
        return true
    }

    fun save(){
        // Does nothing while no parent has been accepted yet.
        parent?.let { parent->
            val folder = createFolder()
            elemHelper.getElemWithChildrenInteractor(parent)
                    .append(parent, folder)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        saveCompletedEvent.call()
                    }, {
                        it.printStackTrace()
                    })
        }
    }
}

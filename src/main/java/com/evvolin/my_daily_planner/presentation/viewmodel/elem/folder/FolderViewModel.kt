/*
 * Adds folder construction and the visibility flag for the auto-move option to the shared folder
 * form state. The flag starts false and is recomputed only when the base class accepts a path: it
 * becomes true only when that path is non-empty and starts with a day.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import java.util.LinkedList

abstract class FolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : CommonFolderViewModel(application, pathHelper, elemHelper) {
    
    
    
    val visibleAutoMoveState = MutableLiveData<Boolean>().apply { value = false }
    
    
    
    fun createFolder(): Folder {
        // All three form values must already be set, because each `!!` throws NullPointerException
        // on an unset value.
        return Folder(name.value!!, color=color.value!!, autoMove=autoMove.value!!)
    }
    
    
    
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        if (super.processInitializedPath(path)) {
            // The emptiness check must come first, because LinkedList.first throws
            // NoSuchElementException on an empty list.
            visibleAutoMoveState.value = !path.isEmpty() && path.first is DayWithChildren
            return true
        }
        return false
    }
}

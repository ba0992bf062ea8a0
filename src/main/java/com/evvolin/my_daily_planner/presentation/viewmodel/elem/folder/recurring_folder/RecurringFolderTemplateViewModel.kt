/*
 * Base for recurring folder template screens that builds a template from the name, color and
 * auto-move values kept by CommonFolderViewModel. When the chosen path element is deleted, it
 * loads the fixed fallback folder on the database scheduler. It then fetches that folder's path
 * element with its children and hands the result to processInitializedPath on the main thread.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

abstract class RecurringFolderTemplateViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : CommonFolderViewModel(application, pathHelper, elemHelper) {

    /**
     * All three fields must be non-null, and color is converted with toInt for the constructor.
     * Id, parent and position are left for callers to set.
     */
    fun createRecurringFolderTemplate(): RecurringFolderTemplate {
        return RecurringFolderTemplate(
            name.value!!,
            color = color.value!!.toInt(),
            autoMove = autoMove.value!!
        )
    }

    override fun setParentAfterDeletePathElem() {
        // Falls back to the path of the template folder with the fixed id -100
        val defaultParent = elemHelper.recurringFolderTemplateInteractor
            .getById(-100L)
            .flatMapSingle { pathHelper.getPathElemWithChildren(it.id!!) }
        defaultParent.subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processInitializedPath(it) }, {
                it.printStackTrace()
            })
    }
}

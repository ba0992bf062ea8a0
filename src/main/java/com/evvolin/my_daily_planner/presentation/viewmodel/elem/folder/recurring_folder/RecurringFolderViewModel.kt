/*
 * Base for recurring folder screens that builds a RecurringFolder from the shared name, color and
 * auto-move fields.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder

import android.app.Application

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel

abstract class RecurringFolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : CommonFolderViewModel(application, pathHelper, elemHelper) {
    /**
     * Each field must be non-null, and color is converted with toInt; id and placement are left
     * unset.
     */
    fun createRecurringFolder(): RecurringFolder {
        return RecurringFolder(
            name = name.value!!,
            color = color.value!!.toInt(),
            autoMove = autoMove.value!!
        )
    }
}

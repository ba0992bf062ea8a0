/*
 * Base view model that builds a RecurringFolder from the shared title, depth and progress values.
 */
package app.backup

import android.app.Application
import app.domain.recurring.RecurringFolder
import app.exporter.BaseViewModel
import helper.ElemHelper
import helper.PathHelper

abstract class BaseFolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : BaseViewModel(application, pathHelper, elemHelper) {

    /**
     * Throws if any of the three values is still null; depth becomes color and progress becomes
     * autoMove.
     */
    fun createFolder() = RecurringFolder(
        name = title.value!!,
        color = depth.value!!,
        autoMove = progress.value!!
    )

}

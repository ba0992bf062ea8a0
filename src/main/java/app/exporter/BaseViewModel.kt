/*
 * Adds to the path view model a boolean progress holder that starts as false; the folder screens
 * use it as the auto-move flag.
 */
package app.exporter

import android.app.Application
import androidx.lifecycle.A_2
import app.path.ElemHelper
import app.path.PathHelper
import app.path.PathViewModel

abstract class BaseViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : PathViewModel(application, pathHelper, elemHelper) {

    val progress = A_2<Boolean>()

    init {
        progress.o(false)
    }
}

/*
 * Adds a folderSelected flag, true only when the applied path is non-empty and starts with a day
 * node, and builds a Folder from title, with depth as its color and progress as its auto-move
 * flag.
 */
package app.exporter

import android.app.Application
import androidx.lifecycle.A_2
import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.checklist.Folder
import app.path.ElemHelper
import app.path.PathHelper
import java.util.LinkedList

abstract class FolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : BaseViewModel(application, pathHelper, elemHelper) {

    val folderSelected = A_2<Boolean>()

    init {
        folderSelected.o(false)
    }

    override fun applyPath(path: LinkedList<TreeNode>): Boolean {
        if (!super.applyPath(path))
            return false
        folderSelected.o(!path.isEmpty() && path.first is DayNode)
        return true
    }

    /**
     * Each !! throws when f() returns null for that holder.
     */
    fun buildFolder(): Folder {
        return Folder(
            title.f()!!,
            color = depth.f()!!,
            autoMove = progress.f()!!
        )
    }
}

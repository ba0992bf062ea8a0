/*
 * Extends the shared folder screen so that the view model's visibleAutoMoveState shows or hides
 * the auto-move row. GONE also frees the row's space.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder

import android.view.View
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderViewModel

abstract class FolderActivity : CommonFolderActivity() {
    abstract fun getFolderViewModel(): FolderViewModel

    override fun initUi() {
        super.initUi()
        // Observation starts only after super.initUi has wired the row, and it stops with this
        // activity's lifecycle.
        getFolderViewModel().visibleAutoMoveState.observe(this) { visible ->
            if (visible) {
                ui.linearLayoutAutoMove.visibility = View.VISIBLE
            } else {
                ui.linearLayoutAutoMove.visibility = View.GONE
            }
        }
    }
}

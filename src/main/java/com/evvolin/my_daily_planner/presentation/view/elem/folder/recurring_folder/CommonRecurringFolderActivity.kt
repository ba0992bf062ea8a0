/*
 * Reuses the shared folder screen for recurring folders and hides the auto-move row as soon as
 * onCreate has inflated the layout.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder

import android.os.Bundle
import android.view.View
import com.evvolin.my_daily_planner.presentation.view.elem.folder.CommonFolderActivity

abstract class CommonRecurringFolderActivity : CommonFolderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui.linearLayoutAutoMove.visibility = View.GONE
    }
}

/*
 * Puts a postpone list in front of the user for one reminder and hands every choice to an injected
 * PostponeNotificationViewModel. The task and notification ids travel as intent extras, and an id
 * absent from the intent reads as -1. The view model then drives the dialog back through the
 * Listener method openPostponeDialog.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evvolin.common_library.view.ListDialogActivity
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.viewmodel.PostponeNotificationViewModel
import javax.inject.Inject

/**
 * Opened from a reminder's Postpone action: shows the postpone times in a list dialog and closes
 * with it.
 */
class PostponeNotificationActivity : ListDialogActivity(), PostponeNotificationViewModel.Listener {

    /**
     * Filled by the app component in onCreate, so it cannot be used before that call.
     */
    @Inject
    lateinit var viewModel: PostponeNotificationViewModel

    companion object {
        private const val TASK_ID_EXTRA = "TASK_ID_EXTRA"
        private const val NOTIFICATION_ID_EXTRA = "NOTIFICATION_ID_EXTRA"

        fun newIntent(context: Context, taskId: Long?, notificationId: Long?): Intent =
            Intent(context, PostponeNotificationActivity::class.java)
                .putExtra(TASK_ID_EXTRA, taskId)
                .putExtra(NOTIFICATION_ID_EXTRA, notificationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        // The listener is set before init, so any callback made during init reaches this activity.
        viewModel.listener = this
        viewModel.init(intent.getLongExtra(TASK_ID_EXTRA, -1), intent.getLongExtra(NOTIFICATION_ID_EXTRA, -1))
    }

    override fun getAddItemList(): List<String> = viewModel.postponeItems

    /**
     * Only the tapped index is passed on, and itemList is ignored, so the index must match the
     * order of postponeItems.
     */
    override fun processItemClicked(itemList: List<String>, position: Int) = viewModel.postponeNotification(position)

    /**
     * The view model decides when the list opens.
     */
    override fun openPostponeDialog() = openSelectDialog()
}

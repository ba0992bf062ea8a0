/*
 * Shows a circular progress dialog while recurring folder, task and subtask templates are moved to
 * a new parent, and closes it after a set number of completion events. The companion's
 * createAndShow keeps only those three template types and returns null when none remain. Otherwise
 * it builds the dialog with the three managers from the app component and sets the event count to
 * wait for. While the dialog is started, it listens on each manager's finish event on the main
 * thread and counts emissions from all sources together. Stopping the dialog drops the
 * subscriptions.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.app.Dialog
import android.content.Context

import com.evvolin.common_library.view.widgets.CircleProgressDialog
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringFolderManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringTaskManager
import com.evvolin.my_daily_planner.presentation.App

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

class ChangeParentCircularProgressDialog(
    context: Context,
    val recurringFolderManager: RecurringFolderManager,
    val recurringTaskManager: RecurringTaskManager,
    val recurringSubtaskManager: RecurringSubtaskManager
) : CircleProgressDialog(context) {

    /**
     * Number of finish events that closes the dialog; createAndShow sets it to one per recurring
     * template element.
     */
    var expectedEventCount: Int = 0
    /**
     * Not reset in onStop, so events counted before a stop still count after the dialog starts
     * again.
     */
    private var receivedEventCount: Int = 0
    private val disposables = CompositeDisposable()

    /**
     * Each emission adds one, and the dialog is dismissed only when the count equals
     * expectedEventCount exactly. For example, with 3 expected, the third event from any manager
     * closes it and later events do nothing more. Errors are printed, which ends that
     * subscription.
     */
    private fun observeToFinishProcessDeleteElemEvent(finishProcessDeleteElemEvent: PublishSubject<Unit>) {
        disposables.add(finishProcessDeleteElemEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    receivedEventCount++
                    if (receivedEventCount == expectedEventCount) {
                        this.dismiss()
                    }
                },
                { error -> error.printStackTrace() }
            ))
    }

    override fun onStart() {
        super.onStart()
        // PublishSubject does not replay, so only events emitted while the dialog is started
        // are counted.
        observeToFinishProcessDeleteElemEvent(recurringFolderManager.getFinishProcessChangeParnetElemEvent())
        observeToFinishProcessDeleteElemEvent(recurringTaskManager.finishProcessChangeParnetElemEvent)
        observeToFinishProcessDeleteElemEvent(recurringSubtaskManager.finishProcessChangeParnetElemEvent)
    }

    override fun onStop() {
        // Disposing before super.onStop means no event can increment the count or dismiss once the
        // dialog is stopping.
        disposables.clear()
        super.onStop()
    }

    companion object {
        /**
         * True only for the three recurring template types; `or` evaluates all three checks rather
         * than short-circuiting.
         */
        private fun isNeedStart(deletedElem: Elem): Boolean {
            return (deletedElem is RecurringFolderTemplate) or
                    (deletedElem is RecurringTaskTemplate) or
                    (deletedElem is RecurringSubtaskTemplate)
        }

        private fun prepareElems(deletedElems: LinkedList<Elem>): LinkedList<Elem> {
            val result = LinkedList<Elem>()
            for (currElem in deletedElems) {
                if (isNeedStart(currElem)) {
                    result.add(currElem)
                }
            }
            return result

        }

        /**
         * Returns null and shows nothing when no element is a recurring template. Two plain
         * elements give null, while a folder plus a task give a dialog expecting 2 events.
         */
        fun createAndShow(context: Context, app: App, elems: LinkedList<Elem>): Dialog? {
            val resultElems: LinkedList<Elem> =
                prepareElems(elems)

            if (resultElems.isEmpty()) {
                return null
            }

            val recurringFolderManager = app.appComponent.recurringFolderManager
            val recurringTaskManager = app.appComponent.recurringTaskManager
            val recurringSubtaskManager = app.appComponent.recurringSubtaskManager

            val dialog = ChangeParentCircularProgressDialog(
                context,
                recurringFolderManager,
                recurringTaskManager,
                recurringSubtaskManager
            )

            // Set before show(), because show() triggers onStart, which starts counting.
            dialog.expectedEventCount = resultElems.size
            dialog.show()
            return dialog
        }
    }


}

/*
 * Shows a circular progress dialog while recurring templates are deleted and closes it after a set
 * number of delete-finished events. The companion's createAndShow takes a single element or a list
 * and keeps only recurring folder, task and subtask templates. It shows nothing when none remain;
 * otherwise it creates the dialog with the folder and subtask managers and the expected event
 * count. From onStart to onStop the dialog listens on both managers' finish events on the main
 * thread. It counts every emission together and dismisses when the count matches.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context

import com.evvolin.common_library.view.widgets.CircleProgressDialog
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringFolderManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager
import com.evvolin.my_daily_planner.presentation.App

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

class DeleteCircularProgressDialog(
    context: Context,
    val recurringFolderManager: RecurringFolderManager,
    val recurringSubtaskManager: RecurringSubtaskManager
) : CircleProgressDialog(context) {

    /**
     * Must be set before show(), because show() triggers onStart, which begins counting.
     * createAndShow sets it to the number of kept templates.
     */
    var expectedEventCount: Int = 0
    private var receivedEventCount: Int = 0
    private val disposables = CompositeDisposable()

    /**
     * Each emission from either subject adds one, and dismissal happens only when the running
     * count equals expectedEventCount. With 2 expected, a folder event followed by a subtask event
     * closes the dialog. Errors are printed, which ends that subscription.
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
        // PublishSubject does not replay, so deletes that finish before the dialog
        // starts are not counted.
        observeToFinishProcessDeleteElemEvent(recurringFolderManager.getFinishProcessDeleteElemEvent())
        observeToFinishProcessDeleteElemEvent(recurringSubtaskManager.finishProcessDeleteElemEvent)
    }

    override fun onStop() {
        // Clearing before super.onStop disposes both subscriptions; receivedEventCount is kept, so
        // a restart continues the same count.
        disposables.clear()
        super.onStop()
    }

    companion object {
        /**
         * Accepts only the three recurring template types with full children; `or` evaluates every
         * check.
         */
        private fun isNeedStart(deletedElem: ElemWithFullChildren): Boolean {
            return ((deletedElem is RecurringFolderTemplateWithFullChildren) or
                    (deletedElem is RecurringTaskTemplateWithFullChildren) or
                    (deletedElem is RecurringSubtaskTemplateWithFullChildren))
        }

        private fun prepareElems(deletedElems: LinkedList<ElemWithFullChildren>): LinkedList<ElemWithFullChildren> {
            val result = LinkedList<ElemWithFullChildren>()
            for (currElem in deletedElems) {
                if (isNeedStart(currElem)) {
                    result.add(currElem)
                }
            }
            return result

        }

        /**
         * Builds a one-element list, so a single element that is not a recurring template shows no
         * dialog.
         */
        fun createAndShow(context: Context, app: App, elem: ElemWithFullChildren) {
            val elems = LinkedList<ElemWithFullChildren>()
            elems.add(elem)

            createAndShow(context, app, elems)
        }

        fun createAndShow(context: Context, app: App, elems: LinkedList<ElemWithFullChildren>) {
            val resultElems: LinkedList<ElemWithFullChildren> =
                prepareElems(elems)

            // An empty input, or one with no recurring templates, ends here with no dialog and
            // nothing returned to the caller.
            if (resultElems.isEmpty()) {
                return
            }

            val recurringFolderManager = app.appComponent.recurringFolderManager
            val recurringSubtaskManager = app.appComponent.recurringSubtaskManager

            val dialog = DeleteCircularProgressDialog(context, recurringFolderManager, recurringSubtaskManager)

            dialog.expectedEventCount = resultElems.size
            dialog.show()
        }
    }


}

/*
 * Moving one or more elements starts by opening ParentIdSelectorActivity at their current parent.
 * Only element ids travel in the intent, and the view model does the move once a location comes
 * back. Two outcomes close the screen: a completed move finishes with RESULT_OK, and a refusing
 * message is toasted before finishing. Cancelling the picker closes the screen without moving
 * anything. The view model can ask for a progress dialog through the Listener method.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ChangeParentCircularProgressDialog
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_mover.ElemMoverViewModel

import java.util.LinkedList

import javax.inject.Inject

/**
 * Moves elements to a location picked in the location picker, which opens at their current
 * parent.
 */
class ElemMoverActivity : ToDoListCoreActivity(), ElemMoverViewModel.Listener {
    companion object {
        private const val PARENT_ID_EXTRA = "PARENT_ID_EXTRA"
        private const val ELEM_IDS_EXTRA = "ELEM_IDS_EXTRA"

        /**
         * A single element is wrapped in a one-item list.
         */
        fun newIntent(context: Context, parentId: Long, elem: ElemWithFullChildren): Intent =
            newIntent(context, parentId, LinkedList(listOf(elem)))

        fun newIntent(context: Context, parentId: Long, elems: LinkedList<ElemWithFullChildren>): Intent =
            Intent(context, ElemMoverActivity::class.java)
                .putExtra(PARENT_ID_EXTRA, parentId)
                .putExtra(ELEM_IDS_EXTRA, elems.map { it.id!! }.toLongArray())
    }

    @Inject
    lateinit var viewModel: ElemMoverViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        // The extra is always set by newIntent, so a launch without it throws.
        viewModel.elemIds = LinkedList(intent.getLongArrayExtra(ELEM_IDS_EXTRA)!!.toList())
        viewModel.listener = this
        viewModel.moveCompletedEvent.observe(this) { finishWithResultOk() }
        // A refused move is told in a toast, which stays in sight on the list underneath
        viewModel.messageManager.observe(this) { message ->
            showToast(message)
            finish()
        }
        // The picker opens only on first creation. After a recreation, the picker started earlier
        // is still on top and its result still comes here.
        if (savedInstanceState == null)
            startActivityForResult(ParentIdSelectorActivity.newIntent(this, getLongFromIntent(PARENT_ID_EXTRA)),
                RequestCodes.PARENT_ID_SELECTOR_ACTIVITY.ordinal)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel or any other request code closes this screen without moving anything.
        if (requestCode == RequestCodes.PARENT_ID_SELECTOR_ACTIVITY.ordinal && resultCode == Activity.RESULT_OK)
            viewModel.move(ParentIdSelectorActivity.getParentIdFromIntent(data!!))
        else
            finish()
    }

    /**
     * The view model calls this through its Listener, passing the elements being moved.
     */
    override fun showChangeCircularProgressDialog(elems: LinkedList<Elem>) {
        ChangeParentCircularProgressDialog.createAndShow(this, app, elems)
    }
}

/*
 * Moves the elements whose ids are in elemIds under a new parent, doing database work on the db
 * scheduler and reporting back on the main thread. The public move loads the path to the target
 * and rejects it if any moving id lies on that path, since that would put an element inside
 * itself. The private move then loads each element, checks that the last path element can be its
 * parent, shows a progress dialog through the listener and starts the parent change. Success fires
 * moveCompletedEvent, and a rejected location shows a message.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem_mover

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.common_library.viewmodel.CoreViewModel
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.LinkedList

class ElemMoverViewModel(
    application: Application,
    private val elemHelper: ElemHelper,
    private val pathHelper: PathHelper
) : CoreViewModel(application) {

    /**
     * Must be filled before move is called; with an empty list the path check passes and an empty
     * list reaches the dialog and the parent change.
     */
    var elemIds = LinkedList<Long>()
    val moveCompletedEvent = LiveEvent<Unit>()

    var listener: Listener? = null

    /**
     * Fails on the first moving id found in the path, so moving element 5 into a folder below 5
     * returns false.
     */
    private fun checkCanMove(path: LinkedList<Elem>): Boolean {
        elemIds.forEach {
            if (pathHelper.containsElem(it, path)) return false
        }
        return true
    }

    private fun move(newParent: Elem): Completable {
        return Observable.just(elemIds)
            .flatMapIterable { it }
            .flatMapMaybe { elemHelper.getElem(it) }
            .map {
                if (!ElemHelper.canBeParent(newParent, it))
                    throw CanNotMoveInLocationExeption()
                it
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                listener?.showChangeCircularProgressDialog(LinkedList(it))
                it
            }
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable { elemHelper.getElemWithChildrenInteractor(newParent).startChangeParent(it, newParent.id!!) }
    }

    fun move(newParentId: Long?) {
        pathHelper.getPath(newParentId)
            .map {
                if (!checkCanMove(it))
                    throw CanNotMoveInLocationExeption()
                it
            }
            .flatMapCompletable { move(it.last()) }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action { moveCompletedEvent.call() },
                Consumer {
                    // Any other error is only printed, so the user sees no message.
                    if (it is CanNotMoveInLocationExeption) {
                        showMessage(R.string.can_not_be_moved_to_this_location)
                    }
                    else {
                        it.printStackTrace()
                    }
                }
            )
    }

    interface Listener {
        fun showChangeCircularProgressDialog(elems: LinkedList<Elem>)
    }
}

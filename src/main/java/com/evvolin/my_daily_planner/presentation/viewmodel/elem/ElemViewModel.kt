/*
 * Base view model for screens that create or edit an elem, holding its name, color and the chain
 * of ancestors it will sit under. A parent is chosen through setParentId, which loads the ancestor
 * path on the database scheduler and hands it on the main thread to processInitializedPath. That
 * step checks the path against the elem from getElemForCheckPath, then stores it and its text
 * form, or shows a message. From construction on, the class listens to the delete events of nine
 * interactors. If a deleted elem lies on the path, the parent falls back to today's day, and
 * onCleared ends those subscriptions.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem

import android.app.Application
import android.graphics.Color

import androidx.lifecycle.MutableLiveData

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.common_library.viewmodel.CoreViewModel
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.LinkedList

/**
 * Subclasses must supply getElemForCheckPath and may override how a new path is accepted or how a
 * deleted ancestor is replaced.
 */
abstract class ElemViewModel(application: Application, protected val pathHelper: PathHelper, protected val elemHelper: ElemHelper): CoreViewModel(application) {
    var name = MutableLiveData<String>()
    /**
     * Ancestors ordered so that the last entry is the parent, as the parent getter reads
     * path.last; it is replaced whole, never edited in place here.
     */
    var path = LinkedList<ElemWithChildren>()
    /**
     * Text form of path built by pathHelper, refreshed only when a path is accepted.
     */
    val strPath = MutableLiveData<String>()

    val saveCompletedEvent = LiveEvent<Unit>()
    /**
     * Starts as white until a subclass copies a color from the parent or from a stored elem.
     */
    var color = MutableLiveData<Int>().also {
        it.value = Color.WHITE
    }

    private val deleteEventDisposables = CompositeDisposable()

    /**
     * The delete subscriptions start here, so they cover the whole life of the view model and stay
     * in deleteEventDisposables until onCleared.
     */
    init {
        name.value = ""

        observeToDeleteEvent()
    }

    /**
     * True once any path has passed processInitializedPath.
     */
    open fun isInited() = path.isNotEmpty()

    /**
     * Both rules must pass. For example, moving folder F under its own child C gives a path ending
     * in C that contains F's id, so the first rule rejects it.
     */
    private fun checkNewPath(path: LinkedList<ElemWithChildren>): Boolean{
        val elemForCheckPath = getElemForCheckPath()

        //Do not select the elem itself or one of its descendants as the parent
        if (pathHelper.containsElemWithChildren(elemForCheckPath.id, path)) {
            return false
        }
        //Do not allow to move Elem to inappropriate parent type
        if (!ElemHelper.canBeParent(path.last.elem, elemForCheckPath)) {
            return false
        }

        return true
    }

    protected open fun pathContainsSelf(path: LinkedList<ElemWithChildren>) = false

    /**
     * Its id drives the containment check and the elem itself is passed to canBeParent against the
     * new parent.
     */
    abstract fun getElemForCheckPath(): Elem

    /**
     * On rejection the previous path and strPath stay as they were. The Boolean lets overriding
     * classes skip their own follow-up work.
     */
    protected open fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean{
        return if (checkNewPath(path)) {
            this.path = path
            strPath.value = pathHelper.elemsWithChildrenToStrPath(path)
            true
        } else {
            showMessage(R.string.can_not_be_moved_to_this_location)
            false
        }
    }

    /**
     * Asynchronous: errors are only printed and leave the current path untouched, and the result
     * arrives on the main thread.
     */
    fun setParentId(parentId: Long) {
        pathHelper.getPathElemWithChildren(parentId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({path->
                    processInitializedPath(path)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * One subscription for each kind of interactor, nine in all, so a delete of any elem type is
     * seen.
     */
    private fun observeToDeleteEvent() {
        observeToDeleteEvent(
                elemHelper.dayWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.folderWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.taskWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.recurringFolderTemplateWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.recurringFolderWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.recurringTaskTemplateWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.recurringTaskWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.recurringSubtaskTemplateWithChildrenInteractor.deleteElemEvent)
        observeToDeleteEvent(
                elemHelper.recurringSubtaskWithChildrenInteractor.deleteElemEvent)
    }

    private fun observeToDeleteEvent(event: PublishSubject<Elem>) {
        // Delivered on the main thread because processDeleteElemEvent reads path, which is only
        // replaced on that thread.
        deleteEventDisposables.add(event.observeOn(AndroidSchedulers.mainThread()).subscribe({
            processDeleteElemEvent(it)
        }, {
            it.printStackTrace()
        }))
    }

    override fun onCleared() {
        // Disposed before super so no delete event reaches a cleared view model.
        deleteEventDisposables.dispose()
        super.onCleared()
    }

    private fun processDeleteElemEvent(elem: Elem) {
        // Matches by id against every ancestor including the parent, and stops at the first hit so
        // one event triggers one fallback.
        for(children in path){
            if(children.id == elem.id){
                setParentAfterDeletePathElem()
                break
            }
        }
    }

    /**
     * Loads the day for the current Date, then its path. A null day id makes the !! throw, which
     * ends in the error handler. The day path still goes through processInitializedPath, so if it
     * is rejected the message shows and the old path stays.
     */
    protected open fun setParentAfterDeletePathElem() {
        elemHelper.dayWithChildrenInteractor.getByDate(Date())
                .flatMap {
                    pathHelper.getPathElemWithChildren(it.id!!)
                }
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({path->
                    processInitializedPath(path)
                }, {
                    it.printStackTrace()
                })
    }

    val app: Application get() = getApplication()

    /**
     * Null until a first path is accepted.
     */
    val parent: ElemWithChildren?
        get() = if (path.isEmpty()) {
            null
        } else {
            path.last
        }

    val parentId: Long?
        get() = parent?.id
}

/*
 * Runs incremental element searches and puts the results in the inherited elements list. search
 * queues each non-empty query and, while findMode is false, starts processQueryList. That method
 * takes only the newest queued query and drops older ones. It then queries the task, folder and
 * three recurring interactors one after another on the database scheduler, joining their results
 * into one list. Each result arrives on the main thread, replaces elements and calls
 * processQueryList again, so the loop runs while queries keep arriving and ends one idle second
 * later by clearing findMode and notifying the listener.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel

import android.app.Application
import android.os.Handler
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenCommonInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemListViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class SearchViewModel(
    application: Application,
    clipboardHelper: ClipboardHelper,
    elemHelper: ElemHelper,
    dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
    folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
    recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
    recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
    recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
    recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor)
    : ElemListViewModel(application, clipboardHelper, elemHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor){
    /**
     * Holds queries typed while a search is running; the loop drains it and keeps only the last
     * entry.
     */
    private var queryList = LinkedList<String>()

    private fun processQueryList() {
        if(queryList.isEmpty()) {
            // Wait a second for new queries before leaving find mode
            Handler().postDelayed({
                // Checked again after the delay: a query added during that second keeps find mode
                // on and restarts processing instead of ending it.
                if(queryList.isEmpty()) {
                    findMode = false
                    listener?.onUpdatedData()
                } else {
                    processQueryList()
                }
            }, 1000)
        } else {
            findMode = true
            // Only the newest query is searched; for example, queued "a", "ab" and "abc" run a
            // single search for "abc" and drop the other two.
            val searchText = queryList.last
            queryList.clear()
            // Each step appends its matches to the list built so far, so results come out in the
            // order task, folder, recurring task, recurring subtask, recurring folder.
            search(taskWithFullChildrenInteractor, searchText, LinkedList())
                .flatMap {
                    search(folderWithFullChildrenInteractor, searchText, it)
                }
                .flatMap {
                    search(recurringTaskWithFullChildrenInteractor, searchText, it)
                }
                .flatMap {
                    search(recurringSubtaskWithFullChildrenInteractor, searchText, it)
                }
                .flatMap {
                    search(recurringFolderWithFullChildrenInteractor, searchText, it)
                }
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    processSearchResult(it)
                }, {
                    it.printStackTrace()

                    // On failure the list is emptied, but the loop still continues, so queued
                    // queries are still handled.
                    processSearchResult(LinkedList())
                })
        }
    }

    private var queryLastIndex = 0

    /**
     * Runs on the main thread; calling processQueryList here is what keeps the loop going after
     * each search.
     */
    private fun processSearchResult(searchResult: List<ElemWithFullChildren>) {
        elements.clear()
        elements.addAll(searchResult)

        processQueryList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun search(interactor: ElemWithFullChildrenInteractor?, searchText: String, foundElements: List<ElemWithFullChildren>): Single<List<ElemWithFullChildren>> {
        // Search is reached through the common interactor type, so each interactor passed in must
        // implement it.
        val commonInteractor = interactor as ElemWithFullChildrenCommonInteractor<ElemWithFullChildren, ElemWithFullChildren>
        return commonInteractor.search(searchText)
            .toObservable().flatMapIterable { it }
            .map{ it }
            .toList()
            .map {
                // Earlier matches come first: foundElements [a, b] with new matches [c] gives [a,
                // b, c].
                val searchResult = LinkedList<ElemWithFullChildren>(foundElements)
                searchResult.addAll(it)
                searchResult
            }
    }

    override fun deleteElem(position: Int) {
        val selectedElem = elements[position]

        // Search results form a flat list, so the parent may not be among them; in that case it is
        // loaded asynchronously before the delete.
        val parentElem = findById(selectedElem.parentId, position)
        if (parentElem != null) {
            deleteElem(parentElem, selectedElem.elem)
        } else {
            elemHelper.getElemWithFullChildren(selectedElem.parentId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    deleteElem(it, selectedElem.elem)
                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun startMoveElem(lastPosition: Int, newPosition: Int): Boolean {
        // Returns false for any pair of positions.
        return false
    }

    fun search(searchText: String) {
        // Empty text is dropped without being queued, so it never starts a search.
        if(searchText.isEmpty())
            return

        queryList.add(searchText)

        // A running loop picks up the new query by itself; starting another loop here would run
        // searches side by side.
        if(!findMode) {
            processQueryList()
        }
    }

    /**
     * Set true when a search starts and false only after a full second with no queued query;
     * search reads it to decide whether a loop must be started.
     */
    var findMode = false
}

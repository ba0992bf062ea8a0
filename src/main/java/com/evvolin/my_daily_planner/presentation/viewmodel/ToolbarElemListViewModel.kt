/*
 * Drives a toolbar shown above a list of elements: it turns the parent element currently on screen
 * into LiveData for the title, subtitle, strike-through, path, progress, menu and visibility, and
 * runs bulk actions on selected elements (delete, copy, paste, move to today or tomorrow).
 * processElemWithChildrenList sets up everything for a parent, including an asynchronous path
 * lookup that ends in processPath. The two processElemWithChildrenUpdated methods refresh only
 * part of that state. processNoParent resets the toolbar from the three WhenNoParent fields, so
 * those must be set before it is called. Database work runs on SchedulersHelper.db() and is
 * observed on the main thread, where LiveData is set, and errors are only printed.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.viewmodel.CoreViewModel
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.LinkedList

open class ToolbarElemListViewModel(
    application: Application,
    val dayWithChildrenInteractor: DayWithChildrenInteractor,
    val clipboardHelper: ClipboardHelper,
    val pathHelper: PathHelper,
    val elemHelper: ElemHelper
) : CoreViewModel(application) {
    //-------------------------------------------------------------------------------
    // Classes
    //-------------------------------------------------------------------------------
    data class ProgressData(val progress: Int, val text: String)

    //-------------------------------------------------------------------------------
    // Fields
    //-------------------------------------------------------------------------------
    var visibleAdditionItemStateWhenNoParent = false
    /**
     * These three settings are read only by processNoParent, so a change takes effect on its next
     * call.
     */
    var visibleBackButtonWhenNoParent = false
    var titleWhenNoParent = ""

    //-------------------------------------------------------------------------------
    // LiveData
    //-------------------------------------------------------------------------------
    val title = MutableLiveData<String>().also { it.value = "" }
    val titleStrikeState = MutableLiveData<Boolean>().also { it.value = false }
    val subtitle = MutableLiveData<String>().also { it.value = "" }
    val subtitleStrikeState = MutableLiveData<Boolean>().also { it.value = false }
    val subtitleVisibility = MutableLiveData<Boolean>().also { it.value = false }
    val path = MutableLiveData<String>().also { it.value = "" }
    val pathVisibility = MutableLiveData<Boolean>().also { it.value = false }
    /**
     * Unlike its neighbours this starts with no value and stays null until processNoParent or
     * processElemWithChildrenList sets it.
     */
    val backButtonVisibility = MutableLiveData<Boolean>()
    val logoVisibility = MutableLiveData<Boolean>().also { it.value = false }
    val progressBarVisibility = MutableLiveData<Boolean>().also { it.value = false }
    val menuVisibility = MutableLiveData<Boolean>().also { it.value = true }
    val addititonIconVisibility = MutableLiveData<Boolean>().also { it.value = false }
    val menuResId = MutableLiveData<Int>().also { it.value = R.menu.core_calendar_list_menu }
    /**
     * The "-" text is a placeholder shown until initProgressBarData runs for a parent.
     */
    val progressBarData = MutableLiveData<ProgressData>().also { it.value = ProgressData(0, "-") }

    //-------------------------------------------------------------------------------
    // Private functions
    //-------------------------------------------------------------------------------
    private fun deleteElem(elemWithChildren: ElemWithFullChildren): Completable {
        // The element for delete is taken from getClone() up front. The parent is then loaded by
        // parentId, and the interactor that elemHelper picks for that parent performs the delete.
        val elem = elemWithChildren.elem.getClone()
        return elemHelper.getElemWithChildren(elemWithChildren.parentId)
            .flatMapCompletable {
                elemHelper.getElemWithChildrenInteractor(it).delete(it, elem)
            }
    }

    /**
     * Maps each entry through getClone, keeping order; an empty list gives an empty list.
     */
    private fun elemWithFullChildrenListToElemList(elems: LinkedList<ElemWithFullChildren>) : LinkedList<Elem>{
        val result = LinkedList<Elem>()
        elems.forEach {
            result.add(it.elem.getClone())
        }

        return result
    }

    /**
     * Drives both titleStrikeState and subtitleStrikeState, so title and subtitle are always
     * struck together.
     */
    private fun getStrikeState(parent: ElemWithFullChildren): Boolean{
        // The system folders with ids -101 and -100 are never struck through
        return if (parent.id == -101L || parent.id == -100L){
            false
        }else {
            // Folder-like parents are struck only when completed and holding at least one child,
            // so a completed but empty folder is shown plain.
            if (parent is FolderWithFullChildren || parent is RecurringFolderWithFullChildren || parent is RecurringFolderTemplateWithFullChildren){
                parent.isCompleted() && parent.childCount() > 0
            }else{
                // Days are never struck, whatever their completion.
                if (parent is DayWithFullChildren){
                    false
                }else{
                    parent.isCompleted()
                }
            }
        }
    }

    /**
     * With 3 of 4 children completed and getProgress returning 75, the text reads "3 / 4  ( 75%
     * )".
     */
    private fun initProgressBarData(parent: ElemWithFullChildren) {
        var progressDataText =
            "${parent.getCompletedCount()} / ${parent.childCount()}  ( ${parent.getProgress()}% )"
        // A recurring count of -1 replaces the text with an infinity sign, while the bar value
        // still comes from getProgress.
        if (parent is RecurringTaskTemplateWithFullChildren && parent.getRecurringTaskCount() == -1) {
            progressDataText = "\u221E"
        }
        progressBarData.value = ProgressData(parent.getProgress(), progressDataText)
    }

    private fun initSubtitle(parent: ElemWithFullChildren) {
        subtitle.value = elemHelper.getElemDescription(parent.elem)
        // subtitle was assigned just above, so the subtitle row is hidden exactly when the
        // description is empty.
        subtitleVisibility.value = subtitle.value!!.isNotEmpty()
        subtitleStrikeState.value = getStrikeState(parent)
    }

    private fun initTitle(parent: ElemWithFullChildren) {
        var elemName = elemHelper.getElemName(parent.elemWithChildren)
        // For a day the element name is replaced by its formatted date, and the localized "today"
        // string is put in front when that date is today.
        if (parent is DayWithFullChildren) {
            elemName =
                Sf.toLongStrDateWithoutYearWithShortDayOfWeek(getApplication(), parent.date)
            if (Sf.isToday(parent.date)) {
                elemName =
                    "${getApplication<Application>().getString(R.string.today)}, $elemName"
            }
        }
        titleStrikeState.value = getStrikeState(parent)
        title.value = elemName
    }

    /**
     * Finds the day for the date, then re-parents all elements under that day's id. The
     * subscription is not kept, so the move runs to completion or error on its own.
     */
    private fun moveToDate(elemsWithFullChildren: LinkedList<ElemWithFullChildren>, date: Date) {
        val elems = elemWithFullChildrenListToElemList(elemsWithFullChildren)

        dayWithChildrenInteractor.dayInteractor
            .getByDate(date)
            .flatMapCompletable { day -> dayWithChildrenInteractor.startChangeParent(elems, day.id) }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { error -> error.printStackTrace() }
            )
    }

    /**
     * True when no other selected element is the parent of elem or holds elem's parent anywhere
     * deeper in its tree. Example: with folder F and its child T both selected, T.parentId equals
     * F.id, so T gets false and only F is kept.
     */
    private fun needDeleteElem(
        elem: ElemWithFullChildren,
        elems: LinkedList<ElemWithFullChildren>
    ) : Boolean{
        return elems.none {
            it != elem && (it.id == elem.parentId || it.deepFindById(elem.parentId) != null)
        }
    }
    //-------------------------------------------------------------------------------
    // Public functions
    //-------------------------------------------------------------------------------
    open fun processNoParent() {
        backButtonVisibility.value = visibleBackButtonWhenNoParent
        progressBarVisibility.value = false
        subtitleVisibility.value = false
        pathVisibility.value = false
        menuVisibility.value = true
        logoVisibility.value = false
        addititonIconVisibility.value = visibleAdditionItemStateWhenNoParent
        titleStrikeState.value = false
        subtitleStrikeState.value = false
        title.value = titleWhenNoParent
        menuResId.value = R.menu.core_calendar_list_menu
    }

    fun processElemWithChildrenList(parent: ElemWithFullChildren) {
        // Checked in order: day menu first, then the system folders -100 and -101, and every other
        // parent gets the generic menu.
        menuResId.value =
            if (parent is DayWithFullChildren) R.menu.day_menu else if (parent.id == -100L || parent.id == -101L) R.menu.system_recurring_folder_with_children_menu else R.menu.elem_with_children_menu
        backButtonVisibility.value = true
        menuVisibility.value = true
        logoVisibility.value = false
        // The addition icon is offered only when the parent is a recurring task template.
        addititonIconVisibility.value = parent is RecurringTaskTemplateWithFullChildren
        progressBarVisibility.value = true
        initProgressBarData(parent)
        initTitle(parent)
        initSubtitle(parent)

        // The path arrives asynchronously, so until processPath runs the path LiveData keeps
        // whatever value it held before.
        pathHelper.getPath(parent.id)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { path -> processPath(path) },
                { error -> error.printStackTrace() })


    }

    /**
     * Refreshes progress, title and subtitle but leaves the menu, visibility and path untouched.
     */
    fun processElemWithChildrenUpdatedItem(parent: ElemWithFullChildren) {
        initProgressBarData(parent)
        initTitle(parent)
        initSubtitle(parent)
    }

    /**
     * Same as the item update but without the progress bar.
     */
    fun processElemWithChildrenUpdatedParent(parent: ElemWithFullChildren) {
        initTitle(parent)
        initSubtitle(parent)
    }

    fun processPath(path: LinkedList<Elem>) {
        // The list must hold at least one entry, because LinkedList.removeLast throws on an empty
        // list. With a single entry, nothing remains and the path row is hidden.
        path.removeLast()
        if (path.isEmpty()) {
            this.path.value = ""
            pathVisibility.value = false
        } else {
            this.path.value = pathHelper.elemsToStrPath(path)
            pathVisibility.value = true
        }
    }

    /**
     * Filters with needDeleteElem in input order, so an element nested under another selected
     * element is dropped and only the outermost ones are kept.
     */
    fun prepareElemsBeforeDelete(elems: LinkedList<ElemWithFullChildren>) : LinkedList<ElemWithFullChildren> {
        val result = LinkedList<ElemWithFullChildren>()
        elems.forEach {
            if (needDeleteElem(it, elems)){
                result.add(it)
            }
        }

        return result
    }

    fun deleteElems(elems: LinkedList<ElemWithFullChildren>) {
        // Each element's delete is merged into one Completable that finishes when all deletes
        // finish; the first failure ends it and is only printed.
        Observable
            .just(elems)
            .flatMapIterable { it }
            .flatMapCompletable { deleteElem(it) }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { error -> error.printStackTrace() }
            )
    }

    fun addToClipboard(elems: LinkedList<ElemWithFullChildren>){
        clipboardHelper.copy(elems)
        showMessage(R.string.copiedToClipboard)
    }

    fun paste(parent:ElemWithFullChildren?){
        // With no parent there is nowhere to paste, so the call does nothing.
        if (parent == null) return

        // Checked before any database work; a refused location only shows a message and pastes
        // nothing.
        if (!clipboardHelper.canPasteToParent(parent.elem)){
            showMessage(R.string.can_not_be_paste_to_this_location)
            return
        }

        clipboardHelper
            .paste(parent.elemWithChildren)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { error -> error.printStackTrace() }
            )
    }

    fun moveToToday(elems: LinkedList<ElemWithFullChildren>) {
        // Date() is the current moment, which getByDate resolves to a day.
        moveToDate(elems, Date())
    }

    fun moveToTomorrow(elems: LinkedList<ElemWithFullChildren>){
        moveToDate(elems, Sf.tomorrow)
    }
}

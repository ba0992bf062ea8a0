/*
 * Drives the toolbar of an element list screen through LiveData fields (title, subtitle,
 * visibility flags, menu resource, progress bar) and runs clipboard, delete and move-to-day
 * actions on chosen elements. Each process method rewrites some of the shared LiveData fields for
 * one screen state: the calendar root, a parent's children, an updated parent or item, or a
 * navigation path. Actions that change data build RxJava chains that run on the db scheduler,
 * return to the main thread and only print errors. prepareElemsBeforeDelete trims a selection so
 * that no element is deleted along with an ancestor that is also selected.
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
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.Date
import java.util.LinkedList

open class MainElemListViewModel(
    application: Application,
    val dayWithChildrenInteractor: DayWithChildrenInteractor,
    val clipboardHelper: ClipboardHelper,
    val pathHelper: PathHelper,
    val elemHelper: ElemHelper)
        : CoreViewModel(application) {

    /**
     * Value pushed to the progress bar: the percent and the label shown with it.
     */
    data class ProgressData(val progress: Int, val text: String)


    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val subtitleVisibility = MutableLiveData<Boolean>()
    val backButtonVisibility = MutableLiveData<Boolean>()
    val logoVisibility = MutableLiveData<Boolean>()
    val progressBarVisibility = MutableLiveData<Boolean>()
    val menuVisibility = MutableLiveData<Boolean>()
    val addititonIconVisibility = MutableLiveData<Boolean>()
    val menuResId = MutableLiveData<Int>()
    val progressBarData = MutableLiveData<ProgressData>()



    /**
     * Defaults before any process method runs; backButtonVisibility is not set here, so it holds
     * no value until one of them does.
     */
    init {
        title.value = ""
        subtitle.value = ""
        subtitleVisibility.value = false
        logoVisibility.value = false
        progressBarVisibility.value = false
        menuVisibility.value = true
        addititonIconVisibility.value = false
        menuResId.value = R.menu.core_calendar_list_menu
        progressBarData.value = ProgressData(0, "-")
    }

    /**
     * Open so a subclass can call it and then override single fields.
     */
    open fun processCoreCalendarList(){
        backButtonVisibility.value = false
        progressBarVisibility.value = false
        subtitleVisibility.value = false
        menuVisibility.value = true
        logoVisibility.value = false
        addititonIconVisibility.value = true
        title.value = getApplication<Application>().getString(R.string.home)
        menuResId.value = R.menu.core_calendar_list_menu
    }

    /**
     * Days get day_menu, the element with id -100 gets the system recurring folder menu, and all
     * others get the generic menu.
     */
    fun processElemWithChildrenList(parent: ElemWithFullChildren) {
        //отображается список дочерних элементов
        if(parent is DayWithFullChildren)
            menuResId.value = R.menu.day_menu
        else
            when(parent.id){
                // id of the system recurring folder
                -100L ->
                    menuResId.value = R.menu.system_recurring_folder_with_children_menu
                else ->
                    menuResId.value = R.menu.elem_with_children_menu
            }

        backButtonVisibility.value = true
        menuVisibility.value = true
        logoVisibility.value = false
        // The addition icon shows only when the parent is a recurring task template.
        addititonIconVisibility.value = parent is RecurringTaskTemplateWithFullChildren

        progressBarVisibility.value = true
        initProgressBarData(parent)

        initTitle(parent)
    }

    /**
     * Starts from elemHelper's name; for a day it is replaced by the formatted date, with the
     * localized word for today in front when the date is today.
     */
    private fun initTitle(parent: ElemWithFullChildren) {
        var title = elemHelper.getElemName(parent.elemWithChildren)
        if(parent is DayWithFullChildren){
            title = Sf.toLongStrDateWithoutYearWithShortDayOfWeek(getApplication<Application>(), parent.date)
            if(Sf.isToday(parent.date)){
                title = "${getApplication<Application>().getString(R.string.today)}, $title"
            }
        }
        this.title.value = title
    }

    fun processElemWithChildrenUpdatedParent(parent: ElemWithFullChildren) {
        initTitle(parent)
    }

    fun processElemWithChildrenUpdatedItem(parent: ElemWithFullChildren) {
        initProgressBarData(parent)
    }

    /**
     * Removes the last element, the current parent, from the caller's list in place, so only
     * ancestors appear: [A, B, C] gives a subtitle for [A, B], while [A] leaves an empty, hidden
     * subtitle. The list must not be empty, because removeLast throws NoSuchElementException.
     */
    fun processPath(path: LinkedList<ElemWithFullChildren>) {
        path.removeLast()
        if(path.isEmpty()){
            subtitle.value = ""
            subtitleVisibility.value = false
        }else{
            subtitle.value = pathHelper.elemsWithFullChildrenToStrPath(path)
            subtitleVisibility.value = true
        }
    }

    private fun initProgressBarData(parent: ElemWithFullChildren) {
        val progress = parent.getProgress()
        // With 3 of 5 children completed and a progress of 60 this reads "3 / 5  ( 60% )".
        val strCounter = "${parent.getCompletedCount()} / ${parent.childCount()}  ( $progress% )"
        val text =
            if(parent is RecurringTaskTemplateWithFullChildren && parent.getRecurringTaskCount() == -1){
                "\u221e"
            }else{
                strCounter
            }
        progressBarData.value = ProgressData(progress, text)
    }

    /**
     * Does nothing when parent is null and shows a message when the clipboard rejects this parent;
     * otherwise the paste runs on the db scheduler.
     */
    fun paste(parent: ElemWithFullChildren?) {
        if(parent == null) return
        if(!clipboardHelper.canPasteToParent(parent.elem)){
            showMessage(R.string.can_not_be_paste_to_this_location)
            return
        }
        clipboardHelper.paste(parent.elemWithChildren)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {  }, Consumer { it.printStackTrace() })
    }

    // An elem is deleted by itself only if none of its ancestors is in the list too
    private fun needDeleteElem(elem: ElemWithFullChildren, elems: LinkedList<ElemWithFullChildren>): Boolean {
        // Skips the elem when another member is its direct parent or when deepFindById finds its
        // parent inside that member; a selected grandchild C of a selected A is dropped because A
        // contains C's parent.
        return elems.none { it != elem && (it.id == elem.parentId || it.deepFindById(elem.parentId) != null) }
    }

    fun addToClipboard(elems: LinkedList<ElemWithFullChildren>) {
        clipboardHelper.copy(elems)
        showMessage(R.string.copiedToClipboard)
    }

    /**
     * Keeps the input order and drops every nested selection, so deleteElems never deletes a child
     * and then its ancestor.
     */
    fun prepareElemsBeforeDelete(elems: LinkedList<ElemWithFullChildren>): LinkedList<ElemWithFullChildren> {
        return LinkedList<ElemWithFullChildren>().apply {
            elems.forEach { if(needDeleteElem(it, elems)) add(it) }
        }
    }

    /**
     * Each element becomes its own Completable; flatMapCompletable subscribes to all of them
     * without ordering, and the first error ends the chain.
     */
    fun deleteElems(elems: LinkedList<ElemWithFullChildren>){
        Observable.just(elems)
            .flatMapIterable { it }
            .flatMapCompletable { deleteElem(it) }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action { }, Consumer { it.printStackTrace() })
    }

    /**
     * Clones the elem before the async lookup, then loads the parent by parentId and asks the
     * interactor that elemHelper picks for that parent to delete the clone.
     */
    private fun deleteElem(elemWithChildren: ElemWithFullChildren): Completable {
        val elem = elemWithChildren.elem.getClone()
        return elemHelper.getElemWithChildren(elemWithChildren.parentId)
            .flatMapCompletable {
                elemHelper.getElemWithChildrenInteractor(it).delete(it, elem)
            }
    }

    fun moveToTomorrow(elems: LinkedList<ElemWithFullChildren>){
        moveToDate(elems, Sf.tomorrow)
    }

    fun moveToToday(elems: LinkedList<ElemWithFullChildren>) {
        moveToDate(elems, Date())
    }

    /**
     * Clones the elems, looks up the day for the date and re-parents them under that day through
     * startChangeParent.
     */
    private fun moveToDate(elemsWithFullChildren: LinkedList<ElemWithFullChildren>, date: Date) {
        val elems = elemWithFullChildrenListToElemList(elemsWithFullChildren)
        dayWithChildrenInteractor.dayInteractor.getByDate(date).flatMapCompletable { tomorrow ->
            val parentId = tomorrow.id
            dayWithChildrenInteractor.startChangeParent(elems, parentId)
        }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {  }, Consumer { it.printStackTrace() })
    }

    /**
     * Returns clones, not the elems held by the given wrappers.
     */
    private fun elemWithFullChildrenListToElemList(elems: LinkedList<ElemWithFullChildren>): LinkedList<Elem> {
        val result = LinkedList<Elem>()
        elems.forEach { result.add(it.elem.getClone()) }
        return result
    }

}

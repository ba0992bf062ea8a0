/*
 * Holds a list of tree nodes and fills it by fetching DayNode values for date ranges through
 * dayInteractor. loadAround replaces the list with days centred on a date, while loadNext and
 * loadPrevious extend it by getDayCount days after the last day or before the first one. Fetches
 * run on a scheduler from SingletonProvider and deliver on the Android main thread. There,
 * addElems or prependElems insert the results, call a hook for each element and report one block
 * insertion to the listener. The loading flag is set when a fetch starts, and loadNext and
 * loadPrevious do nothing while it is set.
 */
package app.copy

import android.app.Application
import app.selrebex.BaseElemListPresenter
import app.helper.ClipboardHelper
import app.helper.ElemHelper
import app.interactor.SelreBexRepository
import app.interactor.FolderWithFullChildrenInteractor
import app.interactor.TaskWithFullChildrenInteractor
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor
import app.recurring.RecurringFolderWithFullChildrenInteractor
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor
import app.recurring.RecurringTaskWithFullChildrenInteractor
import app.recurring.SubtaskTemplateTreeSource
import app.recurring.SubtaskTreeSource
import app.tree.DayNode
import app.tree.TreeNode
import app.ui.SingletonProvider
import app.util.CalendarUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

/**
 * Presenter that loads days by date ranges and appends or prepends them to its elements.
 */
open class ElemsListPresenter(application: Application, clipboardHelper: ClipboardHelper, elemHelper: ElemHelper, dayWithFullChildrenInteractor: SelreBexRepository, folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor, taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource, recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource, recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor) : BaseElemListPresenter(application, clipboardHelper, elemHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor) {

    /**
     * Default span of one fetch; subclasses may override getDayCount.
     */
    private var dayCount = 15
    /**
     * Guards loadNext and loadPrevious against overlapping fetches. It is set by loadRange,
     * cleared in doFinally and also writable through setLoading.
     */
    private var loading = false
    private var listener: ElemsListener? = null

    /**
     * Scans from the end and skips entries that are not DayNode, so nodes after the last day do
     * not hide its date; returns null when there is no day.
     */
    private fun findLastDate(): Date? {
        for (index in elements.size - 1 downTo 0) {
            val elem = elements[index]
            if (elem is DayNode)
                return elem.date
        }
        return null
    }

    protected open fun addElems(elems: List<TreeNode>) {
        val oldSize = elements.size
        for (elem in elems) {
            elements.add(elem)
            onElemAdded()
        }
        // Notifies once for the whole batch, starting at the old size; the sublist covers
        // everything added since, including any nodes inserted by onElemAdded.
        listener?.onElemsInserted(oldSize, elements.subList(oldSize, elements.size))
    }

    /**
     * Linear search on the exact millisecond value, so date must be the same instant used for the
     * stored days.
     */
    fun findDay(date: Date): DayNode? {
        for (elem in elements)
            if (elem is DayNode && elem.date.time == date.time)
                return elem
        return null
    }

    fun isLoading() = loading

    open fun getDayCount() = dayCount

    fun findToday(): DayNode? {
        val today = CalendarUtils.startOfDay(Date())
        return findDay(today)
    }

    fun indexOfToday(): Int {
        // The elvis return gives -1 when today is not loaded.
        return elements.indexOf(findToday() ?: return -1)
    }

    /**
     * Takes half of getDayCount on each side, rounded down: with 15, the range is date minus 7 to
     * date plus 7. The list is cleared only when the result arrives, and errors are only printed.
     */
    fun loadAround(date: Date) {
        loading = true
        loadRange(
                CalendarUtils.minusDays(date, getDayCount() / 2),
                CalendarUtils.plusDays(date, getDayCount() / 2))
                .subscribe({
                    elements.clear()
                    addElems(it!!)
                }, { it.printStackTrace() })
    }

    fun loadNext() {
        if (loading)
            return

        val lastDate = findLastDate()

        // Nothing is loaded when there is no day yet. Otherwise the next getDayCount days follow
        // the last one; for example, last day the 10th with 15 gives the 11th to the 25th.
        if (lastDate != null) {
            loadRange(
                    CalendarUtils.plusDays(lastDate, 1),
                    CalendarUtils.plusDays(lastDate, getDayCount()))
                    .subscribe({ addElems(it!!) }, { it.printStackTrace() })
        }
    }

    fun loadPrevious() {
        if (loading)
            return

        // Requires the first element to be a DayNode. The range ends one day before it; for
        // example, first day the 20th with 15 gives the 5th to the 19th.
        val firstDay = elements[0] as DayNode
        val finishDate = CalendarUtils.minusDays(firstDay.date, 1)
        val startDate = CalendarUtils.minusDays(firstDay.date, getDayCount())

        loadRange(startDate, finishDate).subscribe({ prependElems(it!!) }, { it.printStackTrace() })
    }

    protected open fun prependElems(elems: List<TreeNode>) {
        // Inserting the reversed list at index 0 one by one keeps the original order: [a, b, c]
        // goes in as c, then b, then a, giving a, b, c ahead of the old elements.
        val reversedElems = elems.reversed()

        val oldSize = elements.size
        for (elem in reversedElems) {
            elements.add(0, elem)
            onElemPrepended()
        }
        val newSize = elements.size
        // The count newSize - oldSize includes any nodes inserted by onElemPrepended.
        listener?.onElemsInserted(0, elements.subList(0, newSize - oldSize))
    }

    /**
     * Sets loading before the fetch. Results are observed on the main thread, so the list is
     * changed only there.
     */
    private fun loadRange(startDate: Date, finishDate: Date): Single<List<DayNode>> {
        loading = true
        return dayInteractor.loadElemsBetween(startDate, finishDate)
                .doFinally { loading = false }
                .subscribeOn(SingletonProvider.instance.definition)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun setListener(listener: ElemsListener?) {
        this.listener = listener
        // Also registers the listener as the base view.
        setView(listener)
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    protected open fun onElemAdded() {
        // Passes the index of the element just appended to insertChildrenAt.
        insertChildrenAt(elements.lastIndex)
    }

    protected open fun onElemPrepended() {
        insertChildrenAt(0)
    }

    interface ElemsListener : BaseElemListPresenter.ElemListView {

        fun onElemsInserted(index: Int, elems: List<TreeNode>)
    }
}

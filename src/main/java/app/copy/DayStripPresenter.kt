/*
 * Feeds a calendar strip with per-day items built from loaded DayNode elements. getDayViews
 * answers at once when the whole requested range is already in elements. Otherwise it queues the
 * range, and the base class loads getDayCount (35) more days before or after the loaded block.
 * Each finished append or prepend calls processPendingRanges again, which takes the newest queued
 * range and starts at most one further load, so a far-off range is reached in repeated 35-day
 * steps. Child insertion is turned off, so elements stays a flat list of DayNode values, which the
 * casts here rely on.
 */
package app.copy

import android.app.Application
import android.content.Context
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
import app.util.CalendarUtils
import com.evvolin.customcalendar.calendar_view.DayView
import java.util.Date
import java.util.LinkedList

open class DayStripPresenter(application: Application, clipboardHelper: ClipboardHelper, elemHelper: ElemHelper, dayWithFullChildrenInteractor: SelreBexRepository, folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor, taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource, recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource, recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor) : ElemsListPresenter(application, clipboardHelper, elemHelper, dayWithFullChildrenInteractor, folderWithFullChildrenInteractor, taskWithFullChildrenInteractor, recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor, recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor, recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor) {

    /**
     * Returned by getDayCount, so every load by the base class spans this many days; for example,
     * loadAround covers date minus 17 to date plus 17.
     */
    private var visibleDays = 35
    /**
     * Ranges that were requested but not yet loaded, used as a stack so the newest is taken first.
     */
    private val pendingRanges = LinkedList<Pair<Date, Date>>()

    private fun daysBetween(startDate: Date, finishDate: Date): LinkedList<DayNode> {
        // Positions are found by exact millisecond match, so the bounds must be the same instants
        // stored in the DayNode values. A missing bound gives indexOf(null), which is -1. With a
        // missing start the loop begins at -1 and the bounds check drops that index; with a
        // missing finish the range is empty.
        val startIndex = elements.indexOf(elements.firstOrNull { (it as DayNode).date.time == startDate.time })
        val finishIndex = elements.indexOf(elements.firstOrNull { (it as DayNode).date.time == finishDate.time })

        val days = LinkedList<DayNode>()

        for (index in startIndex..finishIndex)
            if (index >= 0 && index < elements.size)
                days.add(elements[index] as DayNode)

        return days
    }

    private fun lastDate() =
            (elements.last as DayNode).date

    private fun firstDate() =
            (elements[0] as DayNode).date

    /**
     * Processing starts only when no load is running; otherwise the range waits until addElems or
     * prependElems finishes.
     */
    private fun queueRange(startDate: Date, finishDate: Date) {
        pendingRanges.add(Pair(startDate, finishDate))

        if (!isLoading())
            processPendingRanges()
    }

    private fun processPendingRanges() {
        if (pendingRanges.isEmpty())
            return

        var range: Pair<Date, Date>
        // Ranges already covered are dropped. The first uncovered one triggers a single load and
        // the loop ends, leaving older entries for the next pass. The chosen range is removed
        // before loading, so it is not retried unless it is queued again.
        while (!pendingRanges.isEmpty()) {
            range = pendingRanges.removeLast()

            if (isRangeLoaded(range.first, range.second))
                continue

            // A range that starts before the first loaded day extends the list backward; any other
            // range, including one that runs past the last day, extends it forward.
            if (range.first.time < firstDate().time)
                loadPrevious()
            else
                loadNext()

            break
        }
    }

    /**
     * True only when both requested bounds lie within the first and last loaded dates, inclusive;
     * elements must not be empty.
     */
    private fun isRangeLoaded(startDate: Date, finishDate: Date): Boolean {
        val firstDate = firstDate()
        val lastDate = lastDate()
        return firstDate.time <= startDate.time && lastDate.time >= finishDate.time
    }

    /**
     * Empty elements give an empty list without queuing, so nothing is fetched until loadAround
     * fills the list. An uncovered range also yields an empty list, and the caller gets those days
     * on a later call once the loads have arrived.
     */
    fun getDayViews(context: Context, startDate: Date, finishDate: Date): LinkedList<DayView.DayItem> {
        if (elements.isEmpty())
            return LinkedList()

        val dayViews = LinkedList<DayView.DayItem>()
        if (isRangeLoaded(startDate, finishDate)) {
            for (day in daysBetween(startDate, finishDate))
                dayViews.add(createDayView(context, day))
        } else {
            queueRange(startDate, finishDate)
        }

        return dayViews
    }

    /**
     * Each completed load rechecks the queue so the next missing range can be fetched.
     */
    override fun addElems(elems: List<TreeNode>) {
        super.addElems(elems)
        processPendingRanges()
    }

    override fun getDayCount(): Int {
        return visibleDays
    }

    override fun prependElems(elems: List<TreeNode>) {
        super.prependElems(elems)
        processPendingRanges()
    }

    /**
     * Visible children are those not hidden, so a day with none visible takes the first branch
     * because 0 == 0. For example, 4 visible with 4 completed takes the first color, 1 completed
     * the second, and 0 completed the last.
     */
    protected open fun createDayView(context: Context, day: DayNode): DayView.DayItem {
        val completedCount = day.countCompleted()
        val visibleCount = day.childCount - day.countHidden()

        val color: Int

        // theme color attributes for the day state
        if (completedCount == visibleCount) {
            color = CalendarUtils.getColor(context, 2130968683)
        } else if (completedCount > 0) {
            color = CalendarUtils.getColor(context, 2130969667)
        } else if (completedCount != 0) {
            color = 0xff000000.toInt()
        } else color = CalendarUtils.getColor(context, 2130968684)

        return DayView.DayItem(visibleCount, color)
    }

    override fun refreshParent(parent: TreeNode) {
    }

    /**
     * These empty overrides skip the base insertChildrenAt calls, so only DayNode values enter
     * elements.
     */
    override fun onElemAdded() {
    }

    override fun onElemPrepended() {
    }
}

/*
 * Keeps the header state for a screen that shows one tree node: icon, title, subtitle, progress
 * text, path, and the enable and visibility flags. showElement fills these for a node and starts a
 * path lookup whose result later sets pathText and hasParent. refreshInfo and updateInfo redo only
 * the progress, title and status parts. resetState and resetToDefault put the flags back to two
 * different default sets. The clipboard, move and delete actions copy node data before passing it
 * to the helpers and report errors only by printing stack traces.
 */
package app.feature

import android.app.Application
import androidx.lifecycle.A_2
import app.R
import app.checklist.BaseItem
import app.domain.changes.ScheduleRepository
import app.tree.DayNode
import app.tree.FolderNode
import app.tree.TreeNode
import app.viewmodels.MessageViewModel
import helpers.ClipboardHelper
import helpers.ElemHelper
import helpers.PathHelper
import utils.CalendarUtils
import nodes.GoalElement
import nodes.RecurringFolderNode
import nodes.RecurringTaskTemplateNode
import app.ui.SingletonProvider
import java.util.Date
import java.util.LinkedList

open class TaskListViewModel(application: Application,
                        private val dayWithChildrenInteractor: ScheduleRepository,
                        private val clipboardHelper: ClipboardHelper,
                        private val pathHelper: PathHelper,
                        private val elemHelper: ElemHelper
) : MessageViewModel(application) {

    /**
     * progress is a percentage; text looks like "3 / 5  ( 60% )", or the infinity sign for endless
     * templates.
     */
    data class ProgressData(val progress:Int, val text: String)

    /**
     * These starting values are what the screen shows before showElement or a reset runs.
     */
    val titleText = A_2<String>().apply { o("") }
    val movable = A_2<Boolean?>().apply { o(false) }
    val subtitleText = A_2<String>().apply { o("") }
    val pasteVisible = A_2<Boolean>().apply { o(false) }
    val removeVisible = A_2<Boolean>().apply { o(false) }
    val pathText = A_2<String>().apply { o("") }
    val hasParent = A_2<Boolean>().apply { o(false) }
    val progressVisible = A_2<Boolean>()
    val loading = A_2<Boolean>()
    val pasteEnabled = A_2<Boolean>().apply { o(false) }
    val refreshing = A_2<Boolean?>().apply { o(false) }
    val addEnabled = A_2<Boolean?>().apply { o(true) }
    val deleteEnabled = A_2<Boolean?>().apply { o(false) }
    val moveEnabled = A_2<Boolean?>().apply { o(false) }
    val editVisible = A_2<Boolean?>().apply { o(false) }
    val iconRes = A_2<Int?>().apply { o(R.drawable.task_ic) }
    val progressData = A_2<ProgressData?>().apply { o(ProgressData(0, "-")) }

    /**
     * Both resets show title instead of a node title; selectionMode drives editVisible and
     * reloadPending drives progressVisible in resetState.
     */
    var title = ""
    var selectionMode = false
    var reloadPending = false

    fun showElement(parent: TreeNode)
    {
        // DayNode is checked first, so a day node gets the day icon even if its id is one of the
        // reserved ones.
        iconRes.o(when {
            parent is DayNode -> R.drawable.day_ic
            parent.id == -100L -> R.drawable.fire_ic
            parent.id == -101L -> R.drawable.fire_ic
            else -> R.drawable.node_ic
        })

        progressVisible.o(true)
        addEnabled.o(true)
        deleteEnabled.o(false)
        moveEnabled.o(false)
        pasteEnabled.o(false)
        editVisible.o(parent is RecurringTaskTemplateNode)
        refreshing.o(true)

        updateProgress(parent)
        updateTitle(parent)
        updatePathAndStatus(parent)
        // The path arrives after the synchronous updates above; on error only the stack trace is
        // printed and pathText keeps its old value.
        pathHelper.pathOf(parent.id)
            .s(SingletonProvider.instance.definition)
            .p(y5.a_2.a())
            .q({updatePathText(it)}, {it.printStackTrace()})
    }

    private fun isMovable(node: TreeNode) : Boolean
    {
        // nodes with the reserved ids -101 and -100 can't be moved
        if (node.id == -101L || node.id == -100L)
            return false

        // A complete folder with no children can't be moved; day nodes never can.
        return when(node) {
            is FolderNode, is RecurringFolderNode,
            is GoalElement -> node.isComplete && node.childCount > 0
            is DayNode -> false
            else -> node.isComplete
        }
    }

    private fun updateProgress(node: TreeNode) {
        val completed = node.countCompleted()
        val count = node.childCount
        val progress = node.progress

        // For templates the denominator is repeatCount: 2 completed of repeatCount 5 at 40 gives
        // "2 / 5  ( 40% )".
        val startedCount = when(node) {
            is RecurringTaskTemplateNode -> node.repeatCount
            else -> count
        }

        var text = "$completed / $startedCount  ( $progress% )"
        // a repeat count of -1 is shown as infinite
        if (node is RecurringTaskTemplateNode && node.repeatCount == -1)
            text = "\u221e"
        progressData.o(ProgressData(progress, text))
    }

    private fun updatePathAndStatus(node: TreeNode) {
        subtitleText.o(elemHelper.subtitleOf(node.data))
        removeVisible.o(subtitleText.f()!!.isNotEmpty())
        // Uses the same isMovable rule that updateTitle applies to movable.
        pasteVisible.o(isMovable(node))
    }

    private fun updateTitle(node: TreeNode)
    {
        val context = getApplication<Application>()

        // A day node's title becomes its formatted date, with the today string and a comma in
        // front when the date is today.
        var text = elemHelper.titleOf(node.element)
        if (node is DayNode) {
            text = CalendarUtils.formatDate(context, node.date)

            if (CalendarUtils.isToday(node.date))
                text = context.getString(R.string.today) + ", " + text
        }

        movable.o(isMovable(node))
        titleText.o(text)
    }

    /**
     * Same three updates as updateInfo; neither touches the flags or the path, unlike showElement.
     */
    fun refreshInfo(parent: TreeNode)
    {
        updateProgress(parent)
        updateTitle(parent)
        updatePathAndStatus(parent)
    }

    fun updateInfo(parent: TreeNode)
    {
        updateProgress(parent)
        updateTitle(parent)
        updatePathAndStatus(parent)
    }

    /**
     * Keeps add enabled and the task icon, unlike resetToDefault.
     */
    open fun resetState()
    {
        progressVisible.o(reloadPending)
        refreshing.o(false)
        removeVisible.o(false)
        hasParent.o(false)
        addEnabled.o(true)
        deleteEnabled.o(false)
        moveEnabled.o(false)
        pasteEnabled.o(false)
        editVisible.o(selectionMode)
        movable.o(false)
        pasteVisible.o(false)
        titleText.o(title)
        iconRes.o(R.drawable.task_ic)
    }

    /**
     * Mutates the caller's list by dropping its last item; a one-item path leaves pathText empty
     * and hasParent false, and an empty list throws NoSuchElementException.
     */
    fun updatePathText(path: LinkedList<BaseItem>) {
        path.removeLast()
        if (path.isEmpty())
        {
            pathText.o("")
            hasParent.o(false)
        }
        else
        {
            pathText.o(pathHelper.toText(path))
            hasParent.o(true)
        }
    }

    /**
     * Marks a reload as pending, leaves selection mode, disables add and clears the icon to null;
     * editVisible ends up false because selectionMode was just cleared.
     */
    open fun resetToDefault()
    {
        reloadPending = true
        selectionMode = false
        progressVisible.o(true)
        refreshing.o(false)
        removeVisible.o(false)
        hasParent.o(false)
        addEnabled.o(false)
        deleteEnabled.o(false)
        moveEnabled.o(false)
        pasteEnabled.o(false)
        editVisible.o(selectionMode)
        movable.o(false)
        pasteVisible.o(false)
        titleText.o(title)
        iconRes.o(null)
    }

    /**
     * Targets the day for the current Date(), while pasteElementsToday uses CalendarUtils.today().
     */
    fun pasteElementsNow(elems: LinkedList<TreeNode>)
    {
        moveElementsTo(elems, Date())
    }

    fun pasteElementsToday(elems: LinkedList<TreeNode>)
    {
        moveElementsTo(elems, CalendarUtils.today())
    }

    /**
     * Copies the nodes' data, loads the day for date, then moves the copies into that day by its
     * id; success does nothing further.
     */
    private fun moveElementsTo(nodes: LinkedList<TreeNode>, date: Date)
    {
        val commonTasks = toCommonTasks(nodes)
        dayWithChildrenInteractor.dayInteractor().loadDay(date)
            .j {dayWithChildrenInteractor.moveElements(commonTasks, it.id)}
            .s(SingletonProvider.instance.definition)
            .n(y5.a_2.a())
            .q({}, {it.printStackTrace()})
    }

    fun cutElements(elems: LinkedList<TreeNode>)
    {
        clipboardHelper.cut(elems)
        postMessageResource(R.string.cut)
    }

    /**
     * Pastes the clipboard into node's element; a null node is ignored, and paste_error is posted
     * when canPaste rejects node.data.
     */
    fun copyTaskPath(node: TreeNode?)
    {
        if (node == null)
            return

        if (clipboardHelper.canPaste(node.data).not()) {
            postMessageResource(R.string.paste_error)
            return
        }

        clipboardHelper.paste(node.element)
            .s(SingletonProvider.instance.definition)
            .n(y5.a_2.a())
            .q({}, {it.printStackTrace()})
    }

    /**
     * Runs every node in elems through deleteElementTree; failures are only printed.
     */
    fun deleteElements(elems: LinkedList<TreeNode>) {
        w5.i_2.u(elems)
            .p { it }
            .n { deleteElementTree(it) }
            .s(SingletonProvider.instance.definition)
            .n(y5.a_2.a())
            .q({}, {it.printStackTrace()})
    }

    /**
     * Removal works by loading the parent node and asking that parent's repository to moveChildTo
     * with a copy of the node's data, taken before any asynchronous step.
     */
    private fun deleteElementTree(node: TreeNode) : w5.a_2
    {
        val element = node.data.copy()
        return elemHelper.loadNode(node.parentId)
            .j {
                val repo = elemHelper.repositoryForNode(it)
                repo.moveChildTo(it, element)
            }
    }

    private fun toCommonTasks(nodes: LinkedList<TreeNode>): LinkedList<BaseItem>
    {
        val result = LinkedList<BaseItem>()
        for (node in nodes)
            result.add(node.data.copy())
        return result
    }

    // true when no other node in the list is the parent of current or contains its parent
    private fun isRootElement(current: TreeNode, nodes: LinkedList<TreeNode>) : Boolean
    {
        // With folder F id 7 and task T whose parentId is 7, T is excluded because F's id matches;
        // a deeper descendant is excluded through findById.
        return nodes.firstOrNull { it != current && (it.id == current.parentId || it.findById(current.parentId) != null) } == null
    }

    /**
     * Keeps the input order and compares each node with all the others.
     */
    fun filterRootElements(elems: LinkedList<TreeNode>) : LinkedList<TreeNode>
    {
        val filteredList = LinkedList<TreeNode>()
        for (node in elems)
        {
            if (isRootElement(node, elems)) {
                filteredList.add(node)
            }
        }
        return filteredList
    }
}

/*
 * Builds and edits the tree of items under a day, on top of AbstractTreeMover. Children of a node
 * come from four interactors keyed by the parent id: folders, tasks, recurring folders and
 * recurring tasks. Inserts, updates and deletes are routed by element type to the matching
 * interactor, and position changes go to all four in a fixed order. When a day is mapped to a
 * tree, its repeat rules are checked against the date, and RecurringSync adds a recurring task for
 * each matching rule that has none yet for that day.
 */
package app.domain.changes

import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.checklist.Day
import app.checklist.Folder
import app.checklist.Note
import app.checklist.Task
import app.domain.common.DayInteractor
import app.domain.common.ElemIdInteractor
import app.domain.common.FolderInteractor
import app.domain.common.NotifiableTaskRepository
import app.domain.common.TaskInteractor
import app.domain.recurring.RecurringFolder
import app.domain.recurring.RepeatRule
import app.domain.recurring.Task as RecurringTask
import app.errors.InvalidElementException
import app.recurring.sync.RecurringSync
import app.room.RoomDatabaseMaintenance
import app.styleable.Constants
import app.tasks.BasicTaskInteractor
import app.tasks.RecurringFolderInteractor
import app.tasks.TemplateTaskInteractor
import app.util.CalendarUtils
import java.util.Date
import java.util.LinkedList
import w5.o_2

class ScheduleRepository(
    private val dayInteractor: DayInteractor,
    private val folderInteractor: FolderInteractor,
    private val taskInteractor: TaskInteractor,
    private val recurringTaskTemplateInteractor: BasicTaskInteractor,
    private val recurringTaskInteractor: TemplateTaskInteractor,
    private val recurringFolderInteractor: RecurringFolderInteractor,
    repositoryManager: RoomDatabaseMaintenance,
    elemIdInteractor: ElemIdInteractor,
) : AbstractTreeMover<DayNode, Day>(repositoryManager, elemIdInteractor) {

    /**
     * Starts from queryDayTasks for the day, so a day mapped through mapElemToTree has its
     * matching repeat rules checked.
     */
    private fun toRecurringTasks(day: DayNode) =
        queryDayTasks(day).x(day).t()

    fun getDayInteractor() = dayInteractor

    // Daily rules in mode 0 or 1 are skipped for days further ahead than the limit.
    private fun completeDayRecurrence(day: DayNode, repeatRule: RepeatRule) =
        if (
            CalendarUtils.daysBetween(CalendarUtils.now(), day.date) > Constants.daysAheadLimit &&
            repeatRule.frequency == 1 &&
            (repeatRule.mode == 0 || repeatRule.mode == 1)
        ) w5.a_2.e()
        else recurringTaskInteractor
            .fetchTasks(day.date.time, repeatRule.id)
            .n { true }
            .c(false)
            .j { exists ->
                if (exists) w5.a_2.e()
                else RecurringSync.instance()
                    .addTemplateToDay(day, repeatRule)
            }

    /**
     * Reads repeat rules by the day's time in milliseconds, puts matchesDay into the chain, and
     * hands each rule to completeDayRecurrence, which adds nothing when a task already exists for
     * that rule and date.
     */
    private fun queryDayTasks(day: DayNode) =
        recurringTaskTemplateInteractor.getTasksList(day.date.time)
            .u()
            .p { rules -> rules }
            .i { repeatRule -> matchesDay(day, repeatRule) }
            .n { repeatRule -> completeDayRecurrence(day, repeatRule) }

    /**
     * The rule itself decides whether it covers the date; no calendar logic lives here.
     */
    private fun matchesDay(day: DayNode, repeatRule: RepeatRule) =
        repeatRule.matchesDate(day.date)

    /**
     * One LinkedList is shared by the whole chain. The lambdas append folders, then tasks, then
     * recurring folders, then recurring tasks, each loaded by parent.id, and the last step yields
     * that list, so children come grouped by kind in this order rather than mixed.
     */
    override fun fetchChildrenOf(parent: TreeNode): o_2<List<BaseItem>> =
        LinkedList<BaseItem>().let { list ->
            folderInteractor.loadFoldersByParent(parent.id)
                .o { list.addAll(it) }
                .i { taskInteractor.loadTasksByParent(parent.id) }
                .o { list.addAll(it) }
                .i { recurringFolderInteractor.loadRecurringFoldersByParent(parent.id) }
                .o { list.addAll(it) }
                .i { recurringTaskInteractor.loadRecurringTasksByParent(parent.id) }
                .o { list.addAll(it) }
                .o<List<BaseItem>> { list }
        }

    /**
     * Takes the tree from the base class and passes it to toRecurringTasks, so the day's recurring
     * tasks are checked before the tree is returned.
     */
    override fun mapElemToTree(elem: Day) =
        super.mapElemToTree(elem).i { toRecurringTasks(it) }

    /**
     * Folders and recurring folders return their own interactor's insert or save directly. Notes
     * and recurring tasks pick an interactor that is cast to NotifiableTaskRepository, and the
     * element is cast to Task, so a failing cast throws ClassCastException. Any other type throws
     * InvalidElementException before any write.
     */
    override fun persistNewElem(elem: BaseItem): w5.a_2 =
        (when (elem) {
            is Note -> taskInteractor
            is Folder -> return folderInteractor.insertFolder(elem)
            is RecurringTask -> recurringTaskInteractor
            is RecurringFolder -> return recurringFolderInteractor.saveFolder(elem)
            else -> throw InvalidElementException()
        } as NotifiableTaskRepository).saveTask(elem as Task)

    /**
     * The nullable id is passed on unchanged to loadDayById.
     */
    override fun queryElemById(id: Long?) = dayInteractor.loadDayById(id)
    /**
     * Only wraps the day in a DayNode; nothing is loaded here.
     */
    override fun toElemWithChildren(elem: Day): TreeNode = DayNode(elem)
    override fun persistElem(elem: BaseItem): w5.a_2 =
        (when (elem) {
            is Note -> taskInteractor
            is Folder -> return folderInteractor.modifyFolder(elem)
            is RecurringTask -> recurringTaskInteractor
            is RecurringFolder -> return recurringFolderInteractor.updateFolder(elem)
            else -> throw InvalidElementException()
        } as NotifiableTaskRepository).saveElem(elem as Task)

    /**
     * Every interactor receives the same parentId and position: the folder call comes first, then
     * the task, recurring task and recurring folder calls, each wrapped in its own w5.a_2.f
     * lambda.
     */
    override fun storeParentPosition(parentId: Long?, position: Int) =
        folderInteractor.storeFolderPosition(parentId, position)
            .c(
                w5.a_2.f {
                    taskInteractor.deleteTasksForDay(parentId, position)
                }
            )
            .c(
                w5.a_2.f {
                    recurringTaskInteractor.markTaskDone(parentId, position)
                }
            )
            .c(
                w5.a_2.f {
                    recurringFolderInteractor.deleteFolderById(parentId, position)
                }
            )


    /**
     * Same fixed order as storeParentPosition; from and to reach each interactor unchanged.
     */
    override fun shiftElemForward(parent: TreeNode, from: Int, to: Int) =
        folderInteractor.shiftFoldersForward(parent.id, from, to)
            .c(w5.a_2.f { taskInteractor.moveTasks(parent.id, from, to) })
            .c(w5.a_2.f { recurringTaskInteractor.markTasksDone(parent.id, from, to) })
            .c(w5.a_2.f { recurringFolderInteractor.deleteFolderRange(parent.id, from, to) })

    /**
     * Mirrors shiftElemForward, using the backward-direction calls of each interactor.
     */
    override fun shiftElemBackward(parent: TreeNode, from: Int, to: Int) =
        folderInteractor.shiftFoldersBackward(parent.id, from, to)
            .c(w5.a_2.f { taskInteractor.copyTasks(parent.id, from, to) })
            .c(w5.a_2.f { recurringTaskInteractor.archiveTasks(parent.id, from, to) })
            .c(w5.a_2.f { recurringFolderInteractor.deleteFolderBatch(parent.id, from, to) })

    /**
     * Dispatches like persistNewElem: folders and recurring folders use their own deleteFolder,
     * notes and recurring tasks go through deleteTask, and other types throw
     * InvalidElementException.
     */
    override fun deleteElem(elem: BaseItem): w5.a_2 =
        (when (elem) {
            is Note -> taskInteractor
            is Folder -> return folderInteractor.deleteFolder(elem)
            is RecurringTask -> recurringTaskInteractor
            is RecurringFolder -> return recurringFolderInteractor.deleteFolder(elem)
            else -> throw InvalidElementException()
        } as NotifiableTaskRepository).deleteTask(elem as Task)

    /**
     * Loads the day for the date and maps it with mapElemToTree, which includes the repeat-rule
     * check.
     */
    fun getDayElements(date: Date): o_2<DayNode> =
        dayInteractor.loadDayByDate(date).k { mapElemToTree(it) }.x()
}

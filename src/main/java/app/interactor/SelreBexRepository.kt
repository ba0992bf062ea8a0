/*
 * Builds and edits day trees of checklist items on top of a schedule repository. loadDayElems
 * fetches one day's node, expands its children through the inherited loadChildrenOf and stores the
 * result with cacheLoaded. getElemChildren and removeElem route each element to one of five child
 * interactors by its runtime type, and an unsupported type throws InvalidElementException.
 * loadElemsBetween repeats the day load for every date in a range. The remaining public methods
 * forward straight to the schedule repository.
 */
package app.interactor

import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.checklist.Folder
import app.checklist.Note
import app.domain.changes.ScheduleRepository
import app.domain.recurring.RecurringFolder
import app.domain.recurring.Task
import app.recurring.RecurringFolderWithFullChildrenInteractor
import app.recurring.RecurringTaskWithFullChildrenInteractor
import app.recurring.SubtaskTreeSource
import app.tree.DayFullTreeNode
import app.tree.EventElement
import app.tree.FolderNode
import app.tree.FullTreeNode
import app.tree.HiddenNode
import app.tree.InvalidElementException
import app.tree.RecurringFolderNode
import app.tree.TaskNode
import app.util.CalendarUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date

class SelreBexRepository(
    val dayWithChildrenInteractor: ScheduleRepository,
    private val folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    private val taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    private val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    private val recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
    private val recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor
): TreeRepository<DayFullTreeNode, DayNode>() {
    /**
     * The map<FullTreeNode> { it } widens each interactor's own node type so that all branches
     * return one Maybe type. An unmatched type throws when this method is called, not as an error
     * inside the Maybe.
     */
    override fun getElemChildren(elem: BaseItem, depth: Int): Maybe<FullTreeNode> {
        return when(elem){
            is Folder -> this.folderWithFullChildrenInteractor.loadChildren(elem.id, depth).map<FullTreeNode> { it }
            is Note -> this.taskWithFullChildrenInteractor.loadChildren(elem.id, depth).map<FullTreeNode> { it }
            is Task -> this.recurringTaskWithFullChildrenInteractor.loadChildren(elem.id, depth).map<FullTreeNode> { it }
            is RecurringFolder -> recurringFolderWithFullChildrenInteractor.loadChildren(elem.id, depth).map<FullTreeNode> { it }
            else -> throw InvalidElementException()
        }
    }

    override fun wrapElem(elem: DayNode): DayFullTreeNode {
        return DayFullTreeNode(elem)
    }

    fun observeDayElems() = this.dayWithChildrenInteractor.getInsertedElems()

    /**
     * Expansion starts at depth 0 from the day node. If loadChildrenOf completes empty, toSingle
     * turns that into a NoSuchElementException error.
     */
    fun loadDayElems(date: Date): Single<DayFullTreeNode> =
        this.dayWithChildrenInteractor
            .getDayElements(date)
            .flatMapMaybe { this.loadChildrenOf(DayFullTreeNode(it), 0) }
            .map{
                // The day tree is cached as a side effect before it is passed on unchanged.
                cacheLoaded(it)
                it
            }
            .toSingle()

    /**
     * Day nodes go to the base implementation, and every other supported node goes to its own
     * interactor. Whatever removeChildren emits is dropped and replaced by plain completion, but
     * its errors still propagate. Any other node type throws at call time.
     */
    override fun removeElem(elem: FullTreeNode, depth: Int) =
            when(elem){
                is DayFullTreeNode -> super.removeElem(elem, depth)
                is FolderNode -> this.folderWithFullChildrenInteractor.removeChildren(elem, depth).flatMapCompletable { Completable.complete() }
                is TaskNode -> this.taskWithFullChildrenInteractor.removeChildren(elem, depth).flatMapCompletable { Completable.complete() }
                is HiddenNode -> this.recurringTaskWithFullChildrenInteractor.removeChildren(elem, depth).flatMapCompletable { Completable.complete() }
                is EventElement -> this.recurringSubtaskWithFullChildrenInteractor.removeChildren(elem, depth).flatMapCompletable { Completable.complete() }
                is RecurringFolderNode -> this.recurringFolderWithFullChildrenInteractor.removeChildren(elem, depth).flatMapCompletable { Completable.complete() }
                else -> throw InvalidElementException()
            }

    /**
     * Each date's load may be subscribed before earlier ones finish, so the list is in completion
     * order, which matches date order only if the loads complete in sequence. If finishDate is
     * before startDate, the list is empty.
     */
    fun loadElemsBetween(startDate: Date, finishDate: Date) =
            makeDateList(startDate, finishDate)
                .flatMapSingle(this::loadDayElems)
                .toList()

    // Emits every day from startDate up to and including finishDate.
    private fun makeDateList(startDate: Date, finishDate: Date): Observable<Date> =
        Observable.create<Date> { emitter ->
            var iDate = Date(startDate.time)
            // The comparison is by millisecond. A start at midnight and a finish two days later at
            // midnight emit three dates. A finish at 08:00 with a start at 09:00 leaves out that
            // final day.
            while (iDate.time <= finishDate.time) {
                emitter.onNext(iDate)
                iDate = CalendarUtils.addDays(iDate, 1)
            }
            // The loop always runs to the end without checking for disposal, and completion
            // follows the last date.
            emitter.onComplete()
        }

    /**
     * This exposes the schedule repository's removedElems stream as it stands.
     */
    fun observeAllElems() = dayWithChildrenInteractor.removedElems

    fun observeDayInfos() = this.dayWithChildrenInteractor.getMovedEvents()


    /**
     * Insertion, lookup by id and reordering all go directly to the schedule repository, with no
     * local caching.
     */
    override fun insertElem(
            elemWithChildren: TreeNode,
            elem: BaseItem
    ) = this.dayWithChildrenInteractor.insertElem(
                    elemWithChildren,
                    elem
            )

    override fun loadTaskById(id: Long?): Maybe<DayNode> =
            dayWithChildrenInteractor.loadSelreBexById(id)

    override fun moveElemToPosition(elemWithChildren: TreeNode,
                                    oldPosition: Int,
                                    newPosition: Int): Completable =
        this.dayWithChildrenInteractor.moveElemPosition(elemWithChildren, oldPosition, newPosition)



    fun observeDaySummaries() = this.dayWithChildrenInteractor.getDaySummaries()
}

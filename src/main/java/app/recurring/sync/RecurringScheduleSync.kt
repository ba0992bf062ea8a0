/*
 * Keeps the recurring folders and tasks placed in days in step with the folder and task templates
 * they were made from. syncAll subscribes, on SingletonProvider.definition, to six template event
 * streams: added, deleted, changed folders, updated, moved and reordered. Each stream turns its
 * events into Completables that create, delete, update or reorder the matching RecurringFolder and
 * RecurringTask items. A concrete item sits under a day, and the folders above it mirror its
 * template's folder path. Changes reach past days only where a path is rebuilt under a task's old
 * parent; tasks and folders are otherwise touched only when their day is today or later. Two
 * PublishSubjects tell observers when a deletion or a move has finished.
 */
package app.recurring.sync

import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.adapter.recurring.RecurringFolderTemplateWithChildren
import app.adapter.recurring.RecurringFolderWithChildren
import app.calendar.CalendarUtils
import app.checklist.BaseItem
import app.checklist.Day
import app.domain.changes.ElemWithChildrenInteractor
import app.domain.changes.ScheduleRepository
import app.domain.common.DayInteractor
import app.domain.recurring.RecurringFolder
import app.domain.recurring.RecurringFolderTemplate
import app.domain.recurring.RecurringTask
import app.domain.recurring.RecurringTaskTemplate
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor
import app.tree.presenter.FolderTreePresenter
import app.tree.presenter.RecurringFolderWithChildrenInteractor
import app.tasks.BasicTaskInteractor
import app.tasks.RecurringFolderInteractor
import app.tasks.RecurringTaskInteractor
import app.ui.SingletonProvider
import app.util.ElemHelper
import app.util.PathHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList

class RecurringScheduleSync(
    private val elemHelper: ElemHelper,
    private val pathHelper: PathHelper,
    private val recurringTaskManager: RecurringTemplateSync,
    private val dayInteractor: DayInteractor,
    private val dayWithChildrenInteractor: ScheduleRepository,
    private val recurringFolderInteractor: RecurringFolderInteractor,
    private val recurringFolderWithChildrenInteractor: RecurringFolderWithChildrenInteractor,
    private val recurringFolderTemplateWithChildrenInteractor: FolderTreePresenter,
    private val recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor,
    private val recurringTaskTemplateInteractor: BasicTaskInteractor
) {

    /**
     * Emits once after each deleted template has been handled; as a PublishSubject it replays
     * nothing, so only subscribers present at that moment see the signal.
     */
    private val dayUpdatesRelay: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits once after each moved template has been handled, with the same no-replay behaviour as
     * dayUpdatesRelay.
     */
    private val folderUpdatesRelay: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Each call starts six new subscriptions that are never disposed, so a second call would
     * handle every template event twice.
     */
    fun syncAll() {
        scheduleTemplateSync()
        syncFolderPathTree()
        syncRecurringFolderTemplates()
        syncTaskTemplates()
        syncFolderTemplateFlow()
        syncFolderTemplatePositions()
    }

    /**
     * Returns the subject itself rather than an Observable view of it, so callers can also push
     * values into it.
     */
    fun getFolderUpdates(): PublishSubject<Unit> = folderUpdatesRelay

    fun getDayUpdates(): PublishSubject<Unit> = dayUpdatesRelay

    // Creates the folder path of the template inside the day, then the recurring task in its last folder
    fun syncDayTemplate(
        day: DayNode,
        recurringTaskTemplate: RecurringTaskTemplate
    ): Completable {
        // Shared by the steps below: concatMapSingle handles one template folder at a time, and
        // the map stores each found or created folder here before the next lookup. Each folder is
        // therefore created inside the previous one. For a path [A, B], A is found or made in the
        // day, then B inside A. If the path yields no folders, parent stays the day.
        var parent: TreeNode = day
        return pathHelper.getPath(recurringTaskTemplate.parentId)
            .toObservable()
            .flatMapIterable { it }
            .map { it as RecurringFolderTemplate }
            .filter { it.id != -100L }
            .concatMapSingle { getOrCreateRecurringFolder(parent, it) }
            .map {
                parent = it
                it
            }
            .toList()
            .flatMapCompletable {
                // Runs after toList, so the last folder of the path already exists; the task gets
                // the day's date and is added through the interactor that elemHelper picks for
                // that parent.
                insertRecurringTask(
                    elemHelper.getInteractor(parent),
                    parent,
                    day.date.time,
                    recurringTaskTemplate
                )
            }
    }

    /**
     * Only added task templates lead to work here; every other added element completes at once.
     */
    private fun scheduleTemplateSync() {
        recurringFolderTemplateWithChildrenInteractor.observeAddedElems()
            .subscribeOn(SingletonProvider.definition)
            .flatMapCompletable {
                if (it is RecurringTaskTemplate) syncTaskTemplate(it) else Completable.complete()
            }
            .subscribe { }
    }

    /**
     * Each deleted template is handled by its type: a task template loses its tasks, and a folder
     * template loses its folders in today's and later days. Both cases then remove recurring
     * folders higher up that are left empty.
     */
    private fun syncFolderPathTree() {
        recurringFolderTemplateWithChildrenInteractor.observeDeletedElems()
            .subscribeOn(SingletonProvider.definition)
            .flatMapCompletable {
                when (it) {
                    is RecurringTaskTemplate -> onTaskTemplateDeleted(it)
                    is RecurringFolderTemplate -> onFolderTemplateDeleted(it)
                    else -> Completable.complete()
                }.andThen(
                    Completable.defer {
                        dayUpdatesRelay.onNext(Unit)
                        Completable.complete()
                    }
                )
            }
            .subscribe()
    }

    /**
     * Every folder template emitted here must be a RecurringFolderTemplate, or the cast throws and
     * ends the subscription.
     */
    private fun syncRecurringFolderTemplates() {
        recurringFolderTemplateWithChildrenInteractor.observeFolders()
            .subscribeOn(SingletonProvider.definition)
            .map { it as RecurringFolderTemplate }
            .flatMapCompletable { syncFolderDaysByDate(it) }
            .subscribe()
    }

    /**
     * Only template edits beyond position, parent and mode regenerate tasks: those three fields
     * are copied from new onto old, so matches() compares just the rest. For example, an edit that
     * only moves the template leaves old matching new and completes without work.
     */
    private fun syncTaskTemplates() {
        recurringTaskTemplateInteractor.observeUpdates()
            .subscribeOn(SingletonProvider.definition)
            .flatMapCompletable { event ->
                val old = event.oldElem as RecurringTaskTemplate
                val new = event.newElem as RecurringTaskTemplate
                // changes of these fields alone do not regenerate the tasks
                old.position = new.position
                old.parentId = new.parentId
                old.mode = new.mode
                if (old.matches(new)) {
                    Completable.complete()
                } else {
                    regenerateTemplateTasks(event.newElem as RecurringTaskTemplate)
                }
            }
            .subscribe()
    }

    /**
     * A moved task template rebuilds its own current and future tasks. A moved folder template
     * rebuilds the tasks of the templates among its direct children.
     */
    private fun syncFolderTemplateFlow() {
        recurringFolderTemplateWithChildrenInteractor.observeMovedElems()
            .subscribeOn(SingletonProvider.definition)
            .flatMapCompletable {
                when {
                    it.elem is RecurringTaskTemplate -> resyncTaskTemplate(it.elem as RecurringTaskTemplate)
                    it.elem is RecurringFolderTemplate -> resyncFolderTemplate(it.elem as RecurringFolderTemplate)
                    else -> Completable.complete()
                }.andThen(
                    Completable.defer {
                        folderUpdatesRelay.onNext(Unit)
                        Completable.complete()
                    }
                )
            }
            .subscribe()
    }

    /**
     * Reorders under the parent with id -100 are ignored; every other reorder is replayed in each
     * concrete folder made from that parent template.
     */
    private fun syncFolderTemplatePositions() {
        recurringFolderTemplateWithChildrenInteractor.observePositionChanges()
            .subscribeOn(SingletonProvider.definition)
            .filter { it.parent.id != -100L }
            .flatMapCompletable { syncFolderPositions(it) }
            .subscribe()
    }

    /**
     * The day list is copied once, when this method is called, and only days on which the template
     * is active are loaded.
     */
    private fun syncTaskTemplate(recurringTaskTemplate: RecurringTaskTemplate): Completable {
        return Observable.just(dayInteractor.copyDays())
            .flatMapIterable { it }
            .filter { recurringTaskTemplate.isActiveOn(it.date) }
            .flatMapMaybe { dayWithChildrenInteractor.getDayWithChildren(it) }
            // the loaded days themselves are not used
            .flatMapCompletable { Completable.complete() }
    }

    /**
     * Tasks dated before CalendarUtils.getToday() keep their place; every other task of the
     * template is rebuilt through syncRecurringTask.
     */
    private fun syncTaskTemplateDays(taskTemplate: RecurringTaskTemplate): Completable {
        return recurringTaskManager.recurringTaskInteractor
            .getChildrenOf(taskTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= CalendarUtils.getToday().time }
            .flatMapCompletable { syncRecurringTask(taskTemplate, it) }
    }

    /**
     * The reverse path from the task's parent must end with its day, because syncTaskPath takes
     * that last element as the day.
     */
    private fun syncRecurringTask(taskTemplate: RecurringTaskTemplate, recurringTask: RecurringTask): Completable {
        return pathHelper.getReversePath(recurringTask.parentId)
            .flatMapCompletable { syncTaskPath(taskTemplate, recurringTask, it) }
    }

    private fun syncTaskPath(
        taskTemplate: RecurringTaskTemplate,
        recurringTask: RecurringTask,
        recurringTaskReversePath: LinkedList<BaseItem>
    ): Completable {
        // LinkedList.last throws on an empty list, so the reverse path must hold at least the day.
        val day = recurringTaskReversePath.last
        // The order matters: first rebuild the template's folder path in the day with a new task,
        // then delete the old task, then delete folders on the task's old path that became empty.
        return elemHelper.getElemWithChildren(day.id)
            .flatMapCompletable { syncDayTemplate(it as DayNode, taskTemplate) }
            .andThen(
                Completable.defer {
                    recurringTaskManager.removeRecurringTaskFromTemplate(recurringTask)
                }
            )
            .andThen(
                Completable.defer {
                    syncTaskPathStep(recurringTaskReversePath)
                }
            )
    }

    // Deletes the recurring folders of the path that have no children left
    private fun syncTaskPathStep(path: LinkedList<BaseItem>): Completable {
        // Each folder on the path is loaded separately, and only those with a childrenCount of 0
        // are deleted; entries that are not RecurringFolder, such as the day, are skipped.
        return Observable.just(path)
            .flatMapIterable { it }
            .filter { it is RecurringFolder }
            .flatMapMaybe { recurringFolderWithChildrenInteractor.getFolderWithChildren(it as RecurringFolder) }
            .filter { it.childrenCount == 0 }
            .flatMapCompletable { syncFolderPath(it.recurringFolder) }
    }

    /**
     * The folder is removed through the interactor that elemHelper returns for its parent, so a
     * day parent and a folder parent each use their own deleteChild.
     */
    private fun syncFolderPath(recurringFolder: RecurringFolder): Completable {
        return elemHelper.getElemWithChildren(recurringFolder.parentId)
            .flatMapCompletable { parent ->
                elemHelper.getInteractor(parent).deleteChild(parent, recurringFolder)
            }
    }

    /**
     * With checkDate set, the first element of the parent's path must be a Day, and the folder is
     * deleted only when that day is today or later.
     */
    private fun syncFolderOptional(recurringFolder: RecurringFolder, checkDate: Boolean): Completable {
        return if (checkDate) {
            pathHelper.getPath(recurringFolder.parentId)
                .filter { (it.first as Day).date.time >= CalendarUtils.getToday().time }
                .flatMapCompletable { syncFolderPath(recurringFolder) }
        } else {
            syncFolderPath(recurringFolder)
        }
    }

    /**
     * All folders made from the template are deleted unless they lie in past days.
     */
    private fun deleteFoldersOfTemplate(folderTemplate: RecurringFolderTemplate): Completable {
        return recurringFolderInteractor.getByTemplateId(folderTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { syncFolderOptional(it, true) }
    }

    /**
     * Folders of the template are deleted first; only then are the ancestors checked for
     * emptiness, so the deleted folders no longer count as content.
     */
    private fun onFolderTemplateDeleted(folderTemplate: RecurringFolderTemplate): Completable {
        return deleteFoldersOfTemplate(folderTemplate)
            .andThen(
                Completable.defer {
                    deleteEmptyFolders(folderTemplate.parentId)
                }
            )
    }

    /**
     * The template's tasks are deleted before the walk up the folders, so folders that held only
     * those tasks are seen as empty.
     */
    private fun onTaskTemplateDeleted(taskTemplate: RecurringTaskTemplate): Completable {
        return recurringTaskManager.deleteTemplateTasks(taskTemplate)
            .andThen(
                Completable.defer {
                    deleteEmptyFolders(taskTemplate.parentId)
                }
            )
            .andThen(
                Completable.defer {
                    Completable.complete()
                }
            )
    }

    // Walks up from the parent and stops at the first folder template that still has children
    private fun deleteEmptyFolders(parentId: Long?): Completable {
        // Set once a folder template with children is met, and never reset. The check just below
        // only skips path entries that come after it has been set.
        var stopCycleByPath = false
        return pathHelper.getPath(parentId)
            .toObservable()
            .flatMapIterable { it.reversed() }
            .filter { !stopCycleByPath }
            .map { it as RecurringFolderTemplate }
            .filter { it.id != -100L }
            .concatMapSingle { recurringFolderTemplateWithFullChildrenInteractor.getById(it.id).toSingle() }
            .filter {
                // Stops the walk for good. With a path [-100, A, B] reversed to B, A: if B is
                // empty, B's folders are deleted; if A then has children, neither A nor anything
                // above it is touched.
                stopCycleByPath = stopCycleByPath || it.hasChildren
                !stopCycleByPath
            }
            .flatMap { recurringFolderInteractor.getByTemplateId(it.id).toObservable() }
            .flatMapIterable { it }
            .flatMapCompletable { syncFolderOptional(it, true) }
    }

    /**
     * Each concrete folder of the template gets the template's fields if its day is current.
     */
    private fun syncFolderDaysByDate(folderTemplate: RecurringFolderTemplate): Completable {
        return recurringFolderInteractor.getByTemplateId(folderTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { updateFolderIfActual(it, folderTemplate) }
    }

    private fun updateFolderIfActual(
        recurringFolder: RecurringFolder,
        folderTemplate: RecurringFolderTemplate
    ): Completable {
        // The first path element must be a Day; folders in days before today keep their old
        // fields.
        return pathHelper.getPath(recurringFolder.id)
            .filter { (it.first as Day).date.time >= CalendarUtils.getToday().time }
            .flatMapCompletable { updateFolderFieldsFromTemplate(recurringFolder, folderTemplate) }
    }

    private fun updateFolderFieldsFromTemplate(
        recurringFolder: RecurringFolder,
        folderTemplate: RecurringFolderTemplate
    ): Completable {
        // Name, color and autoMove are copied onto the in-memory folder and saved even when they
        // are already equal.
        recurringFolder.name = folderTemplate.name
        recurringFolder.color = folderTemplate.color
        recurringFolder.autoMove = folderTemplate.autoMove
        return recurringFolderInteractor.update(recurringFolder)
    }

    /**
     * Rebuilds the template's tasks and recounts them. For example, a remainingCount of 5 with 2
     * completed tasks becomes 3, and createdCount becomes the number of created tasks. The
     * template is saved only when either count changed. Then every returned task's path is checked
     * for folders left empty.
     */
    private fun regenerateTemplateTasks(taskTemplate: RecurringTaskTemplate): Completable {
        return recurringTaskManager.updateTemplateTasks(taskTemplate)
            .flatMap { result ->
                val completedTasks = result.tasks.filter { it.isCompleted }
                val oldRemainingCount = taskTemplate.remainingCount
                val oldCreatedCount = taskTemplate.createdCount
                taskTemplate.remainingCount = taskTemplate.remainingCount - completedTasks.size
                taskTemplate.createdCount = result.createdTasks.size
                if (oldRemainingCount == taskTemplate.remainingCount && oldCreatedCount == taskTemplate.createdCount) {
                    Single.just(result.tasks)
                } else {
                    recurringTaskTemplateInteractor.update(taskTemplate).toSingle { result.tasks }
                }
            }
            .toObservable()
            .flatMapIterable { it }
            .flatMapSingle { pathHelper.getReversePath(it.parentId) }
            .flatMapCompletable { syncTaskPathStep(it) }
    }

    /**
     * Only the direct children of the folder template are collected, each through its
     * elemWithChildren.recurringTaskTemplate.
     */
    private fun resyncFolderTemplate(folderTemplate: RecurringFolderTemplate): Completable {
        return recurringFolderTemplateWithFullChildrenInteractor.getById(folderTemplate.id)
            .toObservable()
            .flatMapIterable { it.children }
            .map { it.elemWithChildren.recurringTaskTemplate }
            .toList()
            .flatMapCompletable { resyncTaskTemplates(it) }
    }

    /**
     * Wraps the single template in a list so it takes the same path as a folder's children.
     */
    private fun resyncTaskTemplate(taskTemplate: RecurringTaskTemplate): Completable {
        val taskTemplates = LinkedList<RecurringTaskTemplate>()
        taskTemplates.add(taskTemplate)
        return resyncTaskTemplates(taskTemplates)
    }

    private fun resyncTaskTemplates(taskTemplates: List<RecurringTaskTemplate>): Completable {
        return Observable.just(taskTemplates)
            .flatMapIterable { it }
            .flatMapCompletable { syncTaskTemplateDays(it) }
    }

    /**
     * data.parent must be a RecurringFolderTemplateWithChildren; the move is replayed separately
     * for each concrete folder made from it.
     */
    private fun syncFolderPositions(data: ElemWithChildrenInteractor.MoveData): Completable {
        val folderTemplate = data.parent as RecurringFolderTemplateWithChildren
        return recurringFolderInteractor.getByTemplateId(folderTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { syncFolderPosition(data, folderTemplate, it) }
    }

    private fun syncFolderPosition(
        data: ElemWithChildrenInteractor.MoveData,
        folderTemplate: RecurringFolderTemplateWithChildren,
        recurringFolder: RecurringFolder
    ): Completable {
        // Each concrete folder gets its own copy, because fromPosition and toPosition are
        // overwritten below with that folder's positions, and the template positions must stay
        // intact for the other folders.
        val folderData = data.copy()
        return pathHelper.getPath(recurringFolder.parentId)
            .filter { (it.first as Day).date.time >= CalendarUtils.getToday().time }
            .flatMap { recurringFolderWithChildrenInteractor.getFolderWithChildren(recurringFolder) }
            .filter { folderWithChildren ->
                // the moved template child and its new neighbour, looked up among the folder's children
                val movedChild = folderTemplate.getChild(folderData.toPosition)
                // The template is read after the move, so toPosition holds the moved child. Its
                // neighbour is the child at toPosition + 1 when moving up and at toPosition - 1
                // when moving down. For example, a move from 4 to 1 takes the neighbour at 2.
                val neighbourChild = folderTemplate.getChild(
                    if (folderData.fromPosition > folderData.toPosition) folderData.toPosition + 1
                    else folderData.toPosition - 1
                )
                val movedItem = folderWithChildren.children.firstOrNull {
                    when (it) {
                        is RecurringTask -> it.templateId == movedChild.id
                        is RecurringFolder -> it.templateId == movedChild.id
                        else -> false
                    }
                }
                val neighbourItem = folderWithChildren.children.firstOrNull {
                    when (it) {
                        is RecurringTask -> it.templateId == neighbourChild.id
                        is RecurringFolder -> it.templateId == neighbourChild.id
                        else -> false
                    }
                }
                // The concrete move happens only when both children exist in this folder and still
                // stand in the old order relative to each other. The moved item then goes from its
                // own position to its neighbour's position; if either item is missing or the order
                // is already new, nothing moves.
                if (movedItem != null && neighbourItem != null &&
                    (movedItem.position > neighbourItem.position) == (folderData.fromPosition > folderData.toPosition)
                ) {
                    folderData.fromPosition = movedItem.position
                    folderData.toPosition = neighbourItem.position
                    true
                } else {
                    false
                }
            }
            .flatMapCompletable {
                recurringFolderWithChildrenInteractor.moveChild(it, folderData.fromPosition, folderData.toPosition)
            }
    }

    private fun getOrCreateRecurringFolder(
        parent: TreeNode,
        folderTemplate: RecurringFolderTemplate
    ): Single<RecurringFolderWithChildren> {
        // The fallback Single from insertRecurringFolder is subscribed only when no folder of this
        // template exists under this parent. Either way the result is reloaded with its children,
        // so it can serve as the next parent.
        return recurringFolderInteractor.findByTemplateAndParent(folderTemplate.id, parent.id)
            .switchIfEmpty(insertRecurringFolder(parent, folderTemplate))
            .flatMap { recurringFolderWithChildrenInteractor.getFolderWithChildren(it).toSingle() }
    }

    private fun insertRecurringFolder(
        parent: TreeNode,
        folderTemplate: RecurringFolderTemplate
    ): Single<RecurringFolder> {
        val recurringFolder = RecurringFolderInteractor.createRecurringFolder(folderTemplate)
        val elemWithChildrenInteractor = elemHelper.getInteractor(parent)
        return elemWithChildrenInteractor.addChild(parent, recurringFolder)
            .andThen(
                Completable.defer {
                    // outside a day the new folder takes the template's position
                    if (parent !is DayNode && recurringFolder.position != folderTemplate.position &&
                        parent.childrenCount > folderTemplate.position
                    ) {
                        elemWithChildrenInteractor.moveChild(parent, recurringFolder.position, folderTemplate.position)
                    } else {
                        Completable.complete()
                    }
                }
            )
            .toSingleDefault(recurringFolder)
    }

    private fun insertRecurringTask(
        elemWithChildrenInteractor: ElemWithChildrenInteractor<*, *>,
        parent: TreeNode,
        date: Long,
        taskTemplate: RecurringTaskTemplate
    ): Completable {
        // Placed by the same rule as insertRecurringFolder. onRecurringTaskCreated runs only after
        // the add and any move have completed.
        val recurringTask = RecurringTaskInteractor.createRecurringTask(taskTemplate, date)
        return elemWithChildrenInteractor.addChild(parent, recurringTask)
            .andThen(
                Completable.defer {
                    // outside a day the new task takes the template's position
                    if (parent !is DayNode && recurringTask.position != taskTemplate.position &&
                        parent.childrenCount > taskTemplate.position
                    ) {
                        elemWithChildrenInteractor.moveChild(parent, recurringTask.position, taskTemplate.position)
                    } else {
                        Completable.complete()
                    }
                }
            )
            .andThen(
                Completable.defer {
                    recurringTaskManager.onRecurringTaskCreated(recurringTask)
                }
            )
    }
}

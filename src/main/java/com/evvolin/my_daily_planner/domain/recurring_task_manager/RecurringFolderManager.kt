/*
 * Mirrors changes made to recurring folder templates and recurring task templates onto the
 * recurring folders and tasks that were created from them under days. start subscribes to six
 * event streams from the template interactors, and each stream is handled on the database
 * scheduler. The template is resolved to its concrete copies through interactor lookups by
 * template id, and pathHelper supplies the path from each copy up to its day. That path's day
 * dates decide whether a copy may be changed. New tasks are placed by walking the template's
 * folder path and finding or creating one recurring folder per level. After a delete or
 * change-parent event has been handled, a PublishSubject emits so that listeners can wait for that
 * work to finish.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.LinkedList

class RecurringFolderManager(
    private val elemHelper: ElemHelper,
    private val pathHelper: PathHelper,
    private val recurringTaskManager: RecurringTaskManager,
    private val dayInteractor: DayInteractor,
    private val dayWithChildrenInteractor: DayWithChildrenInteractor,
    private val recurringFolderInteractor: RecurringFolderInteractor,
    private val recurringFolderWithChildrenInteractor: RecurringFolderWithChildrenInteractor,
    private val recurringFolderTemplateWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor,
    private val recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor,
    private val recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor
) {
    /**
     * Emits Unit after each delete event has been processed without error, also for element types
     * that need no work. A PublishSubject replays nothing, so a listener must subscribe before the
     * event arrives.
     */
    private val finishProcessDeleteElemEvent = PublishSubject.create<Unit>()
    /**
     * Emits Unit after each change-parent event has completed, on the same terms as the delete
     * signal above.
     */
    private val finishProcessChangeParnetElemEvent = PublishSubject.create<Unit>()

    private fun continueProcessDeleteRecurringFolderTemplate(
        recurringFolderTemplate: RecurringFolderTemplate
    ): Completable {
        // Each folder copy is deleted with the date check on, so a copy whose path holds no day
        // dated today or later is kept.
        return recurringFolderInteractor
            .getAllByTemplateId(recurringFolderTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { deleteRecurringFolder(it, true) }
    }

    private fun continueProcessRecurringTaskTemplateChangeParentEvent(
        taskTemplate: RecurringTaskTemplate
    ): Completable {
        return recurringTaskManager.recurringTaskInteractor
            .getAllByTemplateId(taskTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .filter { recurringTask ->
                recurringTask.date?.let {
                    // Tasks dated today stay where they are. A task with no date passes the
                    // filter, because null is never equal to today.
                    Sf.dateResetTime(it)
                } != Sf.today
            }
            .flatMapCompletable {
                continueProcessRecurringTaskTemplateChangeParentEvent(
                    taskTemplate,
                    it
                )
            }
    }

    private fun continueProcessRecurringTaskTemplateChangeParentEvent(
        taskTemplate: RecurringTaskTemplate,
        recurringTask: RecurringTask
    ): Completable {
        // Reads the task's current location as a reversed path. That path is used both to find its
        // day and to clean up the folders it leaves behind.
        return pathHelper.getPathReverse(recurringTask.parentId)
            .flatMapCompletable {
                continueProcessRecurringTaskTemplateChangeParentEvent(
                    taskTemplate,
                    recurringTask,
                    it
                )
            }
    }

    private fun continueProcessRecurringTaskTemplateChangeParentEvent(
        taskTemplate: RecurringTaskTemplate,
        recurringTask: RecurringTask,
        recurringTaskReversePath: LinkedList<Elem>
    ): Completable {
        // The last element of the reversed path is cast to DayWithChildren, so the task must hang
        // under a day. An empty path makes LinkedList.last throw NoSuchElementException.
        val lastElem = recurringTaskReversePath.last
        // First the task is recreated under the template's new folder path, then the old task is
        // deleted, then the old folders are checked. Each later step is deferred, so it starts
        // only after the previous one completes and sees the folder without the deleted task.
        return elemHelper.getElemWithChildren(lastElem.id)
            .flatMapCompletable {
                createRecurringTaskWithPath(
                    it as DayWithChildren,
                    taskTemplate
                )
            }
            .andThen(
                Completable.defer { recurringTaskManager.deleteRecurringTask(recurringTask) }
            )
            .andThen(
                Completable.defer { deleteEmptyRecurringFolders(recurringTaskReversePath) }
            )
    }

    private fun deleteEmptyRecurringFolders(
        reversedPath: LinkedList<Elem>
    ): Completable {
        // Only recurring folders on the path are reloaded with their children, and a folder is
        // deleted only when it has none. The day and any other elements are skipped.
        return Observable.just(reversedPath)
            .flatMapIterable { it }
            .filter { it is RecurringFolder }
            .flatMapMaybe { recurringFolderWithChildrenInteractor.initElemWithChildren(it as RecurringFolder) }
            .filter { it.childCount() == 0 }
            .flatMapCompletable { deleteRecurringFolder(it.folder) }
    }

    private fun deleteEmptyRecurringFoldersToTemplateParentId(
        parentId: Long?
    ): Completable {
        // once an empty template folder is found, its recurring folders are deleted together with their content
        var isEmptyFolderFound = false
        // Every path element is cast to RecurringFolderTemplate, so parentId must point into the
        // template tree. The template with a null parentId is filtered out and never processed.
        return pathHelper.getPath(parentId)
            .toObservable()
            .flatMapIterable { it }
            .filter { !isEmptyFolderFound }
            .map { it as RecurringFolderTemplate }
            .filter { it.parentId != null }
            .flatMapSingle {
                recurringFolderTemplateWithFullChildrenInteractor
                    .getById(it.id)
                    .toSingle()
            }
            .filter {
                // Only the first template folder without children, in getPath's order, passes this
                // filter. The flag also blocks all later elements at the earlier filter. The flag
                // lives per call of this method.
                if (!isEmptyFolderFound && it.children.isEmpty()) {
                    isEmptyFolderFound = true
                    true
                } else {
                    false
                }
            }
            .flatMap {
                // The folder copies of that empty template are deleted with the date check on,
                // together with anything they still contain.
                recurringFolderInteractor
                    .getAllByTemplateId(it.id)
                    .toObservable()
            }
            .flatMapIterable { it }
            .flatMapCompletable { deleteRecurringFolder(it, true) }
    }

    private fun deleteRecurringFolder(
        recurringFolder: RecurringFolder
    ): Completable {
        // The parent is loaded, and removal goes through the interactor that elemHelper picks for
        // that parent, so the folder is deleted as that parent's child.
        return elemHelper
            .getElemWithChildren(recurringFolder.parentId)
            .flatMapCompletable {
                elemHelper.getElemWithChildrenInteractor(it)
                    .delete(it, recurringFolder as Elem)
            }
    }

    private fun deleteRecurringFolder(
        recurringFolder: RecurringFolder,
        deleteIfDateFromToday: Boolean
    ): Completable {
        // With the flag off, the folder is deleted without looking at its path.
        if (!deleteIfDateFromToday) return deleteRecurringFolder(recurringFolder)
        // Deletes only when some element on the folder's path is dated today or later. Elements
        // without a date are ignored, and if none match the Maybe is empty and nothing is deleted.
        return pathHelper.getPath(recurringFolder.parentId)
            .filter {
                // Example: a path holding only a day dated yesterday deletes nothing, while one
                // holding a day dated tomorrow deletes the folder.
                it.any {
                    (it as? Day)?.date?.let { date -> Sf.dateResetTime(date) >= Sf.today } == true
                }
            }
            .flatMapCompletable { deleteRecurringFolder(recurringFolder) }
    }

    private fun getRecurringFolder(
        parent: ElemWithChildren,
        template: RecurringFolderTemplate
    ): Single<RecurringFolderWithChildren> {
        // An existing folder for this template under this parent is reused. The Single from
        // insertRecurringFolder is built on every call but subscribed only when the lookup is
        // empty. Either way, the folder is returned reloaded with its children.
        return recurringFolderInteractor
            .getByTemplateIdAndParentId(template.id, parent.id)
            .switchIfEmpty(insertRecurringFolder(parent, template))
            .flatMap { recurringFolderWithChildrenInteractor.initElemWithChildren(it).toSingle() }
    }

    private fun insertRecurringFolder(
        parent: ElemWithChildren,
        template: RecurringFolderTemplate
    ): Single<RecurringFolder> {
        val recurringFolder = RecurringFolderInteractor.createRecurringFolderByTemplate(template)
        val parentInteractor = elemHelper.getElemWithChildrenInteractor(parent)
        return parentInteractor
            .append(parent, recurringFolder as Elem)
            .andThen(
                Completable.defer {
                    // place the appended folder at the position of its template
                    if (parent !is DayWithChildren && recurringFolder.position != template.position && parent.childCount() > template.position)
                        // Example: with template position 1, a folder that lands at position 3 in
                        // a parent of 4 children is moved from 3 to 1. Under a day the appended
                        // position is kept. Position and childCount are read inside defer, after
                        // append has completed.
                        parentInteractor.moveChild(parent, recurringFolder.position, template.position)
                    else Completable.complete()
                }
            )
            .toSingleDefault(recurringFolder)
    }

    private fun insertRecurringTask(
        elemWithChildrenInteractor: ElemWithChildrenInteractor<*, *>,
        parent: ElemWithChildren,
        date: Long,
        template: RecurringTaskTemplate
    ): Completable {
        // The task gets the date handed in by createRecurringTaskWithPath, which is the day's date
        // in milliseconds.
        val recurringTask = RecurringTaskInteractor.createByTemplate(template, date)
        return elemWithChildrenInteractor
            .append(parent, recurringTask as Elem)
            .andThen(Completable.defer {
                // place the appended task at the position of its template
                if (parent !is DayWithChildren && recurringTask.position != template.position && parent.childCount() > template.position)
                    // Same placement rule as insertRecurringFolder. Only after placement does
                    // recurringTaskManager.processCreatedRecurringTask run for the new task.
                    elemWithChildrenInteractor.moveChild(parent, recurringTask.position, template.position)
                else Completable.complete()
            })
            .andThen(Completable.defer { recurringTaskManager.processCreatedRecurringTask(recurringTask) })
    }

    private fun observeToAppendChildEvent() {
        // Only appended task templates start any work, while appended folder templates complete at
        // once.
        recurringFolderTemplateWithChildrenInteractor.appendElemEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable {
                if (it is RecurringTaskTemplate) processAppendEvent(it)
                else Completable.complete()
            }
            .subscribe {}
    }

    private fun observeToChangeParentEvent() {
        // A moved folder template is reduced to every task template inside it. The finish signal
        // fires only when processing completes, not when it errors.
        recurringFolderTemplateWithChildrenInteractor.changeParentEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable {
                when (it.elem) {
                    is RecurringFolderTemplate -> processRecurringFolderTemplateChangeParentEvent(it.elem as RecurringFolderTemplate)
                    is RecurringTaskTemplate -> processRecurringTaskTemplateChangeParentEvent(it.elem as RecurringTaskTemplate)
                    else -> Completable.complete()
                }.doOnComplete { finishProcessChangeParnetElemEvent.onNext(Unit) }
            }
            .subscribe()
    }

    private fun observeToDeleteChildEvent() {
        // Folder and task templates have separate delete paths, and both end with a check of the
        // ancestor template folders.
        recurringFolderTemplateWithChildrenInteractor.deleteElemEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable {
                when (it) {
                    is RecurringFolderTemplate -> processDeleteRecurringFolderTemplate(it)
                    is RecurringTaskTemplate -> processDeleteRecurringTaskTemplate(it)
                    else -> Completable.complete()
                }.doOnComplete { finishProcessDeleteElemEvent.onNext(Unit) }
            }
            .subscribe()
    }

    private fun observeToMoveEvent() {
        // Move events whose parent id is -100 are dropped. For every other event, processMoveEvent
        // casts the parent to RecurringFolderTemplateWithChildren.
        recurringFolderTemplateWithChildrenInteractor.moveElemEvent
            .observeOn(SchedulersHelper.db())
            .filter { it.parent.id != -100L }
            .flatMapCompletable { processMoveEvent(it) }
            .subscribe()
    }

    private fun observeToUpdateRecurringFolderTemplateEvent() {
        // Every update from the folder template interactor is cast to RecurringFolderTemplate and
        // copied onto its recurring folders.
        recurringFolderTemplateWithChildrenInteractor.updateEvent
            .observeOn(SchedulersHelper.db())
            .map { it as RecurringFolderTemplate }
            .flatMapCompletable { processUpdateRecurringFolderTemplate(it) }
            .subscribe()
    }

    private fun observeToUpdateRecurringTaskTemplateEvent() {
        recurringTaskTemplateInteractor.extendedUpdateEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable {

                // Both sides of the update event are cast to RecurringTaskTemplate. The three
                // fields below are then copied onto lastElem in place, so the event's lastElem
                // object itself is modified.
                val lastElem = it.lastElem as RecurringTaskTemplate
                val updatedElem = it.updatedElem as RecurringTaskTemplate

                // changes of position, parent or modification time alone need no processing
                lastElem.position = updatedElem.position
                lastElem.parentId = updatedElem.parentId
                lastElem.lastModificationTime = updatedElem.lastModificationTime

                // If compare finds the two equal after that copy, no field that matters changed
                // and the event ends here.
                if (lastElem.compare(updatedElem)) Completable.complete()
                else processUpdateRecurringTaskTemplateEvent(it.updatedElem as RecurringTaskTemplate)
            }
            .subscribe()
    }

    /**
     * Takes a copy of the loaded-day list and re-initialises each day in range through
     * dayWithChildrenInteractor.initElemWithChildren, whose result is discarded. Any effect comes
     * from inside that call. Example: with today the 10th and a finish date of the 12th, loaded
     * days 9 to 13 reduce to 10, 11 and 12.
     */
    private fun processAppendEvent(
        recurringTaskTemplate: RecurringTaskTemplate
    ): Completable {
        // Only days currently loaded are considered, from today through the template's finish
        // date. Without a finish date there is no upper bound.
        return Observable.just(dayInteractor.getCopyLoadedDays())
            .flatMapIterable { it }
            .filter {
                (Sf.dateResetTime(it.date) >= Sf.today)
                        && recurringTaskTemplate.finishDate.let { finish -> finish == null || Sf.dateResetTime(it.date) <= finish }
            }
            .flatMapMaybe { dayWithChildrenInteractor.initElemWithChildren(it) }
            .flatMapCompletable { Completable.complete() }
    }

    internal fun processDeleteRecurringFolderTemplate(
        recurringFolderTemplate: RecurringFolderTemplate
    ): Completable {
        // Folders of the template are deleted only under days dated today or later. After that, the
        // template's ancestors are checked for a newly emptied template folder.
        return continueProcessDeleteRecurringFolderTemplate(recurringFolderTemplate)
            .andThen(
                Completable.defer {
                    // Deferred so that the ancestor templates are read only after the folder
                    // copies have been deleted.
                    deleteEmptyRecurringFoldersToTemplateParentId(recurringFolderTemplate.parentId)
                }
            )
    }

    internal fun processDeleteRecurringTaskTemplate(
        recurringTaskTemplate: RecurringTaskTemplate
    ): Completable {
        // Deleting the task copies is left to recurringTaskManager. Only after it completes are
        // the ancestor template folders checked for one that has just become empty.
        return recurringTaskManager.processDeleteRecurringTaskTemplate(recurringTaskTemplate)
            .andThen(
                Completable.defer {
                    deleteEmptyRecurringFoldersToTemplateParentId(recurringTaskTemplate.parentId)
                }
            )
            .andThen(
                Completable.defer {
                    // The last step does nothing and completes at once.
                    Completable.complete()
                }
            )
    }

    private fun processMoveEvent(
        data: ElemWithChildrenInteractor.MoveElemEventData
    ): Completable {
        // The move happened inside this folder template, and it is replayed in each recurring
        // folder made from it.
        val recurringFolderTemplate = data.parent as RecurringFolderTemplateWithChildren

        return recurringFolderInteractor
            .getAllByTemplateId(recurringFolderTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { processMoveEvent(data, recurringFolderTemplate, it) }
    }

    private fun processMoveEvent(
        data: ElemWithChildrenInteractor.MoveElemEventData,
        recurringFolderTemplate: RecurringFolderTemplateWithChildren,
        recurringFolder: RecurringFolder
    ): Completable {
        // Each folder works on its own copy of the event data.
        val data = data.copy()
        // A folder is changed only when every day on its path has a date later than today. A
        // day with no date fails the check, and folders under today or past days are left alone.
        return pathHelper.getPath(recurringFolder.parentId)
            .filter { elemList ->
                elemList.all {
                    it !is Day || (it.date?.let { Sf.dateResetTime(it) }
                        ?.let { Sf.today.time < it.time }
                        ?: false)
                }
            }
            .flatMap { recurringFolderWithChildrenInteractor.initElemWithChildren(recurringFolder) }
            .filter {
                // The move is replayed only when the copy mirrors the template's child count and
                // both positions fit. Example: template and folder both hold 3 children and the
                // move goes from 0 to 2, so the folder moves 0 to 2. A folder holding 2 children
                // is skipped.
                it.children.size == recurringFolderTemplate.children.size
                        && data.lastPosition < it.children.size
                        && data.newPosition < it.children.size
            }
            .flatMapCompletable {
                recurringFolderWithChildrenInteractor.moveChild(
                    it,
                    data.lastPosition,
                    data.newPosition
                )
            }
    }

    /**
     * All task templates are collected into one list first, then processed as a single batch.
     */
    internal fun processRecurringFolderTemplateChangeParentEvent(
        folderTemplate: RecurringFolderTemplate
    ): Completable {
        // The task templates at any depth of the folder template are processed, those in nested
        // folder templates included. If the template is not found, nothing is processed.
        return recurringFolderTemplateWithFullChildrenInteractor
            .getById(folderTemplate.id)
            .toObservable()
            .flatMapIterable { it.getAllRecurringTaskTemplates() }
            .map { it.taskWithChildren.task }
            .toList()
            .flatMapCompletable { processRecurringTaskTemplateChangeParentEvent(it) }
    }

    internal fun processRecurringTaskTemplateChangeParentEvent(
        taskTemplate: RecurringTaskTemplate
    ): Completable {
        // Wraps the single template into a one-element list so that it takes the shared batch
        // path.
        return processRecurringTaskTemplateChangeParentEvent(LinkedList<RecurringTaskTemplate>().apply {
            add(
                taskTemplate
            )
        })
    }

    private fun processRecurringTaskTemplateChangeParentEvent(
        taskTemplates: List<RecurringTaskTemplate>
    ): Completable {
        // Each template in turn relocates all its task copies that are not dated today.
        return Observable.just(taskTemplates)
            .flatMapIterable { it }
            .flatMapCompletable { continueProcessRecurringTaskTemplateChangeParentEvent(it) }
    }

    private fun processUpdateRecurringFolderTemplate(
        recurringFolder: RecurringFolder,
        recurringFolderTemplate: RecurringFolderTemplate
    ): Completable {
        // Same date rule as for moves: every day on the path must be dated after today.
        return pathHelper.getPath(recurringFolder.parentId)
            .filter { pathList ->
                pathList.all {
                    it !is Day || (it.date?.let { Sf.dateResetTime(it) }
                        ?.let { Sf.today.time < it.time }
                        ?: false)
                }
            }
            .flatMapCompletable {
                // Runs only for folders whose path passed the date check above.
                updateRecurringFolderByTemplate(
                    recurringFolder,
                    recurringFolderTemplate
                )
            }
    }

    private fun processUpdateRecurringFolderTemplate(
        recurringFolderTemplate: RecurringFolderTemplate
    ): Completable {
        // Every recurring folder made from the template, under any day, is checked individually.
        return recurringFolderInteractor.getAllByTemplateId(recurringFolderTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { processUpdateRecurringFolderTemplate(it, recurringFolderTemplate) }
    }

    private fun processUpdateRecurringTaskTemplateEvent(
        recurringTaskTemplate: RecurringTaskTemplate
    ): Completable {
        // recurringTaskManager applies the update and returns a list. For each returned element,
        // the path above its parent is read in reverse, and recurring folders there that now have
        // no children are deleted.
        return recurringTaskManager.processUpdateTemplateEvent(
            recurringTaskTemplate
        )
            .toObservable()
            .flatMapIterable { it }
            .flatMapSingle { pathHelper.getPathReverse(it.parentId) }
            .flatMapCompletable { deleteEmptyRecurringFolders(it) }
    }

    private fun updateRecurringFolderByTemplate(
        recurringFolder: RecurringFolder,
        recurringFolderTemplate: RecurringFolderTemplate
    ): Completable {
        // Only name, color and autoMove are taken from the template, and position and parent are
        // left unchanged. The folder object is changed in place before update is called.
        recurringFolder.apply {
            name = recurringFolderTemplate.name
            color = recurringFolderTemplate.color
            autoMove = recurringFolderTemplate.autoMove
        }
        return recurringFolderInteractor.update(recurringFolder)
    }

    fun createRecurringTaskWithPath(
        day: DayWithChildren,
        recurringTaskTemplate: RecurringTaskTemplate
    ): Completable {
        // each recurring folder found or created becomes the parent of the next one
        var parent: ElemWithChildren = day
        // Example: a template path of root, A and B yields folder A under the day and B under A,
        // and the task goes into B. The root template, whose parentId is null, gets no folder.
        return pathHelper.getPath(recurringTaskTemplate.parentId)
            .toObservable()
            .flatMapIterable { it }
            .map { it as RecurringFolderTemplate }
            .filter { it.parentId != null }
            .flatMapSingle { getRecurringFolder(parent, it) }
            .map {
                // parent keeps the most recently resolved folder, so the next template's folder is
                // found or created inside it.
                parent = it
                it
            }
            .toList()
            .flatMapCompletable {
                // toList waits until every folder level is resolved. If no folder template lies
                // below the root, parent is still the day and the task goes directly into it.
                insertRecurringTask(
                    elemHelper.getElemWithChildrenInteractor(parent),
                    parent,
                    day.date.time,
                    recurringTaskTemplate
                )
            }
    }

    /**
     * Gives listeners the change-parent completion signal, which must be subscribed before the
     * event arrives.
     */
    fun getFinishProcessChangeParnetElemEvent(): PublishSubject<Unit> {
        return finishProcessChangeParnetElemEvent
    }

    /**
     * Gives listeners the delete completion signal, on the same terms.
     */
    fun getFinishProcessDeleteElemEvent(): PublishSubject<Unit> {
        return finishProcessDeleteElemEvent
    }

    /**
     * No event is handled before this runs. Each call subscribes all six streams again and keeps
     * no Disposable, so a second call would process every event twice.
     */
    fun start() {
        observeToAppendChildEvent()
        observeToDeleteChildEvent()
        observeToUpdateRecurringFolderTemplateEvent()
        observeToUpdateRecurringTaskTemplateEvent()
        observeToChangeParentEvent()
        observeToMoveEvent()
    }
}

/*
 * Keeps recurring subtasks in step with the templates they were created from, and builds new
 * subtask trees from those templates. subscribeAll connects template events from the two
 * presenters and subtask updates from the task interactor to handlers that switch to the UI
 * scheduler and run Completable work. That work copies template data into subtasks, adds children
 * built from new templates, reattaches subtasks of moved or restored templates, mirrors child
 * reordering, and adjusts a template's completed count when a task's progress crosses 100. Most of
 * these paths only touch subtasks dated today or later, chosen through the shared syncAll flag.
 */
package app.recurring.sync

import Q5.a_2
import app.domain.entities.basic.Elem
import app.domain.entities.basic.recurring_task.RecurringSubtask
import app.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import app.domain.entities.basic.recurring_task.RecurringTask
import app.domain.entities.tree.RecurringTaskTree
import app.domain.entities.with_children.recurring_task.RecurringSubtaskTemplateWithChildren
import app.domain.entities.with_children.recurring_task.RecurringSubtaskWithChildren
import app.helpers.ElemHelper
import app.helpers.PathHelper
import app.interactors.ElemWithChildrenInteractor
import app.tasks.RecurringTaskInteractor
import app.tree.presenter.SubtaskTreePresenter
import app.tree.presenter.TaskTreePresenter
import app.tree.presenter.TaskWithChildrenTemplateInteractor
import app.ui.SingletonProvider
import app.util.CalendarUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.LinkedList

class RecurringTaskSynchronizer(

    private var elemHelper: ElemHelper,
    private var pathHelper: PathHelper,
    private var taskTemplateWithChildrenInteractor: TaskTreePresenter,
    private var subtaskTemplateWithChildrenInteractor: SubtaskTreePresenter,
    private var subtaskInteractor: RecurringTaskInteractor,
    private var subtaskInteractorWithChildren: TaskWithChildrenTemplateInteractor,
) {

    /**
     * While true, the date filters keep only subtasks whose date is at or after
     * CalendarUtils.today(); when false, every subtask of a template passes.
     */
    private var syncAll = true
    /**
     * Given Unit only after moveTemplate has finished, so listeners run once subtasks are
     * reattached and the new children exist.
     */
    val movedTemplateEvents: a_2<Unit> = a_2.create()
    /**
     * Given Unit only after the restored template's subtasks have been reattached to their
     * parents.
     */
    val restoredTemplateEvents: a_2<Unit> = a_2.create()

    /**
     * Loads the subtask with its children, inserts one new child built from childTemplate, then
     * drops the created subtask and just completes.
     */
    private fun addChildFromTemplate(
        recurringSubtask: RecurringSubtask,
        childTemplate: RecurringSubtaskTemplate,
    ): Completable = subtaskInteractorWithChildren.loadAllDataTasks(recurringSubtask)
        .flatMapSingle { createSubtaskFromTemplate(it, childTemplate) }
        .flatMapCompletable { Completable.complete() }

    /**
     * The cast assumes the moved element is a RecurringSubtaskTemplate; defer builds the add step
     * only after reattaching completes, so its subtask query runs after the reattach work.
     */
    private fun moveTemplate(data: ElemWithChildrenInteractor.MovedElem): Completable {
        val subtaskTemplate = data.elem as RecurringSubtaskTemplate
        return attachSubtasksOfTemplate(subtaskTemplate)
            .andThen(Completable.defer { addTemplateToSubtasks(subtaskTemplate) })
    }

    private fun createSubtaskFromTemplate(
        recurringSubtaskWithChildren: RecurringSubtaskWithChildren,
        template: RecurringSubtaskTemplate,
    ): Single<RecurringSubtask> {
        // The new subtask gets the parent's id as its parent, so it is inserted as a child of
        // recurringSubtaskWithChildren.
        val subtask = RecurringTaskInteractor.createFromTemplate(template, recurringSubtaskWithChildren.id)
        subtask.template = template
        // Emits the same subtask object once its record is inserted.
        return subtaskInteractorWithChildren.insertTaskRecord(recurringSubtaskWithChildren, subtask)
            .toSingleDefault(subtask)
    }

    /**
     * Loads the parent by parentId and lets the handler ElemHelper returns for that parent's type
     * attach the subtask.
     */
    private fun attachToParent(recurringSubtask: RecurringSubtask): Completable =
        elemHelper.getElem(recurringSubtask.parentId)
            .flatMapCompletable { parent ->
                elemHelper.getElemOf(parent).attach(parent, recurringSubtask)
            }

    /**
     * Scans a path in order and returns the first RecurringTask; an empty list or a path without
     * one gives null.
     */
    private fun findRecurringTask(list: LinkedList<Elem>): RecurringTask? {
        for (elem in list) {
            if (elem is RecurringTask) {
                return elem
            }
        }
        return null
    }

    /**
     * Moves the subtasks of future recurring tasks when a child template was moved to another position.
     */
    private fun reorderSubtasks(data: ElemWithChildrenInteractor.ReorderedElem): Completable {
        val subtaskTemplateWithChildren = data.elem as RecurringSubtaskTemplateWithChildren
        // Loads every subtask made from this template, keeps those passing the date filter, loads
        // their children, and skips any whose child count differs from the template's, since
        // positions would not line up.
        return subtaskInteractor.loadSubtasksByTemplateId(subtaskTemplateWithChildren.id).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= CalendarUtils.today().time || !syncAll }
            .flatMapMaybe { subtaskInteractorWithChildren.loadAllDataTasks(it) }
            .filter { it.childCount == subtaskTemplateWithChildren.childCount }
            .filter {
                // Only subtasks whose order still matches the template before the move are reordered
                val movedTemplate =
                    subtaskTemplateWithChildren.getChild(data.toPosition) as RecurringSubtaskTemplate
                // Templates are already reordered, subtasks not yet. Example: templates A,B,C,D
                // with B moved from 1 to 3 become A,C,D,B; movedTemplate is B at 3 and the
                // neighbour is D at 2, checked against the subtask children at 1 and 3.
                val neighbourTemplate = subtaskTemplateWithChildren.getChild(
                    if (data.fromPosition > data.toPosition) data.toPosition + 1 else data.toPosition - 1
                ) as RecurringSubtaskTemplate
                val movedSubtask = it.getChild(data.fromPosition) as RecurringSubtask
                val neighbourSubtask = it.getChild(data.toPosition) as RecurringSubtask
                movedTemplate.id == movedSubtask.templateId && neighbourTemplate.id == neighbourSubtask.templateId
            }
            .flatMapCompletable {
                // Applies the template's move to the subtask's children using the same positions.
                subtaskInteractorWithChildren.moveChild(it, data.fromPosition, data.toPosition)
            }
    }

    /**
     * Each new template is cast to RecurringSubtaskTemplate and added as a child to the matching
     * subtasks of its parent template.
     */
    private fun subscribeAddedTemplates() {
        subtaskTemplateWithChildrenInteractor.observeAddedElems()
            .observeOn(SingletonProvider.getUiScheduler())
            .flatMapCompletable { addTemplateToSubtasks(it as RecurringSubtaskTemplate) }
            .subscribe()
    }

    /**
     * Events are handled one Completable each; movedTemplateEvents fires only if moveTemplate
     * completes without error.
     */
    private fun subscribeMovedTemplates() {
        subtaskTemplateWithChildrenInteractor.observeMovedElems()
            .observeOn(SingletonProvider.getUiScheduler())
            .flatMapCompletable { data ->
                moveTemplate(data)
                    .andThen(Completable.defer {
                        movedTemplateEvents.b(Unit)
                        Completable.complete()
                    })
            }.subscribe()
    }

    private fun subscribeRestoredTemplates() {
        // Restored templates from both presenters go through the same handler.
        subscribeToStream(taskTemplateWithChildrenInteractor.observeRestoredElems())
        subscribeToStream(subtaskTemplateWithChildrenInteractor.observeRestoredElems())
    }

    /**
     * Each restored element is cast to RecurringSubtaskTemplate; its subtasks are reattached
     * before restoredTemplateEvents is notified.
     */
    private fun subscribeToStream(stream: a_2<Elem>) {
        stream.observeOn(SingletonProvider.getUiScheduler())
            .flatMapCompletable { template ->
                attachSubtasksOfTemplate(template as RecurringSubtaskTemplate)
                    .andThen(Completable.defer {
                        restoredTemplateEvents.b(Unit)
                        Completable.complete()
                    })
            }.subscribe()
    }

    /**
     * Looks up the template this subtask was made from and creates one child subtask per child of
     * that template.
     */
    private fun createChildSubtasks(
        recurringSubtaskWithChildren: RecurringSubtaskWithChildren,
    ): Single<LinkedList<RecurringSubtask>> =
        subtaskTemplateWithChildrenInteractor.loadTemplateWithChildren(recurringSubtaskWithChildren.templateId)
            .flatMapSingle { createSubtasksFromTemplates(recurringSubtaskWithChildren, it) }

    /**
     * Every reorder event runs reorderSubtasks on the UI scheduler.
     */
    private fun subscribeReorderedTemplates() {
        subtaskTemplateWithChildrenInteractor.observeReorderedElems()
            .observeOn(SingletonProvider.getUiScheduler())
            .flatMapCompletable { reorderSubtasks(it) }
            .subscribe()
    }

    /**
     * Each template child becomes a new inserted subtask under recurringTask; a template without
     * children gives an empty list.
     */
    private fun createSubtasksFromTemplates(
        recurringTask: RecurringSubtaskWithChildren,
        templateWithChildren: RecurringSubtaskTemplateWithChildren,
    ): Single<LinkedList<RecurringSubtask>> = Observable.just(templateWithChildren)
        .flatMapIterable { it.children }
        .map { it as RecurringSubtaskTemplate }
        .flatMapSingle { createSubtaskFromTemplate(recurringTask, it) }
        .toList()
        .map { LinkedList(it) }

    /**
     * Keeps the template's completed count in sync when a recurring task crosses 100% progress.
     */
    private fun subscribeSubtaskUpdates() {
        // Only updates of subtasks with a recurringTaskId are considered.
        subtaskInteractor.observeExtendedUpdates()
            .observeOn(SingletonProvider.getUiScheduler())
            .filter { (it.updatedElem as RecurringSubtask).recurringTaskId != null }
            .flatMapCompletable { extendedUpdateElem ->
                val updatedElem = extendedUpdateElem.updatedElem as RecurringSubtask
                val lastElem = extendedUpdateElem.lastElem as RecurringSubtask
                // Acts only when progress changed and one side is at least 100. For example 80 to
                // 100 or 100 to 60 pass, while 40 to 60 is skipped.
                if (lastElem.progress != updatedElem.progress &&
                    (lastElem.progress >= 100 || updatedElem.progress >= 100)
                ) {
                    // Finds the RecurringTask on the updated subtask's path and loads its tree;
                    // tasks without a template are skipped.
                    pathHelper.getPath(updatedElem.id)
                        .map { findRecurringTask(it)!! }
                        .filter { it.template != null }
                        .flatMap { elemHelper.getTree(it) }
                        .map { it as RecurringTaskTree }
                        .flatMapCompletable { recurringTaskTree ->
                            val template = (recurringTaskTree.elem as RecurringTask).template!!
                            // The tree's progress with the new subtask value.
                            val progress = recurringTaskTree.progress
                            // Progress of the task as it was before the update
                            (recurringTaskTree.findChildById(updatedElem.id)!!.elem as RecurringSubtask).progress =
                                lastElem.progress
                            // Putting the old value back into the tree gives its progress before
                            // the update, so both states come from the same tree.
                            val lastProgress = recurringTaskTree.progress
                            // Task dropped from complete to incomplete, so one completion is taken
                            // back.
                            val completedCount = if (lastProgress >= 100 && progress < 100) {
                                template.completedCount - 1
                            } else {
                                // Otherwise the task-level state did not change, for example a
                                // subtask reaching 100 while siblings are unfinished, and nothing
                                // is written.
                                if (lastProgress >= 100 || progress < 100) {
                                    return@flatMapCompletable Completable.complete()
                                }
                                // Task went from incomplete to complete.
                                template.completedCount + 1
                            }
                            template.completedCount = completedCount
                            // Saves the adjusted count through the template interactor.
                            elemHelper.getTemplateInteractor().updateTemplate(template)
                        }
                } else {
                    Completable.complete()
                }
            }.subscribe()
    }

    /**
     * Copies the template's data into its future recurring subtasks.
     */
    private fun applyTemplateToSubtasks(template: RecurringSubtaskTemplate): Completable =
        subtaskInteractor.loadSubtasksByTemplateId(template.id).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= CalendarUtils.today().time || !syncAll }
            .flatMapCompletable { copyTemplateIntoSubtask(it, template) }

    private fun subscribeUpdatedTemplates() {
        subtaskTemplateWithChildrenInteractor.observeUpdatedElems()
            .observeOn(SingletonProvider.getUiScheduler())
            .flatMapCompletable { applyTemplateToSubtasks(it as RecurringSubtaskTemplate) }
            .subscribe()
    }

    /**
     * Adds a subtask created from the template to every future recurring subtask of the template's parent.
     */
    private fun addTemplateToSubtasks(appendedTemplate: RecurringSubtaskTemplate): Completable =
        subtaskInteractor.loadSubtasksByTemplateId(appendedTemplate.parentId).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= CalendarUtils.today().time || !syncAll }
            .flatMapCompletable { addChildFromTemplate(it, appendedTemplate) }

    private fun copyTemplateIntoSubtask(
        subtask: RecurringSubtask, template: RecurringSubtaskTemplate,
    ): Completable {
        // Compared before name is overwritten.
        val nameChanged = subtask.name != template.name
        subtask.name = template.name
        subtask.description = template.description
        subtask.color = template.color
        subtask.startTime = template.startTime
        subtask.endTime = template.endTime
        // Old notifications are removed; each template notification is copied with the subtask's
        // id and dateValue.
        subtask.notifications.clear()
        for (notification in template.notifications) {
            subtask.addNotification(notification.copy(null, subtask.id, subtask.dateValue))
        }
        // A renamed subtask goes through its parent handler's moveElem with the same parentId
        // instead of update.
        if (nameChanged) {
            return elemHelper.getElem(subtask.parentId)
                .flatMapCompletable { parent ->
                    elemHelper.getElemOf(parent).moveElem(parent, subtask, subtask.parentId)
                }
        }
        // Without a rename, the changed fields are saved by a plain update.
        return subtaskInteractor.update(subtask)
    }

    /**
     * Used for both moved and restored templates: each subtask made from the template that passes
     * the date filter is attached to its parent again.
     */
    fun attachSubtasksOfTemplate(template: RecurringSubtaskTemplate): Completable =
        subtaskInteractor.loadSubtasksByTemplateId(template.id).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= CalendarUtils.today().time || !syncAll }
            .flatMapCompletable { attachToParent(it) }

    /**
     * Creates the subtasks of the given recurring subtask from its templates, level by level.
     */
    fun createSubtaskTree(recurringSubtask: RecurringSubtask): Completable =
        subtaskInteractorWithChildren.loadAllDataTasks(recurringSubtask)
            .flatMapCompletable { recurringSubtaskWithChildren ->
                Completable.fromAction {
                    // Runs synchronously inside fromAction, so every blockingGet holds the
                    // subscribing thread until its load or insert finishes.
                    val list = createChildSubtasks(recurringSubtaskWithChildren).blockingGet()
                    // The list works as a queue. Each created subtask is reloaded with children
                    // and its own template's children are appended, so the tree is built level by
                    // level. Example: two children with one grandchild each go [c1,c2], [c2,g1],
                    // [g1,g2], [g2], [].
                    while (list.isNotEmpty()) {
                        val subtask = list.removeFirst()
                        val subtaskWithChildren =
                            subtaskInteractorWithChildren.loadAllDataTasks(subtask).blockingGet()
                        list.addAll(createChildSubtasks(subtaskWithChildren!!).blockingGet())
                    }
                }
            }

    /**
     * Starts all six subscriptions; each handler switches to the UI scheduler before doing its
     * work.
     */
    fun subscribeAll() {
        subscribeRestoredTemplates()
        subscribeUpdatedTemplates()
        subscribeAddedTemplates()
        subscribeMovedTemplates()
        subscribeReorderedTemplates()
        subscribeSubtaskUpdates()
    }
}

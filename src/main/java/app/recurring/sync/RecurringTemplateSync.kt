/*
 * Keeps recurring tasks and their subtasks in step with the repeat-rule templates they come from.
 * start subscribes four streams. New subtask templates are copied into eligible tasks. Changed
 * template children make their subtasks get removed and rebuilt before updateSubject is fed. Moves
 * of template children are mirrored in tasks whose subtask order still matches. A task's progress
 * crossing 100 adjusts its rule's maxOccurrences. The public methods handle template edits and
 * removals on demand, and the initialSync flag shared by every date filter leaves tasks dated
 * before now untouched while it is true.
 */
package app.recurring.sync

import Q5.a_2
import S5.Unit
import app.adapter.basic.TreeNode
import app.domain.changes.AbstractTreeMover
import app.domain.common.NotifiableTaskRepository
import app.domain.recurring.Event
import app.domain.recurring.Folder
import app.domain.recurring.RepeatRule
import app.domain.recurring.Task
import app.domain.withchildren.TaskWithChildren
import app.domain.withchildren.TemplateWithChildren
import app.elem.DateHelper
import app.elem.ElemHelper
import app.tasks.BasicTaskInteractor
import app.tasks.RecurringTaskInteractor
import app.tasks.TemplateTaskInteractor
import app.tree.presenter.ChecklistTreePresenter
import app.tree.presenter.SubtaskTreePresenter
import app.ui.SingletonProvider
import app.util.CalendarUtils
import w5.Completable
import w5.Observable
import w5.Single
import java.util.LinkedList

class RecurringTemplateSync(
        private val elemHelper: ElemHelper,
        private val taskTemplateInteractor: BasicTaskInteractor,

        private val taskTemplateWithChildrenInteractor: SubtaskTreePresenter,

        private val recurringTaskInteractor: TemplateTaskInteractor,

        private val recurringTaskWithChildrenInteractor: ChecklistTreePresenter,

        private val recurringSubtaskManager: RecurringTaskSynchronizer,
) {

    /**
     * Receives Unit from emitUpdate after each rebuild of a template's subtasks, and is handed out
     * as is by getUpdateSubject.
     */
    private val updateSubject = a_2.F<Unit>()

    /**
     * Every date filter here lets a task through if it is dated now or later, or if this is false;
     * while it is true, earlier tasks are skipped or kept.
     */
    private var initialSync: Boolean = true

    private fun observeTemplateChildren() {
        taskTemplateWithChildrenInteractor
                .observeChildren()
                .subscribeOn(SingletonProvider.getInstance())
                .flatMapCompletable(this::syncTemplateChildren)
                .subscribe()
    }

    private fun syncTemplateChildren(it: AbstractTreeMover.ChangeParentEventData): Completable {
        // The defer delays emitUpdate until removal and re-propagation have finished; without it
        // emitUpdate would run as soon as this chain is built, before any work is done.
        return removeSubtaskTemplate(it)
                .andThen(Completable.defer { emitUpdate() })
    }

    // Drops the subtasks made from the template, then creates them again from its current state
    private fun removeSubtaskTemplate(it: AbstractTreeMover.ChangeParentEventData): Completable {
        // The cast throws ClassCastException if the changed element is not a Folder.
        val subtaskTemplate = it.elem as Folder
        // The defer makes propagateSubtaskTemplate query the tasks only after removeSubtasks
        // completes, so the fresh subtasks are not removed again.
        return recurringSubtaskManager.removeSubtasks(subtaskTemplate)
                .andThen(Completable.defer { propagateSubtaskTemplate(subtaskTemplate) })
    }

    private fun emitUpdate(): Completable {
        updateSubject.b(Unit)
        return Completable.complete()
    }

    private fun observeSubtasks() {
        taskTemplateWithChildrenInteractor
                .observeSubtasks()
                .subscribeOn(SingletonProvider.getInstance())
                .flatMapCompletable(this::syncSubtasksOfTemplate)
                .subscribe()
    }

    private fun syncSubtasksOfTemplate(it: AbstractTreeMover.MoveElemEventData): Completable {
        return syncTemplateWithChildren(it)
    }

    private fun syncTemplateWithChildren(data: AbstractTreeMover.MoveElemEventData): Completable {
        // The event arrives after the template's child list is already reordered, so its positions
        // index the template's new order and the tasks' old order.
        val templateWithChildren = data.newParent as TemplateWithChildren
        return recurringTaskInteractor.getRecurringTasks(templateWithChildren.elemId)
                .toObservable()
                .flatMapIterable { it }
                .filter { it.date.time >= CalendarUtils.now().time || !initialSync }
                .flatMapMaybe { recurringTaskWithChildrenInteractor.getTaskWithChildren(it) }
                .filter { it.childrenCount == templateWithChildren.childrenCount }
                .filter { recurringTaskWithChildren ->
                    // The template is already moved; the task's subtasks still have the old order
                    val movedTemplate = templateWithChildren.getChild(data.newPosition) as Folder
                    // The neighbour is the slot next to the new position on the side the element
                    // came from. Moving 1 to 3 picks template child 2, which was child 3 before
                    // the move. The subtask at old index 3 must then come from the same template.
                    // Moving 3 to 1 picks child 2, which matches old subtask 1.
                    val neighbourTemplate = templateWithChildren.getChild(
                            if (data.lastPosition > data.newPosition) data.newPosition + 1 else data.newPosition - 1) as Folder
                    val movedSubtask = recurringTaskWithChildren.getChild(data.lastPosition) as Event
                    val neighbourSubtask = recurringTaskWithChildren.getChild(data.newPosition) as Event
                    // Only tasks whose moved and neighbouring subtasks match by templateId get the
                    // move; tasks with a different order or child count are left as they are.
                    movedTemplate.id == movedSubtask.templateId && neighbourTemplate.id == neighbourSubtask.templateId
                }
                .flatMapCompletable {
                    // The same lastPosition and newPosition are replayed on the task's subtask
                    // list.
                    recurringTaskWithChildrenInteractor.moveChild(it, data.lastPosition, data.newPosition)
                }
    }

    private fun observeSubtaskTemplates() {
        taskTemplateWithChildrenInteractor
                .observeTemplates()
                .subscribeOn(SingletonProvider.getInstance())
                .flatMapCompletable(this::mapSubtaskTemplate)
                .subscribe()
    }

    private fun mapSubtaskTemplate(it: TreeNode): Completable {
        return propagateSubtaskTemplate(it as Folder)
    }

    private fun propagateSubtaskTemplate(template: Folder): Completable {
        // The template's parentId is used as the rule id whose tasks receive the new subtask.
        return recurringTaskInteractor.getRecurringTasks(template.parentId)
                .toObservable()
                .flatMapIterable { it }
                .filter { it.date.time >= CalendarUtils.now().time || !initialSync }
                .flatMapCompletable { appendSubtaskToTask(it, template) }
    }

    private fun updateTemplateWithChildren(it: NotifiableTaskRepository.UpdateEventData): Completable {
        val lastElement = it.lastElem as Task
        val updatedElem = it.updatedElem as Task

        // The repeat rule is fetched with blockingGet on the calling thread before any work is
        // returned.
        return taskTemplateInteractor.getRepeatRule(lastElement.category!!.id)
                .blockingGet()
                .let {
                    val maxOccurrences: Int
                    // Only a crossing of the 100 boundary counts. Going from 80 to 100 turns
                    // maxOccurrences 5 into 4, going from 100 back to 60 turns it into 6, and 30
                    // to 70 saves nothing.
                    if (updatedElem.progress >= 100 && lastElement.progress < 100) {
                        maxOccurrences = it.maxOccurrences - 1
                    } else if (updatedElem.progress < 100 && lastElement.progress >= 100) {
                        maxOccurrences = it.maxOccurrences + 1
                    } else {
                        return Completable.complete()
                    }

                    it.maxOccurrences = maxOccurrences
                    taskTemplateInteractor.saveElem(it)
                }
    }

    /**
     * The filter keeps only tasks whose category is set, which the non-null assertion in
     * updateTemplateWithChildren relies on.
     */
    fun observeRecurringTasks() {
        recurringTaskInteractor.recurringTasks
                .subscribeOn(SingletonProvider.getInstance())
                .filter { (it.lastElem as Task).category != null }
                .flatMapCompletable(this::updateTemplateWithChildren)
                .subscribe()
    }

    /**
     * Creates one Event per child of the template, each inserted into the task and then reported
     * to recurringSubtaskManager.onSubtaskAdded.
     */
    private fun createChildSubtasks(recurring: TaskWithChildren, template: TemplateWithChildren): Completable {
        return Observable.just(template)
                .flatMapIterable { it.children }
                .map { it as Folder }
                .flatMapSingle { createSubtaskInstance(recurring, it) }
                .flatMapCompletable { recurringSubtaskManager.onSubtaskAdded(it) }
    }

    private fun appendSubtaskToTask(recurring: Task, template: Folder): Completable {
        // The created Event is dropped; only the insertion matters here, and onSubtaskAdded is not
        // called on this path.
        return recurringTaskWithChildrenInteractor.getTaskWithChildren(recurring)
                .flatMapSingle { createSubtaskInstance(it, template) }
                .flatMapCompletable { Completable.complete() }
    }

    private fun createSubtaskInstance(recurring: TaskWithChildren, template: Folder): Single<Event> {
        // The subtask takes the task's repeatCount and is linked back to its template folder
        // before insertion.
        val subTask = RecurringTaskInteractor.create(template, recurring.repeatCount)
        subTask.folder = template

        return recurringTaskWithChildrenInteractor.insertSubtask(recurring, subTask)
                .toSingleDefault(subTask)
    }

    /**
     * Nothing is observed until this is called; each call adds a new set of subscriptions.
     */
    fun start() {
        observeSubtaskTemplates()
        observeTemplateChildren()
        observeSubtasks()
        observeRecurringTasks()
    }

    data class ProcessUpdateTemplateEventResult(
            val deletedTasks: LinkedList<Task>,
            val notInIntervalAdditionTasks: LinkedList<Task>,
    )

    fun getUpdateSubject() = updateSubject

    fun processTemplateUpdate(template: RepeatRule): Single<ProcessUpdateTemplateEventResult> {
        val deletedTasks = LinkedList<Task>()
        val updatedTasks = LinkedList<Task>()
        val notInIntervalAdditionTasks = LinkedList<Task>()

        // The first pass sorts each task into deletedTasks or updatedTasks, or keeps it as
        // notInIntervalAdditionTasks. The second pass creates tasks for repeat days lacking one.
        // getDays() is called when this chain is built, not after the first pass runs. The lists
        // are filled as side effects and are complete only once the Single succeeds.
        return recurringTaskInteractor.getRecurringTasks(template.id)
                .toObservable()
                .flatMapIterable { it }
                .flatMapCompletable { recurringTask ->
                    // Past tasks stay as they are during the initial sync
                    if (recurringTask.date.time < CalendarUtils.now().time && initialSync) {
                        // A kept past task on a repeat day still goes into updatedTasks, so the
                        // second pass creates no duplicate for that day.
                        if (!template.isRepeatDay(recurringTask.date)) {
                            notInIntervalAdditionTasks.add(recurringTask)
                        } else {
                            updatedTasks.add(recurringTask)
                        }
                        return@flatMapCompletable Completable.complete()
                    }
                    // A task is kept and rewritten only if it is on or after the rule's start date
                    // and on a repeat day; anything else falls through to deletion.
                    if (recurringTask.date.time >= template.startDate.time) {
                        if (template.isRepeatDay(recurringTask.date)) {
                            updatedTasks.add(recurringTask)
                            return@flatMapCompletable applyTemplate(recurringTask, template)
                        }
                    }
                    deletedTasks.add(recurringTask)
                    removeRecurringTaskFromTemplate(recurringTask)
                }
                .toSingleDefault(elemHelper.dayRepository().getDays())
                .toObservable()
                .flatMapIterable { it }
                .flatMapCompletable { day ->
                    // Creates a task for each repeat day that has none yet
                    if (template.isRepeatDay(day.date)) {
                        // Matches by exact millisecond, so only tasks updated or kept above count
                        // as existing.
                        val existingTask = updatedTasks.firstOrNull { it.date.time == day.date.time }
                        // A repeat day with no matching task gets a new one from the task creator,
                        // whose result is discarded.
                        if (existingTask == null) {
                            return@flatMapCompletable elemHelper.taskCreator().createTask(day)
                                    .flatMapCompletable { Completable.complete() }
                        }
                    }
                    Completable.complete()
                }
                .toSingleDefault(ProcessUpdateTemplateEventResult(deletedTasks, notInIntervalAdditionTasks))
    }

    private fun applyTemplate(recurringTask: Task, template: RepeatRule): Completable {
        // The comparison is taken before the name is overwritten, since afterwards the two would
        // always be equal.
        val nameChanged = recurringTask.name != template.name
        recurringTask.name = template.name
        recurringTask.comment = template.comment
        recurringTask.color = template.color
        recurringTask.priority = template.priority
        recurringTask.duration = template.duration
        // Notifications are replaced, not merged; each template notification is copied with a null
        // first argument, the task's id and the task's date.
        recurringTask.notifications.clear()
        for (notification in template.notifications) {
            recurringTask.addNotification(
                    notification.copy(null, recurringTask.id, DateHelper.fromMillis(recurringTask.date.time)))
        }
        // A changed name has to be applied through the parent element
        return if (nameChanged) {
            elemHelper.getElem(recurringTask.parentId)
                    .flatMapCompletable {
                        elemHelper.handlerFor(it).updateChild(it, recurringTask, recurringTask.parentId)
                    }
        } else {
            recurringTaskInteractor.saveElem(recurringTask)
        }
    }

    fun getRecurringTaskInteractor(): TemplateTaskInteractor {
        return recurringTaskInteractor
    }

    /**
     * Removal goes through the handler of the task's parent element rather than the task
     * interactor.
     */
    fun removeRecurringTaskFromTemplate(recurringTask: Task): Completable {
        return elemHelper.getElem(recurringTask.parentId)
                .flatMapCompletable { elemHelper.handlerFor(it).removeChild(it, recurringTask) }
    }

    /**
     * Removes every task of the rule that passes the initialSync date filter, through the parent's
     * handler.
     */
    fun processTemplateRemovalOf(recurringTaskTemplate: RepeatRule): Completable {
        return recurringTaskInteractor.getRecurringTasks(recurringTaskTemplate.id)
                .toObservable()
                .flatMapIterable { it }
                .filter { it.date.time >= CalendarUtils.now().time || !initialSync }
                .flatMapCompletable { removeRecurringTaskFromTemplate(it) }
    }

    /**
     * Loads the task with its children, then recreates one subtask per child of its template.
     */
    fun updateRecurringTaskInternal(recurringTask: Task): Completable {
        return recurringTaskWithChildrenInteractor.getTaskWithChildren(recurringTask)
                .flatMapCompletable { updateRecurringTask(it) }
    }

    private fun updateRecurringTask(recurringTaskWithChildren: TaskWithChildren): Completable {
        // The task's templateId selects the template whose children are copied; existing subtasks
        // are not removed first.
        return taskTemplateWithChildrenInteractor.getTemplateWithChildren(recurringTaskWithChildren.templateId)
                .flatMapCompletable { createChildSubtasks(recurringTaskWithChildren, it) }
    }
}

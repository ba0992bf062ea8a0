/*
 * Loads a Day with its folders, tasks, recurring folders and recurring tasks, and passes changes
 * to those children to the interactor for each child type. Loading a day by date goes through
 * dayInteractor and then the inherited initElemWithChildren. It then creates any recurring tasks
 * the day lacks from its templates, and only after that is the day emitted. Child insert, update
 * and delete calls are chosen by the child's runtime type. Position updates run over all four
 * child interactors one after another, and getDays repeats the by-date load for every day in a
 * range.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.recurring_task_manager.StaticRecurringFolderManager
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.LinkedList

/**
 * Fills in the generic ElemWithChildrenInteractor hooks for Day parents, which have four kinds of
 * child element.
 */
class DayWithChildrenInteractor(
    val dayInteractor: DayInteractor,
    private val folderInteractor: FolderInteractor,
    private val taskInteractor: TaskInteractor,
    private val recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor,
    private val recurringTaskInteractor: RecurringTaskInteractor,
    private val recurringFolderInteractor: RecurringFolderInteractor,
    repositoryManager: RepositoryManager,
    elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<DayWithChildren, Day>(repositoryManager, elemIdInteractor) {

    /**
     * Compared with Sf.different(Sf.today, day.date); it is a var, so callers can widen or narrow
     * the range in which daily-style templates still produce tasks.
     */
    var maxDaysForCreateRecurringTasks = 90

    /**
     * toSingleDefault re-emits the same day only once recurring-task creation completes, so
     * subscribers never see a day before its missing tasks are written; a creation error reaches
     * them instead.
     */
    private fun additionInitDayWithChildren(dayWithChildren: DayWithChildren): Maybe<DayWithChildren> =
        createRecurringTasks(dayWithChildren).toSingleDefault(dayWithChildren).toMaybe()

    /**
     * All three conditions must hold to skip: with the default 90, a template with interval 1 and
     * periodType 0 is skipped for a day 91 apart, but the same template with interval 2 still goes
     * to the lookup.
     */
    private fun createRecurringTaskIfNotExists(
        day: DayWithChildren,
        template: RecurringTaskTemplate
    ) = when {
        // Days too far from today are skipped for templates repeating every period of type 0 or 1
        Sf.different(
            Sf.today,
            day.date
        ) > maxDaysForCreateRecurringTasks &&
                template.interval == 1 &&
                (template.periodType == 0 || template.periodType == 1) ->
            Completable.complete()

        else ->
            recurringTaskInteractor
                .getByDateAndTemplateId(day.date.time, template.id)
                .map { true }
                .defaultIfEmpty(false)
                .flatMapCompletable {
                    // An existing task maps to true and an empty Maybe becomes false, so a task is
                    // created only when none exists for this date and template id; reopening a day
                    // does not duplicate tasks.
                    when (it) {
                        true -> Completable.complete()
                        // Creation of the task itself goes to the object returned by
                        // StaticRecurringFolderManager.get(), which receives both the day and the
                        // template.
                        false -> StaticRecurringFolderManager.get().createRecurringTaskWithPath(
                            day,
                            template
                        )
                    }
                }
    }

    /**
     * Templates from getAllByDate are filtered again with hasTaskOnDate; flatMapCompletable
     * subscribes to every per-template check and completes when all do, or fails on the first
     * error; an empty template list completes at once.
     */
    private fun createRecurringTasks(day: DayWithChildren) =
        recurringTaskTemplateInteractor.getAllByDate(day.date.time)
            .toObservable()
            .flatMapIterable { it }
            .filter { it.hasTaskOnDate(day.date) }
            .flatMapCompletable { createRecurringTaskIfNotExists(day, it) }

    override fun createElemWithChildren(elem: Day): ElemWithChildren =
        DayWithChildren(elem)

    /**
     * Unknown element types throw while the Completable is being built, not as an error signal
     * inside it.
     */
    override fun deleteChild(elem: Elem) = when (elem) {
        is Task -> taskInteractor.delete(elem)
        is Folder -> folderInteractor.delete(elem)
        is RecurringTask -> recurringTaskInteractor.delete(elem)
        is RecurringFolder -> recurringFolderInteractor.delete(elem)
        else -> throw UndefineElemTypeException()
    }

    /**
     * If initElemWithChildren completes empty, toSingle turns that into a NoSuchElementException
     * error.
     */
    fun getByDate(date: Date) = dayInteractor
        .getByDate(date)
        .flatMapMaybe { initElemWithChildren(it) }
        .toSingle()

    /**
     * Children are collected in the fixed order folders, tasks, recurring folders, recurring
     * tasks; recurring tasks come from getAll rather than getAllElems.
     */
    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> {
        // The list is captured by every map step, each of which appends one query's result to it
        // before the next query runs.
        val list = LinkedList<Elem>()
        return folderInteractor.getAllElems(parent.id)
            .map { list.addAll(it) }
            .flatMap { taskInteractor.getAllElems(parent.id) }
            .map { list.addAll(it) }
            .flatMap { recurringFolderInteractor.getAllElems(parent.id) }
            .map { list.addAll(it) }
            .flatMap { recurringTaskInteractor.getAll(parent.id) }
            .map { list.addAll(it) }
            .map { list }
    }

    /**
     * The range includes both ends because the loop compares millisecond times, so the time of day
     * on finishDate counts; a start after finish emits nothing and yields an empty list.
     */
    fun getDays(startDate: Date, finishDate: Date): Single<List<DayWithChildren>> {
        return Observable
            .create<Date> { emitter ->
                var date = Date(startDate.time)
                // Start and finish a day apart at the same time give two dates, start and start
                // plus one day.
                while (date.time <= finishDate.time) {
                    emitter.onNext(date)
                    date = Sf.datePlusDay(date, 1)
                }
                emitter.onComplete()
            }
            .flatMapSingle { getByDate(it) }
            .toList()
    }

    /**
     * Runs the base initialization first, then adds this day's missing recurring tasks before
     * emitting it.
     */
    override fun initElemWithChildren(elem: Day): Maybe<DayWithChildren> {
        return super.initElemWithChildren(elem)
            .flatMap { additionInitDayWithChildren(it) }
    }

    override fun insertChild(elem: Elem): Completable = when (elem) {
        is Task -> taskInteractor.insert(elem)
        is Folder -> folderInteractor.insert(elem)
        is RecurringTask -> recurringTaskInteractor.insert(elem)
        is RecurringFolder -> recurringFolderInteractor.insert(elem)
        else -> throw UndefineElemTypeException()
    }

    /**
     * The id, which may be null, is passed unchanged to dayInteractor.getById.
     */
    override fun interactorGetElemById(id: Long?): Maybe<Day> =
        dayInteractor.getById(id)

    override fun updateChild(elem: Elem) = when (elem) {
        is Task -> taskInteractor.update(elem)
        is Folder -> folderInteractor.update(elem)
        is RecurringTask -> recurringTaskInteractor.update(elem)
        is RecurringFolder -> recurringFolderInteractor.update(elem)
        else -> throw UndefineElemTypeException()
    }

    /**
     * Completable.defer puts off calling each interactor method until the previous update has
     * completed, so the order is folders, tasks, recurring tasks, recurring folders, and a failure
     * stops the later steps.
     */
    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int) =
        folderInteractor
            .updatePositionsAfterDelete(parentId, deletedPosition)
            .andThen(Completable.defer {
                taskInteractor
                    .updatePositionsAfterDelete(parentId, deletedPosition)
            })
            .andThen(Completable.defer {
                recurringTaskInteractor
                    .updatePositionsAfterDelete(parentId, deletedPosition)
            })
            .andThen(Completable.defer {
                recurringFolderInteractor
                    .updatePositionsAfterDelete(parentId, deletedPosition)
            })

    /**
     * Same deferred chain as after a delete, here passing the parent's id with the old and new
     * positions to every child type.
     */
    override fun updatePositionsAfterMoveToBottom(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ) = folderInteractor
        .updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)
        .andThen(Completable.defer {
            taskInteractor
                .updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)
        })
        .andThen(Completable.defer {
            recurringTaskInteractor
                .updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)
        })
        .andThen(Completable.defer {
            recurringFolderInteractor
                .updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)
        })

    /**
     * Same chain in the same type order, used when an element moves toward the top.
     */
    override fun updatePositionsAfterMoveToTop(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ) =
        folderInteractor
            .updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
            .andThen(Completable.defer {
                taskInteractor
                    .updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
            })
            .andThen(Completable.defer {
                recurringTaskInteractor
                    .updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
            })
            .andThen(Completable.defer {
                recurringFolderInteractor
                    .updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
            })
}

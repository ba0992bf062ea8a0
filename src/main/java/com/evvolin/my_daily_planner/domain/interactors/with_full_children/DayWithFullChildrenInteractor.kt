/*
 * Builds a planner day together with its whole tree of child elements, and looks days up by a
 * single date or by a date range. It extends ElemWithFullChildrenCommonInteractor and supplies the
 * hooks that base class uses. Fetch, delete and move of the day itself go to
 * DayWithChildrenInteractor, while loading and updating a child dispatch on the child's runtime
 * type to the matching interactor. getByDate fetches the day, fills its children starting at depth
 * 0, then runs finishLoadChildren before emitting. The event subjects are not created here; each
 * getter returns the subject held by the day interactor, so subscribers share its event stream.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Date

class DayWithFullChildrenInteractor(
    val dayWithChildrenInteractor: DayWithChildrenInteractor,
    private val folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    private val taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    private val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    private val recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
    private val recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor
) : ElemWithFullChildrenCommonInteractor<DayWithFullChildren, DayWithChildren>() {

    override fun withChildrenInteractorGetById(id: Long?)
            : Maybe<DayWithChildren> =
        dayWithChildrenInteractor.getById(id)

    override fun withChildrenInteractorDelete(
        elemWithChildren: ElemWithChildren, elem: Elem
    ): Completable = dayWithChildrenInteractor.delete(elemWithChildren, elem)

    override fun withChildrenInteractorMoveChild(
        elemWithChildren: ElemWithChildren, lastPosition: Int, newPosition: Int
    ): Completable = dayWithChildrenInteractor.moveChild(
        elemWithChildren, lastPosition, newPosition
    )

    /**
     * Only wraps the fetched DayWithChildren; its children are filled in afterwards by
     * loadChildren, as getByDate does.
     */
    override fun createElemWithFullChildren(elem: DayWithChildren): DayWithFullChildren =
        DayWithFullChildren(elem)

    /**
     * If the day's children load yields an empty Maybe, toSingle turns that into a
     * NoSuchElementException error rather than an empty result.
     */
    fun getByDate(date: Date): Single<DayWithFullChildren> =
        dayWithChildrenInteractor
            .getByDate(date)
            .flatMapMaybe {
                // The day is the root of the tree, so loading starts at depth 0; this depth is
                // passed down as the deep argument of each child's lookup.
                loadChildren(DayWithFullChildren(it), 0)
            }.map {
                // finishLoadChildren is called for its effect on the loaded day, and the same
                // object is passed on unchanged.
                finishLoadChildren(it)
                it
            }.toSingle()

    /**
     * The map { it } calls only widen each type-specific result to ElemWithFullChildren. Only
     * Folder, Task, RecurringTask and RecurringFolder are matched; any other Elem throws
     * UndefineElemTypeException at call time, before any Rx stream exists, so it is not delivered
     * as an onError.
     */
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> =
        when (elem) {
            is Folder -> folderWithFullChildrenInteractor.getById(elem.id, deep).map { it }

            is Task -> taskWithFullChildrenInteractor.getById(elem.id, deep).map { it }

            is RecurringTask ->
                recurringTaskWithFullChildrenInteractor.getById(elem.id, deep).map { it }

            is RecurringFolder ->
                recurringFolderWithFullChildrenInteractor.getById(elem.id, deep).map { it }

            else -> throw UndefineElemTypeException()
        }

    /**
     * Days reuse the base implementation; every other kind delegates to its own interactor. The
     * loaded value is discarded and only completion or error is kept, and an empty Maybe also ends
     * as completion.
     */
    override fun loadChildrenCompletable(elem: ElemWithFullChildren, deep: Int): Completable =
        when (elem) {
            is DayWithFullChildren -> super.loadChildrenCompletable(elem, deep)

            is FolderWithFullChildren ->
                folderWithFullChildrenInteractor
                    .loadChildren(elem, deep)
                    .flatMapCompletable {
                        Completable.complete()
                    }

            is TaskWithFullChildren ->
                taskWithFullChildrenInteractor
                    .loadChildren(elem, deep)
                    .flatMapCompletable {
                        Completable.complete()
                    }

            is RecurringTaskWithFullChildren ->
                recurringTaskWithFullChildrenInteractor
                    .loadChildren(elem, deep)
                    .flatMapCompletable {
                        Completable.complete()
                    }

            is RecurringSubtaskWithFullChildren ->
                recurringSubtaskWithFullChildrenInteractor
                    .loadChildren(elem, deep)
                    .flatMapCompletable {
                        Completable.complete()
                    }

            is RecurringFolderWithFullChildren ->
                recurringFolderWithFullChildrenInteractor
                    .loadChildren(elem, deep)
                    .flatMapCompletable {
                        Completable.complete()
                    }

            else -> throw UndefineElemTypeException()
        }

    /**
     * Same type dispatch as getChildWithFullChildren: an unmatched Elem type throws synchronously
     * instead of returning a failed Completable.
     */
    override fun updateChild(elem: Elem): Completable = when (elem) {
        is Folder -> folderWithFullChildrenInteractor.updateChild(elem)

        is Task -> taskWithFullChildrenInteractor.updateChild(elem)

        is RecurringTask -> recurringTaskWithFullChildrenInteractor.updateChild(elem)

        is RecurringFolder -> recurringFolderWithFullChildrenInteractor.updateChild(elem)

        else -> throw UndefineElemTypeException()
    }



    /**
     * Emits every date from startDate to finishDate inclusive and loads each one with getByDate.
     * Equal dates give one day and a start after the finish gives an empty list. flatMapSingle
     * merges results as they finish, so list order follows completion order, and any single failed
     * day fails the whole Single.
     */
    fun getDays(startDate: Date, finishDate: Date): Single<List<DayWithFullChildren>> =
        Observable.create<Date> { emitter ->
            var date = Date(startDate.time)
            // The comparison is on milliseconds and is inclusive, so a finishDate equal to
            // startDate still emits one date.
            while (date.time <= finishDate.time) {
                emitter.onNext(date)
                date = Sf.datePlusDay(date, 1)
            }
            emitter.onComplete()
        }
            .flatMapSingle { date ->
                getByDate(date)
            }
            .toList()

    /**
     * Returns the day interactor's subject itself, not a copy or a relay, so events sent there
     * reach subscribers of this property.
     */
    val appendElemEvent: PublishSubject<Elem>
        get() = dayWithChildrenInteractor.appendElemEvent

    val deleteElemEvent: PublishSubject<Elem>
        get() = dayWithChildrenInteractor.deleteElemEvent

    /**
     * Both overrides satisfy the base class's event properties by handing back the day
     * interactor's own subjects.
     */
    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = dayWithChildrenInteractor.moveElemEvent

    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = dayWithChildrenInteractor.changeParentEvent
}

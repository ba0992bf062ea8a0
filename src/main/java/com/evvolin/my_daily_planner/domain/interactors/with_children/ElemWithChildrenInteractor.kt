/*
 * Keeps a parent element and its ordered children in step between an in-memory ElemWithChildren
 * and the repository, and broadcasts each change once it has completed. Subclasses supply the
 * storage hooks (load, insert, update, delete, position shifts), and this class decides positions.
 * Appended or reparented children go to the end of the parent's children. If they are timed, they
 * are then moved so that timed siblings stay ordered by start time code. Public methods wrap their
 * work in a repository transaction (begun on subscribe, marked successful on completion, ended in
 * doFinally), while the WithoutTransaction variants expect the caller to hold one.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.helpers.ElemHelper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

abstract class ElemWithChildrenInteractor<TElemWithChildren, TElem>(
    val repositoryManager: RepositoryManager,
    val elemIdInteractor: ElemIdInteractor
) {
    /**
     * Events are emitted only after the work has completed. Being PublishSubjects, they reach only
     * observers already subscribed, on whichever thread completed the work.
     */
    val appendElemEvent: PublishSubject<Elem> = PublishSubject.create()
    val deleteElemEvent: PublishSubject<Elem> = PublishSubject.create()
    val moveElemEvent: PublishSubject<MoveElemEventData> = PublishSubject.create()
    val changeParentEvent: PublishSubject<ChangeParentEventData> = PublishSubject.create()

    /**
     * Loads the stored element and builds its wrapper with children sorted by position; an empty
     * lookup gives an empty Maybe.
     */
    fun getById(id: Long?): Maybe<TElemWithChildren> {
        return interactorGetElemById(id)
            .flatMap { initElemWithChildren(it) }
    }

    /**
     * The transaction is marked successful only on completion; on error, doFinally still ends it
     * without that mark.
     */
    fun append(parent: ElemWithChildren, elem: Elem): Completable =
        appendWithoutTransaction(parent, elem)
            .doOnSubscribe { repositoryManager.beginTransaction() }
            .doOnComplete { repositoryManager.endTransactionWithSuccessful() }
            .doFinally { repositoryManager.endTransaction() }

    /**
     * Every element is appended to the same parent inside one shared transaction, so an error in
     * any append ends the whole transaction unmarked.
     */
    fun append(parent: ElemWithChildren, vararg elems: Elem): Completable {
        return Observable.just(elems)
            .flatMapIterable { LinkedList(elems.toList()) }
            .flatMapCompletable { appendWithoutTransaction(parent, it) }
            .doOnSubscribe { repositoryManager.beginTransaction() }
            .doOnComplete { repositoryManager.endTransactionWithSuccessful() }
            .doFinally { repositoryManager.endTransaction() }
    }

    /**
     * The time-based move is deferred so it runs after the insert and the in-memory append, when
     * childCount already includes elem. Whether it moved is discarded.
     */
    fun appendWithoutTransaction(parent: ElemWithChildren, elem: Elem): Completable {
        return finalAppendWithoutTransaction(parent, elem)
            .andThen(Completable.defer {
                moveToNewPositionByTime(parent, elem)
                    .flatMapCompletable { Completable.complete() }
            })
    }

    /**
     * Places elem last: a parent with 3 children gives it position 3. The in-memory parent and the
     * event change only after insertChild completes.
     */
    private fun finalAppendWithoutTransaction(parent: ElemWithChildren, elem: Elem): Completable {
        elem.parentId = parent.id
        elem.position = parent.childCount()

        return insertChild(elem)
            .doOnComplete {
                parent.appendChild(elem)
                appendElemEvent.onNext(elem)
            }
    }

    // Moves a timed elem so that the parent's children stay ordered by start time; emits true if it was moved.
    private fun moveToNewPositionByTime(parent: ElemWithChildren, elem: Elem): Single<Boolean> {
        // Only these four types carry a start time. Other elements, and timed ones whose start
        // time code is null, stay where they are.
        if (elem is Task || elem is RecurringTask || elem is RecurringSubtask || elem is RecurringSubtaskTemplate) {
            val elemStartTimeCode = ElemHelper.getElemStartTimeCode(elem)

            if (elemStartTimeCode != null) {
                // Scans siblings in order for the first timed one that starts later or has no
                // start time, and puts elem before it. Example: codes 9 at 0, 11 at 1, new elem 10
                // at 2. At i=0 nothing happens; at i=1, 10 < 11 and 2 > 1, so elem moves from 2 to
                // 1.
                for (i in 0 until parent.childCount()) {
                    val child = parent.getChild(i)

                    if (child.id != elem.id && (child is Task || child is RecurringTask || child is RecurringSubtask || child is RecurringSubtaskTemplate)) {

                        val position = elem.position
                        val childStartTimeCode = ElemHelper.getElemStartTimeCode(child)
                        if (childStartTimeCode == null || elemStartTimeCode < childStartTimeCode) {

                            when {
                                position > i -> return moveChildWithoutTransaction(parent, position, i).toSingleDefault(true)
                                // When elem sits before i, removing it shifts later children up by
                                // one, so the target is i - 1, and at i - 1 nothing moves.
                                // Example: elem 12 at 0, siblings 9 at 1 and 13 at 2; at i=2 the
                                // target is 1.
                                position == i - 1 -> return Single.just(false)
                                else -> return moveChildWithoutTransaction(parent, position, i - 1).toSingleDefault(true)
                            }
                        } else if (elemStartTimeCode >= childStartTimeCode) {
                            // Elem starts no earlier than the last sibling, so it goes to the end.
                            // This cannot fire when elem is itself last, because that index is
                            // skipped.
                            if (i == parent.childCount() - 1) {
                                return moveChildWithoutTransaction(parent, position, i).toSingleDefault(true)
                            }
                        }
                    }
                }

                return Single.just(false)
            }
        }

        return Single.just(false)
    }

    /**
     * The in-memory child is removed as soon as delete is called, before subscription. Storage
     * removal, closing the position gap and the event follow inside one transaction.
     */
    fun delete(parent: ElemWithChildren, elem: Elem): Completable {
        parent.deleteChild(elem)

        return deleteChild(elem)
            .andThen(Completable.defer {
                // Deferred so the gap is closed only after the stored row is gone, using
                // elem.position as read at that point.
                updateChildrenPositionsAfterDelete(parent.id, elem.position)
            })
            .doOnSubscribe { repositoryManager.beginTransaction() }
            .doOnComplete {
                repositoryManager.endTransactionWithSuccessful()
                deleteElemEvent.onNext(elem)
            }
            .doFinally { repositoryManager.endTransaction() }

    }

    fun moveChild(_parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable {
        return moveChildWithoutTransaction(_parent, lastPosition, newPosition)
            .doOnSubscribe { repositoryManager.beginTransaction() }
            .doOnComplete { repositoryManager.endTransactionWithSuccessful() }
            .doFinally { repositoryManager.endTransaction() }
    }

    /**
     * Expects a caller-held transaction. Equal positions complete without touching storage or
     * emitting an event.
     */
    fun moveChildWithoutTransaction(_parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable {
        if (lastPosition == newPosition) {
            return Completable.complete()
        }

        // The live parent is reordered right away, at call time. The clone is taken after the move
        // and is what the position update and the event receive.
        _parent.moveElem(lastPosition, newPosition)

        val clonedParent: ElemWithChildren = _parent.getClone()
        val movedElem: Elem = clonedParent.getChild(newPosition)

        val updatePositionsCompletable: Completable =
            when {
                // Moving up (e.g. 4 to 1) and moving down shift the children between the two
                // positions in opposite directions. The subclass rewrites those positions, and
                // then the moved element itself is saved.
                lastPosition > newPosition -> updatePositionsAfterMoveToTop(clonedParent, lastPosition, newPosition)
                else -> updatePositionsAfterMoveToBottom(clonedParent, lastPosition, newPosition)
            }

        return updatePositionsCompletable
            .andThen(Completable.defer { updateChild(movedElem) })
            .doOnComplete {
                moveElemEvent.onNext(MoveElemEventData(clonedParent, lastPosition, newPosition))
            }
    }

    /**
     * Fills and returns the same wrapper; its children are not sorted here.
     */
    private fun setChildren(elemWithChildren: ElemWithChildren): Maybe<ElemWithChildren> =
        getChildren(elemWithChildren)
            .flatMapMaybe {
                elemWithChildren.setChildren(it)
                Maybe.just(elemWithChildren)
            }

    /**
     * A changed parent id goes through the reparenting path. Otherwise the time-based move is
     * built at call time, so any reorder of the live parent happens then. If a move happened,
     * moveChildWithoutTransaction already saved the moved element; otherwise elem is saved here.
     * The same-parent path opens no transaction of its own.
     */
    fun updateChild(parent: ElemWithChildren, elem: Elem, lastParentId: Long?): Completable {
        return if (lastParentId != elem.parentId) {
            changeParentIdWithTransactions(elem, lastParentId, elem.parentId)
        } else {
            parent.updateChild(elem)
            moveToNewPositionByTime(parent, elem)
                .flatMapCompletable {
                    if (it)
                        Completable.complete()
                    else
                        updateChild(elem)
                }
        }
    }

    /**
     * Uses elem's current parentId as the old parent.
     */
    fun startChangeParent(elem: Elem, newParentId: Long?): Completable {
        return changeParentIdWithTransactions(elem, elem.parentId, newParentId)
    }

    /**
     * Runs as two transactions: first the reparent itself, then reloading the new parent on the db
     * scheduler and moving elem into time order there. If the new parent is not found, the Maybe
     * is empty and the result completes without reordering.
     */
    private fun changeParentIdWithTransactions(elem: Elem, lastParentId: Long?, newParentId: Long?): Completable {
        if (lastParentId == newParentId) return Completable.complete()

        return finalChangeParentIdWithTransactions(elem, lastParentId, newParentId)
            .toSingleDefault(true)
            .flatMapMaybe { getById(newParentId) }
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable {
                moveToNewPositionByTime(it as ElemWithChildren, elem)
                    .flatMapCompletable {
                        Completable.complete()
                    }
                    .doOnSubscribe { repositoryManager.beginTransaction() }
                    .doOnComplete { repositoryManager.endTransactionWithSuccessful() }
                    .doFinally { repositoryManager.endTransaction() }
            }
    }

    /**
     * On success, the event carries elem.parentId, which changeParentId has already set to
     * newParentId.
     */
    private fun finalChangeParentIdWithTransactions(elem: Elem, lastParentId: Long?, newParentId: Long?): Completable {
        if (lastParentId == newParentId) return Completable.complete()

        return changeParentId(elem, lastParentId, newParentId)
            .doOnSubscribe { repositoryManager.beginTransaction() }
            .doOnComplete {
                repositoryManager.endTransactionWithSuccessful()
                changeParentEvent.onNext(ChangeParentEventData(lastParentId, elem.parentId, elem))
            }
            .doFinally { repositoryManager.endTransaction() }
    }

    /**
     * The old parent's gap is closed at elem.position, read when this method is called. The new
     * parent's child count then becomes elem's position, putting it last: 3 children give position
     * 3.
     */
    private fun changeParentId(elem: Elem, lastParentId: Long?, newParentId: Long?): Completable {
        return updateChildrenPositionsAfterDelete(lastParentId, elem.position)
            .toSingleDefault(true)
            .flatMap {
                elemIdInteractor.getChildrenCount(newParentId)
            }
            .flatMapCompletable {
                elem.parentId = newParentId
                elem.position = it
                updateChild(elem)
            }
    }

    /**
     * Each element is reparented through its own transactions. An empty list completes at once,
     * and an error ends the combined Completable.
     */
    fun startChangeParent(elems: List<Elem>, newParentId: Long?): Completable {
        return Observable.just(elems)
            .flatMapIterable { it }
            .flatMapCompletable {
                startChangeParent(it, newParentId)
            }
    }

    /**
     * The final cast is unchecked, so createElemWithChildren must return an instance of
     * TElemWithChildren.
     */
    open fun initElemWithChildren(elem: TElem): Maybe<TElemWithChildren> {
        return Maybe.just(createElemWithChildren(elem))
            .flatMap { setChildren(it) }
            .flatMap { it.sortChildrenByPositions(); Maybe.just(it) }
            .map { it as TElemWithChildren }
    }

    protected abstract fun interactorGetElemById(id: Long?): Maybe<TElem>
    protected abstract fun createElemWithChildren(elem: TElem): ElemWithChildren
    protected abstract fun getChildren(parent: ElemWithChildren): Single<List<Elem>>
    abstract fun updateChild(elem: Elem): Completable
    protected abstract fun insertChild(elem: Elem): Completable
    protected abstract fun deleteChild(elem: Elem): Completable
    protected abstract fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable
    /**
     * Both updaters receive the cloned parent after the move, with the moved element already at
     * newPosition.
     */
    abstract fun updatePositionsAfterMoveToTop(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable
    abstract fun updatePositionsAfterMoveToBottom(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable

    /**
     * parent is the clone taken after the move, so its children already show the new order.
     */
    data class MoveElemEventData(val parent: ElemWithChildren, var lastPosition: Int, var newPosition: Int)
    data class ChangeParentEventData(val lastParentId: Long?, val newParentId: Long?, val elem: Elem)
}

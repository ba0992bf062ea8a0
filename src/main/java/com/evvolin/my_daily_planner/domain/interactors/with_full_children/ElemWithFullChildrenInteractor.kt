/*
 * Contract for loading an element together with its full child tree and for deleting or reordering
 * its children, returning Rx types for the persistence work, plus event streams for parent changes
 * and moves.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

interface ElemWithFullChildrenInteractor {

    /**
     * A PublishSubject delivers only events emitted after a subscriber attaches; earlier ones are
     * not replayed.
     */
    val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>

    val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>

    fun getElemById(id: Long?): Maybe<ElemWithFullChildren>

    fun delete(
            parent: ElemWithFullChildren,
            elem: Elem
    ): Completable

    fun moveChild(
            parent: ElemWithFullChildren,
            lastPosition: Int,
            newPosition: Int
    ): Completable
}

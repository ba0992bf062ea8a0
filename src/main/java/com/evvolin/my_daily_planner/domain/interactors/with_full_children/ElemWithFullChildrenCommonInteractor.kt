/*
 * Builds fully loaded element trees on top of a lower-level with-children interactor, which
 * subclasses provide through the abstract withChildrenInteractor hooks. getById and search fetch
 * an element and wrap it with createElemWithFullChildren. loadChildren then resolves each child
 * through getChildWithFullChildren, and finishLoadChildren blocks until the parent lists no
 * uninitialized elements. delete and moveChild change the in-memory tree first and leave
 * persistence to the hooks. The type parameters are cast to ElemWithFullChildren, so subclasses
 * must use types that really are one.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.LinkedList

abstract class ElemWithFullChildrenCommonInteractor<
        TElemWithFullChildren,
        TElemWithChildren
        > : ElemWithFullChildrenInteractor {

    override fun delete(parent: ElemWithFullChildren, elem: Elem): Completable {
        // The child leaves the in-memory parent at once, before the returned Completable is
        // subscribed; only the persistence step is deferred.
        parent.deleteChild(elem)
        return withChildrenInteractorDelete(parent.elemWithChildren, elem)
    }

    // Keeps loading until no child is left uninitialized
    protected fun finishLoadChildren(parent: ElemWithFullChildren) {
        var noInitedElems = parent.noInitedElems
        while (!noInitedElems.isEmpty()) {
            noInitedElems.forEach {
                // blockingAwait makes every load synchronous on the calling thread, and each load
                // restarts at depth 0.
                loadChildrenCompletable(it, 0).blockingAwait()
            }
            // The list is read again because a pass can leave further elements uninitialized; the
            // loop ends only when it comes back empty.
            noInitedElems = parent.noInitedElems
        }
    }

    abstract fun getChildWithFullChildren(
            elem: Elem,
            deep: Int
    ): Maybe<ElemWithFullChildren>

    fun getById(id: Long?): Maybe<TElemWithFullChildren> {
        // Depth starts at 0, and the blocking finishLoadChildren runs inside map, on whichever
        // thread emits the element.
        return getById(id, 0).map {
            finishLoadChildren(it as ElemWithFullChildren)
            it
        }
    }

    fun getById(id: Long?, deep: Int): Maybe<TElemWithFullChildren> {

        // An empty result from the lower-level lookup keeps the whole chain empty, so the wrap,
        // load and init steps are skipped.
        return withChildrenInteractorGetById(id)
                .flatMap {
                    loadChildren(createElemWithFullChildren(it) as ElemWithFullChildren, deep)
                }
                .flatMap {
                    initElemWithFullChildren(it)
                }
    }

    protected open fun initElemWithFullChildren(
            elem: TElemWithFullChildren
    ): Maybe<TElemWithFullChildren> {
        // The default passes the element through unchanged; subclasses may override it to add
        // their own initialization.
        return Maybe.just(elem)
    }

    fun loadChildren(
            elemWithFullChildren: ElemWithFullChildren,
            deep: Int
    ): Maybe<TElemWithFullChildren> {

        // Nested children are not loaded beyond this depth
        return if (deep == 4) {
            // For example, a call at depth 0 asks for its children at depth 1, and a call that
            // reaches 4 returns the element without touching its children.
            Maybe.just(elemWithFullChildren as TElemWithFullChildren)
        } else {
            // The children list is emitted once and flattened so each child is resolved
            // separately; a child whose Maybe is empty is skipped and never appended.
            Observable.just(elemWithFullChildren.elemWithChildren.children)
                    .flatMapIterable { it }
                    .flatMapMaybe {
                        getChildWithFullChildren(it, deep + 1)
                    }
                    .doOnNext { children ->
                        val childCount =
                                elemWithFullChildren.childCount()
                        // childCount was read before this append, so it is the new child's index:
                        // with 2 children already appended, it lands at 2, and updateChild writes
                        // its elem into slot 2 of the underlying list.
                        elemWithFullChildren.appendChild(children)
                        elemWithFullChildren.elemWithChildren
                                .updateChild(childCount, children.elem)
                    }
                    .toList()
                    .flatMapMaybe {
                        // toList waits for every child, then the parent itself is emitted; with no
                        // children it is emitted straight away.
                        Maybe.just(elemWithFullChildren as TElemWithFullChildren)
                    }
        }
    }

    protected open fun loadChildrenCompletable(
            elem: ElemWithFullChildren,
            deep: Int
    ): Completable {
        return loadChildren(elem, deep)
                .flatMapCompletable {
                    Completable.complete()
                }
    }

    override fun getElemById(id: Long?): Maybe<ElemWithFullChildren> {
        return getById(id).map { it as ElemWithFullChildren }
    }

    override fun moveChild(
            parent: ElemWithFullChildren,
            lastPosition: Int,
            newPosition: Int
    ): Completable {

        // The in-memory move happens before subscription, as in delete.
        parent.moveElem(lastPosition, newPosition)
        return withChildrenInteractorMoveChild(parent.elemWithChildren, lastPosition, newPosition)
    }

    fun search(
            searchText: String
    ): Single<List<TElemWithFullChildren>> {
        return withChildrenInteractorSearch(searchText)
                .toObservable()
                .flatMapIterable {
                    it
                }
                .flatMapMaybe { elem ->
                    loadChildren(createElemWithFullChildren(elem) as ElemWithFullChildren, 0)
                }
                .map<TElemWithFullChildren> {
                    finishLoadChildren(it as ElemWithFullChildren)
                    it
                }
                .toList()
    }

    protected open fun withChildrenInteractorSearch(
            searchText: String
    ): Single<List<TElemWithChildren>> {
        // Without an override, search returns an empty list.
        return Single.just(LinkedList())
    }

    abstract fun updateChild(elem: Elem): Completable

    abstract fun createElemWithFullChildren(elem: TElemWithChildren): TElemWithFullChildren

    abstract fun withChildrenInteractorDelete(
            elemWithChildren: ElemWithChildren,
            elem: Elem
    ): Completable

    abstract fun withChildrenInteractorGetById(id: Long?): Maybe<TElemWithChildren>

    abstract fun withChildrenInteractorMoveChild(
            elemWithChildren: ElemWithChildren,
            lastPosition: Int,
            newPosition: Int
    ): Completable
}

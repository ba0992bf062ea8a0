/*
 * Finds an element's chain of ancestors by loading it through ElemHelper and following parentId
 * until an element has none. The internal walk builds a leaf-first list, which the public getPath
 * variants reverse into root-first order. The same walk exists for Elem and for ElemWithChildren,
 * and the remaining methods check whether a path contains an id or join element names into a
 * display string.
 */
package com.evvolin.my_daily_planner.helpers

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import io.reactivex.Single
import java.util.LinkedList

class PathHelper
constructor(private val elemHelper: ElemHelper) {

    // Builds the path from the element up to the root
    private fun getPath(elem: Elem): Single<LinkedList<Elem>> {
        // The element comes first and its ancestors are appended after it, giving element, parent,
        // and so on up to the root.
        val path = LinkedList<Elem>().also {
            it.add(elem)
        }
        return if (elem.parentId != null) {
            // getPathReverse loads the parent and calls back into getPath, so the walk repeats
            // until it reaches an element whose parentId is null.
            getPathReverse(elem.parentId)
                .map {
                    path.addAll(it)
                    path
                }
        } else {
            Single.just(path)
        }
    }

    // Builds the path from the element up to the root
    private fun getPathElemWithChildren(idWrapper: ElemWithChildren): Single<LinkedList<ElemWithChildren>> {
        val path = LinkedList<ElemWithChildren>().also {
            it.add(idWrapper)
        }
        return when (idWrapper.parentId != null) {
            true -> getPathElemWithChildrenReverse(idWrapper.parentId)
                .map {
                    path.addAll(it)
                    path
                }
            false -> Single.just(path)
        }
    }

    // A null elemId matches an element whose id is null; an empty path returns false.
    fun containsElem(elemId: Long?, path: LinkedList<Elem>): Boolean =
         path.any { it.id == elemId }

    fun containsElemWithChildren(elemId: Long?, path: LinkedList<ElemWithChildren>): Boolean =
        path.any { it.id == elemId }

    fun containsElemWithFullChildren(elemId: Long?, path: LinkedList<ElemWithFullChildren>): Boolean =
        path.any { it.id == elemId }

    fun elemsToStrPath(path: LinkedList<Elem>): String {
        var strPath = ""
        for (elem in path) {
            if (strPath.isNotEmpty()) {
                strPath += " / "
            }
            // Example: names A, B, C give "A / B / C"; an empty path gives an empty string.
            strPath += elemHelper.getElemName(elem)
        }
        return strPath
    }

    fun elemsWithChildrenToStrPath(path: LinkedList<ElemWithChildren>): String {
        val path2 = LinkedList<Elem>()
        for (pathItem in path) {
            path2.add(pathItem.elem)
        }
        return elemsToStrPath(path2)
    }

    fun elemsWithFullChildrenToStrPath(path: LinkedList<ElemWithFullChildren>): String {
        val path2 = LinkedList<Elem>()
        for (pathItem in path) {
            path2.add(pathItem.elem)
        }
        return elemsToStrPath(path2)
    }

    /////////////////////////////////////////////// EXTEND ///////////////////////////////////////////////

    fun getPath(id: Long?): Single<LinkedList<Elem>> {
        // Reversing in place turns the leaf-first list into root-first order: for C under B under
        // A, [C, B, A] becomes [A, B, C].
        return getPathReverse(id).map { p: LinkedList<Elem> ->
            p.reverse(); p
        }
    }

    fun getPathElemWithChildren(parentId: Long?): Single<LinkedList<ElemWithChildren>> {
        return getPathElemWithChildrenReverse(parentId).map { p: LinkedList<ElemWithChildren> ->
            p.reverse(); p
        }
    }

    /////////////////////////////////////////////// COMMON ///////////////////////////////////////////////

    fun getPathElemWithChildrenReverse(id: Long?): Single<LinkedList<ElemWithChildren>> {
        // fromCallable delays the blocking lookup until subscription, so it runs on whichever
        // scheduler the caller subscribes on.
        return Single.fromCallable { elemHelper.getElemWithChildrenBlockingGet(id) }
            .flatMap { elemWithChildren: ElemWithChildren -> getPathElemWithChildren(elemWithChildren) }
    }

    fun getPathReverse(id: Long?): Single<LinkedList<Elem>> {
        return if (id == null) {
            // A null id gives an empty path, so getPath(null) returns an empty list.
            Single.just(LinkedList())
        } else Single.fromCallable { elemHelper.getElemBlockingGet(id) }
            .flatMap { elem: Elem -> getPath(elem) }
    }
}

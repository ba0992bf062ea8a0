/*
 * Keeps an element's id record in step with the element. Deleting removes the stored id record and
 * then updates the main cache. Setting an id inserts a new id record and copies its id back onto
 * the element. Moving rewrites the stored parent id only when it changed.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.ElemId
import io.reactivex.Completable

open class ElemInteractor(
    private val elemIdInteractor: ElemIdInteractor,
    val mainCacheRepository: MainCacheRepository
) {

    ////    ---------- delete and remove from cache ----------

    protected fun deleteElem(elem: Elem): Completable {
        return elemIdInteractor
            .getById(elem.id)
            .flatMapCompletable {
                elemIdInteractor.delete(it)
            }.andThen(Completable.defer {
                Completable.fromCallable {
                    mainCacheRepository.processDeleteElem(elem)
                }
            })
    }

    protected fun setId(elem: Elem): Completable {

        val elemId = ElemId().also {
            it.id = elem.id
            it.parentId = elem.parentId
        }

        // The element takes the id that elemId holds after the insert completes, and keeps its old
        // id if the insert fails.
        return elemIdInteractor.insert(elemId).doOnComplete {
            elem.id = elemId.id
        }

    }

    ////    ---------- move ----------

    protected fun updateParentId(elem: Elem): Completable {
        return elemIdInteractor
            .getById(elem.id)
            .flatMapCompletable {
                // Comparing first avoids an update when the element stays under the same parent.
                if (it.parentId != elem.parentId) {
                    it.parentId = elem.parentId
                    elemIdInteractor.update(it)
                } else {
                    Completable.complete()
                }
            }
    }

}

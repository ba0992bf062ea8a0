/*
 * Wraps the element-id repository for domain code, converting between domain and data-layer
 * ElemIds. Reads map each repository result through the converter. Insert writes the stored id
 * back into the caller's object. Delete also notifies the main cache, but only after the
 * repository delete succeeds.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.my_daily_planner.data.repositories.ElemIdRepository
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.ElemId
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ElemIdInteractor(
    private val repository: ElemIdRepository,
    var mainCacheRepository: MainCacheRepository
) {

    fun delete(elemId: ElemId): Completable {
        val id = DataLayerEntityConverter.toDataLayerElemId(elemId)
        // The cache notification is deferred behind the repository delete, so it never runs when
        // that delete fails.
        return repository.delete(id)
            .andThen(
                Completable.defer {
                    Completable.fromCallable { mainCacheRepository.processDeleteElem(elemId) }
                }
            )
    }

    fun getAll(parentId: Long?): Single<List<ElemId>> {
        // Flattens the list to convert each entry, and an empty list yields an empty list.
        return repository.getAll(parentId)
            .toObservable()
            .flatMapIterable { id -> id }
            .map { id -> DataLayerEntityConverter.toElemId(id) }
            .toList()
    }

    fun getById(id: Long?): Maybe<ElemId> {
        return repository.getById(id)
            .map { id -> DataLayerEntityConverter.toElemId(id) }
    }

    fun getChildrenCount(parentId: Long?): Single<Int> {
        return repository.getChildrenCount(parentId)
    }

    fun insert(elemId: ElemId): Completable {
        // Save into the database
        val id = DataLayerEntityConverter.toDataLayerElemId(elemId)
        // The caller's elemId is mutated, and its id is only valid after this Completable
        // completes.
        return repository.insert(id)
            .doOnComplete {
                // Copy the id assigned by the database back into the domain ElemId
                elemId.id = id.id
            }
    }

    fun update(elemId: ElemId): Completable {
        val id = DataLayerEntityConverter.toDataLayerElemId(elemId)
        return repository.update(id)
    }
}

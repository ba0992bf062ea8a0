/*
 * Provides a generic repository that pairs a database layer, supplied by subclasses through the
 * abstract methods, with a cache repository. Reads first ask the cache inside a Maybe; when the
 * cache gives null the Maybe completes empty, and switchIfEmpty falls back to the database and
 * then stores the loaded data in the cache. Writes run the database Completable first and chain
 * the matching cache update with andThen, so the cache changes only after the database step
 * completes without error.
 */
package com.evvolin.my_daily_planner.data.repositories

import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class CommonElemRepository<T : Any> {
    // Serves from the cache when it holds the parent's elements, otherwise loads from the database and caches them
    fun getAll(parentId: Long?): Single<List<T>> {
        return Maybe.fromCallable<List<T>> {
            if (getCommonCacheRepository().containsElemsInCacheByParentId(parentId)) {
                getCommonCacheRepository().getAllFromCache(parentId)
            } else {
                // Returning null completes the Maybe empty, which is what makes switchIfEmpty take
                // the database path.
                null
            }
        }
            .switchIfEmpty(getAllFromDatabase(parentId)
                .map { list ->
                    getCommonCacheRepository().processRequiredElemsByParentId(parentId, list)
                    // The loaded list is emitted unchanged after the cache has processed it, so
                    // the next call for the same parent can be served from the cache.
                    list
                })
    }

    abstract fun getAllFromDatabase(parentId: Long?): Single<List<T>>

    fun getById(id: Long?): Maybe<T> {
        return Maybe.fromCallable<T> {
            // A null result from the cache completes this Maybe empty and triggers the database
            // lookup.
            getCommonCacheRepository().getByIdFromCache(id)
        }
            .switchIfEmpty(getByIdFromDatabase(id)
                .map { elem ->
                    getCommonCacheRepository().addToCache(elem)
                    // If the database Maybe is also empty, nothing is cached and getById completes
                    // empty.
                    elem
                })
    }

    /**
     * Returning an empty Maybe here means no element exists for the id.
     */
    abstract fun getByIdFromDatabase(id: Long?): Maybe<T>

    /**
     * Called anew in every operation, so each call has to return the cache that holds this
     * repository's elements, or reads and writes would go to different caches.
     */
    abstract fun getCommonCacheRepository(): CommonCacheRepository<T>

    fun insert(elem: T): Completable {
        return insertToDatabase(elem)
            .andThen(Completable.defer {
                Completable.fromCallable {
                    getCommonCacheRepository().insertInCache(elem)
                }
            })
    }

    abstract fun insertToDatabase(elem: T): Completable

    fun update(elem: T): Completable {
        return updateInDatabase(elem)
            .andThen(Completable.defer {
                // Same ordering as insert: the cached element is replaced only after the database
                // update succeeds.
                Completable.fromCallable {
                    getCommonCacheRepository().updateInCache(elem)
                }
            })
    }

    abstract fun updateInDatabase(elem: T): Completable

    fun updatePositionsAfterDelete(
        parentId: Long?, deletedPosition: Int
    ): Completable {
        // The database shift of positions runs first, then the same parentId and deletedPosition
        // are applied to the cached elements so both stay aligned.
        return updatePositionsAfterDeleteInDatabase(parentId, deletedPosition)
            .andThen(Completable.defer {
                Completable.fromCallable {
                    getCommonCacheRepository().updatePositionsAfterDeleteInCache(
                        parentId, deletedPosition
                    )
                }
            })
    }

    abstract fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?, deletedPosition: Int
    ): Completable

    fun updatePositionsAfterMoveToBottom(
        parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable {
        // Both layers receive identical lastPosition and newPosition values, in
        // database-then-cache order.
        return updatePositionsAfterMoveToBottomInDatabase(
            parentId, lastPosition, newPosition
        )
            .andThen(Completable.defer {
                Completable.fromCallable {
                    getCommonCacheRepository().updatePositionsAfterMoveToBottomInCache(
                        parentId, lastPosition, newPosition
                    )
                }
            })
    }

    abstract fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable

    fun updatePositionsAfterMoveToTop(
        parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable {
        // Mirrors the move-to-bottom flow, with the cache updated only after the database step
        // completes.
        return updatePositionsAfterMoveToTopInDatabase(
            parentId, lastPosition, newPosition
        ).andThen(Completable.defer {
            Completable.fromCallable {
                getCommonCacheRepository().updatePositionsAfterMoveToTopInCache(
                    parentId, lastPosition, newPosition
                )
            }
        })
    }

    abstract fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?, lastPosition: Int, newPosition: Int
    ): Completable
}

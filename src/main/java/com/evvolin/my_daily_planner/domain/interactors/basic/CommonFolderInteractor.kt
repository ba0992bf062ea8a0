/*
 * Generic base for folder interactors that converts between a domain folder type and a data-layer
 * folder type and leaves storage to abstract repository hooks. Each write (update, insert or
 * delete) first runs an Elem-level step inherited from ElemInteractor. Update and insert then make
 * the repository call with the converted folder. tableDataChangedEvent fires only after a write
 * completes, and update also emits the folder on updateEvent. Reads convert each data-layer folder
 * back, and getAll and getById also pass it through initFolder. TFolder is cast to Elem, so
 * subclasses need a folder type that is an Elem.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList

// Maps folders between the domain model and the data-layer model and notifies listeners about changes.
abstract class CommonFolderInteractor<TFolder, TDataLayerFolder>(
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository
) :  ElemInteractor(elemIdInteractor, mainCacheRepository){
    /**
     * Emits the folder only after a successful update; a failed update emits nothing.
     */
    val updateEvent: PublishSubject<Elem> = PublishSubject.create()
    /**
     * Fires after any completed insert, update or delete, carrying no data, so listeners know the
     * stored folders changed.
     */
    val tableDataChangedEvent: PublishSubject<Unit> = PublishSubject.create()

    abstract fun folderToDataLayerFolder(folder: TFolder): TDataLayerFolder
    abstract fun dataLayerFolderToFolder(dataLayerFolder: TDataLayerFolder): TFolder
    open fun update(elem: TFolder): Completable{
        return updateParentId(elem as Elem)
            .andThen(Completable.defer {
                val dataLayerFolder = folderToDataLayerFolder(elem)
                repositoryUpdate(dataLayerFolder) })
            .doOnComplete {
                updateEvent.onNext(elem)
                tableDataChangedEvent.onNext(Unit)
        }
    }

    protected abstract fun repositoryUpdate(elem: TDataLayerFolder): Completable

    open fun insert(elem: TFolder): Completable{
        return setId(elem as Elem)
            .andThen(Completable.defer {
                val dataLayerFolder = folderToDataLayerFolder(elem)
                repositoryInsert(dataLayerFolder) })
            .doOnComplete {
                tableDataChangedEvent.onNext(Unit)
            }
    }

    protected abstract fun repositoryInsert(elem: TDataLayerFolder): Completable

    fun delete(elem: TFolder): Completable{
        return deleteElem(elem as Elem)
            .doOnComplete { tableDataChangedEvent.onNext(Unit) }
    }

    fun getAll(parentId: Long?): Single<List<TFolder>>{
        // An empty repository list gives an empty result list, not an error.
        return repositoryGetAll(parentId)
            .toObservable()
            .flatMapIterable { it -> it }
            .map{ it -> dataLayerFolderToFolder(it) }
            .flatMapSingle{it -> initFolder(it)}
            .toList()
    }

    protected abstract fun repositoryGetAll(parentId: Long?): Single<List<TDataLayerFolder>>

    fun getAllElems(parentId: Long?): Single<List<Elem>>{
        return  this.getAll(parentId).toObservable()
            .flatMapIterable { it -> it }
            .map { it as Elem }
            .toList()
    }

    open fun getById(id: Long?): Maybe<TFolder>{
        return repositoryGetById(id)
            .map{ it -> dataLayerFolderToFolder(it) }
            .flatMap { initFolder(it).toMaybe()  }
    }

    protected abstract fun repositoryGetById(id: Long?): Maybe<TDataLayerFolder>

    /**
     * By default the folder is returned unchanged; subclasses override this to add data after
     * loading.
     */
    protected open fun initFolder(folder: TFolder): Single<TFolder>{
        return Single.just(folder)
    }

    abstract fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Completable

    abstract fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Completable

    abstract fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable

    fun search(searchText: String): Single<List<TFolder>>{
        return repositorySearch(searchText).toObservable()
            .flatMapIterable { it -> it }
            .map{ it -> dataLayerFolderToFolder(it) }
            .toList()
    }

    /**
     * By default this returns an empty list, so search finds nothing unless a subclass overrides
     * it.
     */
    protected open fun repositorySearch(searchText: String): Single<List<TDataLayerFolder>>{
        return Single.just(LinkedList())
    }
}

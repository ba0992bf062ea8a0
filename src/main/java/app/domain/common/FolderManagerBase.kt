/*
 * Converts data-layer folders to domain folders through the abstract toFolder and toDataFolder
 * pair, and exposes loading, search, removal, deletion and archiving as RxJava streams. Reads pass
 * each record through toFolder and then the wrapFolder hook. Writes run the inherited element
 * operation first, touch the data-layer folder only if that succeeds, and then signal
 * changeSubject. Folders are cast to BaseItem, so TFolder must be a BaseItem subtype.
 */
package app.domain.common

import app.cache.ChangeDispatcher
import app.checklist.BaseItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.LinkedList

abstract class FolderManagerBase<TFolder, TDataLayerFolder>(
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: ChangeDispatcher
) : DayInteractorBase(
    elemIdInteractor, mainCacheRepository
) {
    /**
     * These are hot subjects with no replay, so only subscribers present at emission time see an
     * archived folder or a change signal.
     */
    val elemSubject = PublishSubject.create<BaseItem>()
    val changeSubject = PublishSubject.create<Unit>()

    fun getFolders(dayId: Long?): Single<List<TFolder>> {
        val dataLayerFolders = loadFolders(dayId)

        // flatMapSingle merges results as they arrive. A wrapFolder override that completes
        // asynchronously can therefore return folders in a different order than loadFolders gave
        // them, while the default Single.just keeps the order.
        val dataFolders =
            dataLayerFolders
                .toObservable()
                .flatMapIterable { it }
                .map { toFolder(it) }
                .flatMapSingle { wrapFolder(it) }
                .toList()

        return dataFolders
    }

    fun getFolderElems(dayId: Long?): Single<List<BaseItem>> {
        return getFolders(dayId)
            .toObservable()
            .flatMapIterable { it }
            .map { it as BaseItem }
            .toList()
    }

    open fun observeFolders(dayId: Long?): Maybe<TFolder> {
        return loadFoldersFlow(dayId)
            .map { toFolder(it) }
            .flatMap { wrapFolder(it).toMaybe() }
    }

    protected open fun wrapFolder(folder: TFolder): Single<TFolder> {
        return Single.just(folder)
    }

    open fun removeFolder(folder: TFolder): Completable {
        return removeElem(folder as BaseItem)
            .andThen(Completable.defer {
                // This is deferred so the conversion and the data-layer removal run only after
                // removeElem completes. If removeElem fails, neither runs and changeSubject stays
                // silent.
                val dataFolder = toDataFolder(folder)
                removeDataFolder(dataFolder)
            }
            ).doOnComplete { changeSubject.onNext(Unit) }
    }

    protected open fun searchFoldersData(searchText: String): Single<List<TDataLayerFolder>> {
        // The default yields an empty list, so searchFolders finds nothing unless a subclass
        // overrides this. Search results also skip wrapFolder.
        return Single.just(LinkedList())
    }

    fun searchFolders(searchText: String): Single<List<TFolder>> {
        return searchFoldersData(searchText)
            .toObservable()
            .flatMapIterable { it }
            .map { toFolder(it) }
            .toList()
    }

    fun deleteFolder(folder: TFolder): Completable {
        return deleteElem(folder as BaseItem)
            .doOnComplete { changeSubject.onNext(Unit) }
    }

    open fun archiveFolder(folder: TFolder): Completable {
        return archiveElem(folder as BaseItem)
            .andThen(Completable.defer {
                val dataFolder = toDataFolder(folder)
                deleteDataFolder(dataFolder)
            }
            )
            .doOnComplete {
                // This runs only after both archiveElem and deleteDataFolder complete.
                elemSubject.onNext(folder)
                changeSubject.onNext(Unit)
            }
    }

    abstract fun toDataFolder(folder: TFolder): TDataLayerFolder
    abstract fun toFolder(dataLayerFolder: TDataLayerFolder): TFolder
    protected abstract fun deleteDataFolder(dataFolder: TDataLayerFolder): Completable
    protected abstract fun removeDataFolder(dataFolder: TDataLayerFolder): Completable

    protected abstract fun loadFolders(dayId: Long?): Single<List<TDataLayerFolder>>

    protected abstract fun loadFoldersFlow(dayId: Long?): Maybe<TDataLayerFolder>
}

/*
 * Base for task interactors that convert between a domain task type and a data-layer type, and
 * wrap repository calls in RxJava chains. Insert, update and delete stamp or change the stored
 * item, adjust its notifications, and only then publish on the subjects below. Reads convert each
 * stored item back and pass it through initTask so its notifications are attached. Subclasses
 * supply repository access, conversion and position bookkeeping.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.ElemWithNotifications

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.Date

abstract class CommonTaskInteractor<TTask, TDataLayerTask>(
    notificationInteractor: NotificationInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository
) : ElemWithNotificationsInteractor(
    notificationInteractor,
    elemIdInteractor,
    mainCacheRepository
) {
    /**
     * Emits the new element once an update and its notification check have both completed.
     */
    val updateEvent: PublishSubject<Elem> = PublishSubject.create()
    /**
     * Same moment as updateEvent, but also carries the version that was stored before the update.
     */
    val extendedUpdateEvent: PublishSubject<ExtendedUpdateEventData> = PublishSubject.create()
    /**
     * Signals, with no payload, after any successful insert, update or delete.
     */
    val tableDataChangedEvent: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Unlike getAll and getById, results skip initTask, so their notifications are not attached.
     */
    fun search(searchText: String): Single<List<TTask>> =
        repositorySearch(searchText)
            .toObservable()
            .flatMapIterable { it }
            .map(this::dataLayerTaskToTask)
            .toList()

    fun insert(task: CommonTask): Completable {
        // Runs when insert is called, not when the returned Completable is subscribed.
        task.lastModificationTime = Date().time
        // The defer blocks below delay conversion and notification setup until setId has
        // completed, so they see the assigned id.
        return setId(task)
            .andThen(
                Completable.defer {
                    // The cast is unchecked because of erasure, so callers must pass this
                    // subclass's task type.
                    repositoryInsert(taskToDataLayerTask(task as TTask))
                }
            )
            .andThen(
                Completable.defer {
                    addAllNotifications(task)
                }
            )
            .doOnComplete {
                tableDataChangedEvent.onNext(Unit)
            }
    }

    fun update(elem: CommonTask): Completable {
        elem.lastModificationTime = Date().time
        // toSingle turns the Completable into a Single so the stored-copy lookup can follow it. If
        // getById finds nothing, the chain completes without writing or emitting events.
        return updateParentId(elem)
            .toSingle { true }
            .flatMapMaybe {
                // Reads the stored version before it is overwritten. It becomes lastElem for the
                // notification comparison and the extended event.
                getById(elem.id)
            }
            .flatMapCompletable { lastElem ->
                continueUpdate(elem, lastElem as CommonTask)
            }
    }

    private fun continueUpdate(elem: CommonTask, lastElem: CommonTask): Completable =
        update (elem as TTask, lastElem as TTask)
            .doOnComplete {
                updateEvent.onNext(elem)
                extendedUpdateEvent.onNext(ExtendedUpdateEventData(elem, lastElem))
                tableDataChangedEvent.onNext(Unit)
            }

    /**
     * Writes first, then passes old and new to checkNotifications so it can compare them.
     */
    private fun update(newTask: TTask, lastTask: TTask): Completable =
        repositoryUpdate(taskToDataLayerTask(newTask))
            .andThen(
                Completable.defer {
                    checkNotifications(newTask as ElemWithNotifications, lastTask as ElemWithNotifications)
                }
            )

    /**
     * Removes the element before its notifications. An error in deleteElem skips both the
     * notification cleanup and the event.
     */
    fun delete(elem: CommonTask): Completable =
        deleteElem(elem)
            .andThen(
                Completable.defer {
                    deleteAllNotifications(elem)
                }
            )
            .doOnComplete {
                tableDataChangedEvent.onNext(Unit)
            }

    /**
     * flatMapSingle merges initTask results as they finish, so the list keeps repository order
     * only if each initTask completes synchronously.
     */
    fun getAll(parentId: Long?): Single<List<TTask>> =
        repositoryGetAll(parentId)
            .toObservable()
            .flatMapIterable { it }
            .map(this::dataLayerTaskToTask)
            .flatMapSingle {
                initTask(it)
            }
            .toList()

    fun getAllElems(parentId: Long?): Single<List<Elem>> =
        getAll(parentId).toObservable()
            .flatMapIterable { it }
            .map {
                it as Elem
            }
            .toList()

    /**
     * Empty when the repository has no match, so no initTask runs.
     */
    fun getById(id: Long?): Maybe<TTask> =
        repositoryGetById(id)
            .map(this::dataLayerTaskToTask)
            .flatMap {
                initTask(it).toMaybe()
            }

    /**
     * Subclasses may override this to load more than notifications.
     */
    protected open fun initTask(task: TTask): Single<TTask> =
        initNotifications(task as ElemWithNotifications)
            .map {
                it as TTask
            }

    protected abstract fun repositorySearch(searchText: String): Single<List<TDataLayerTask>>
    abstract fun repositoryGetAll(parentId: Long?): Single<List<TDataLayerTask>>
    abstract fun repositoryGetById(id: Long?): Maybe<TDataLayerTask>
    abstract fun repositoryInsert(task: TDataLayerTask): Completable
    protected abstract fun repositoryUpdate(dataLayerTask: TDataLayerTask): Completable

    abstract fun taskToDataLayerTask(task: TTask): TDataLayerTask
    abstract fun dataLayerTaskToTask(dataLayerTask: TDataLayerTask): TTask

    abstract fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Completable
    abstract fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Completable
    abstract fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable

    data class ExtendedUpdateEventData(
        val updatedElem: Elem,
        val lastElem: Elem
    )
}

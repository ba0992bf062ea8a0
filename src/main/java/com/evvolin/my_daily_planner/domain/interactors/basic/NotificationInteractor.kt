/*
 * Wraps the notification repository in RxJava streams and converts between domain TaskNotification
 * objects and data-layer entities through DataLayerEntityConverter on every read and write. Writes
 * hit the repository first. After a delete completes the main cache is told to drop the element,
 * and deleteEvent fires only after that. addEvent fires only after an insert completes, so
 * subscribers see only persisted changes. Batch add and delete fan a list out into per-item insert
 * or delete calls. Dates pass through Sf.dateResetTime before being stored or turned into a date
 * code.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.data.repositories.NotificationRepository
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.DataLayerEntityConverter
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.helpers.DateCodeHelper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.LinkedList

class NotificationInteractor(private val notificationRepository: NotificationRepository,
                             internal val mainCacheRepository: MainCacheRepository)
{
    /**
     * These are PublishSubjects with no replay, so subscribers get only events emitted after they
     * subscribe, delivered on whatever thread the repository completion runs.
     */
    val deleteEvent = PublishSubject.create<TaskNotification>()
    val addEvent = PublishSubject.create<TaskNotification>()

    /**
     * flatMapCompletable runs all inserts at once, so they may finish out of list order. The first
     * error ends the result, but earlier inserts stay stored. An empty list completes at once.
     */
    fun addAllNotifications(list: LinkedList<TaskNotification>): Completable =
            Observable.just(list)
                    .flatMapIterable { return@flatMapIterable it }
                    .flatMapCompletable { return@flatMapCompletable insert(it) }

    /**
     * Compares element by element with equals, in order. Two empty lists are equal, while [a, b]
     * and [b, a] give false.
     */
    fun compareNotifications(list1: LinkedList<TaskNotification>,
                             list2: LinkedList<TaskNotification>): Boolean
    {
        if (list1.size != list2.size)
            return false

        for (i in 0 until list1.size)
        {
            if (list1[i] != list2?.get(i))
            {
                return false
            }
        }

        return true
    }

    /**
     * If the repository delete fails, the cache is left untouched and no event is emitted.
     */
    fun delete(notification: TaskNotification): Completable
    {
        val dataLayerNotification =
                DataLayerEntityConverter.toDataLayerNotification(notification)

        return notificationRepository.delete(dataLayerNotification)
                .andThen(Completable.defer {
                    return@defer Completable.fromCallable {
                        mainCacheRepository.processDeleteElem(notification)
                    }
                })
                .doOnComplete {
                    deleteEvent.onNext(notification)
                }
    }

    /**
     * Same fan-out and error behaviour as addAllNotifications, applied to delete.
     */
    fun deleteAllNotifications(list: LinkedList<TaskNotification>): Completable =
            Observable.just(list)
                    .flatMapIterable { return@flatMapIterable it }
                    .flatMapCompletable { return@flatMapCompletable delete(it) }

    /**
     * Flattening and re-collecting keeps the repository order, and an empty result yields an empty
     * list.
     */
    fun getAll(): Single<List<TaskNotification>> =
            notificationRepository.getAll()
                    .toObservable()
                    .flatMapIterable { dataLayerNotifications ->
                        return@flatMapIterable dataLayerNotifications
                    }
                    .map { return@map DataLayerEntityConverter.toNotification(it) }
                    .toList()

    fun getAll(taskId: Long?): Single<List<TaskNotification>> =
            notificationRepository.getAllByTaskId(taskId)
                    .toObservable()
                    .flatMapIterable { dataLayerNotifications ->
                        return@flatMapIterable dataLayerNotifications
                    }
                    .map { return@map DataLayerEntityConverter.toNotification(it) }
                    .toList()

    /**
     * The !! throws when the call is made, not inside the returned Single, if no date code is
     * produced.
     */
    fun getAllByDate(date: Date): Single<List<TaskNotification>>
    {
        val sampleDate = Sf.dateResetTime(date)
        val dateCode = DateCodeHelper.dateToDateCode(sampleDate)!!

        return notificationRepository.getAllByDate(dateCode)
                .toObservable()
                .flatMapIterable { dataLayerNotifications ->
                    return@flatMapIterable dataLayerNotifications
                }
                .map { return@map DataLayerEntityConverter.toNotification(it) }
                .toList()
    }

    /**
     * An empty Maybe from the repository passes through unchanged.
     */
    fun getById(id: Long?): Maybe<TaskNotification> =
            notificationRepository.getById(id)
                    .map { return@map DataLayerEntityConverter.toNotification(it) }

    /**
     * The date change and conversion run eagerly at call time, before subscription, and they
     * mutate the caller's object. On completion the id is copied from the data-layer entity, so
     * the emitted notification carries the id the insert left there.
     */
    fun insert(notification: TaskNotification): Completable
    {
        notification.date = Sf.dateResetTime(notification.date)
        val dataLayerNotification =
                DataLayerEntityConverter.toDataLayerNotification(notification)

        return notificationRepository.insert(dataLayerNotification).doOnComplete {
            notification.id = dataLayerNotification.id
            addEvent.onNext(notification)
        }
    }
}

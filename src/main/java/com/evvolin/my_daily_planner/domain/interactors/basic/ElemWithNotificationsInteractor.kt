/*
 * Adds handling of an element's notification list to the element interactor, with storage
 * delegated to NotificationInteractor. When an element is edited, checkNotifications compares the
 * old and new lists. Only if they differ does it delete every old notification and then re-add the
 * new ones, tied to the element's id. initNotifications loads the stored notifications for an
 * element and appends them to its list.
 */
package com.evvolin.my_daily_planner.domain.interactors.basic

import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.domain.entities.basic.ElemWithNotifications
import io.reactivex.Completable
import io.reactivex.Single

abstract class ElemWithNotificationsInteractor(
    private val notificationInteractor: NotificationInteractor,
    elemIdInteractor: ElemIdInteractor,
    mainCacheRepository: MainCacheRepository
) : ElemInteractor(elemIdInteractor, mainCacheRepository) {

    ////    ---------- notifications ----------

    private fun recreateNotifications(
        newElem: ElemWithNotifications,
        lastElem: ElemWithNotifications
    ): Completable {
        return notificationInteractor
            .deleteAllNotifications(lastElem.notifications)
            .andThen(Completable.defer { addAllNotifications(newElem) })
    }

    protected fun addAllNotifications(elem: ElemWithNotifications): Completable {

        // This runs at call time, not on subscription. Clearing each id makes the notification be
        // stored as a new record. taskId takes whatever elem.id holds at that moment, such as an
        // id written by setId.
        for (i in elem.notifications.indices) {
            elem.notifications[i].id = null
            elem.notifications[i].taskId = elem.id
        }

        return notificationInteractor
            .addAllNotifications(elem.notifications)

    }

    protected fun checkNotifications(
        newElem: ElemWithNotifications,
        lastElem: ElemWithNotifications
    ): Completable {

        // A true result means the lists match, so nothing is written.
        return if (notificationInteractor.compareNotifications(
                newElem.notifications,
                lastElem.notifications
            )
        ) {
            Completable.complete()
        } else {
            recreateNotifications(newElem, lastElem)
        }

    }

    protected fun deleteAllNotifications(elem: ElemWithNotifications): Completable {
        return notificationInteractor.deleteAllNotifications(elem.notifications)
    }


    protected fun initNotifications(elem: ElemWithNotifications): Single<ElemWithNotifications> {
        return notificationInteractor
            .getAll(elem.id)
            .map {
                // Loaded notifications are appended to whatever the list already holds, and the
                // same element instance is emitted.
                elem.notifications.addAll(it)
                elem
            }
    }


}

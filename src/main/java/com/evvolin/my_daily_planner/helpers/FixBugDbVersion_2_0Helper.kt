/*
 * Copies each day's and each notification's date code into its date field, then saves the results.
 * Days are saved one at a time, while notifications are gathered into one list, all deleted and
 * then all added back. Both pipelines start on the database scheduler without waiting for each
 * other, so their order is not fixed and failures are only printed.
 */
package com.evvolin.my_daily_planner.helpers

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.dagger.AppComponent
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import io.reactivex.Completable
import java.util.Date
import java.util.LinkedList

class FixBugDbVersion_2_0Helper {

    /**
     * Deletes the given notifications and, once that completes, adds the same objects back; if the
     * delete fails the add is never attempted.
     */
    private fun recreateNotifications(
        notificationInteractor: NotificationInteractor,
        taskNotifications: LinkedList<TaskNotification>,
    ): Completable =
        notificationInteractor
            .deleteAllNotifications(taskNotifications)
            .andThen(Completable.defer {
                // Because of the defer, addAllNotifications is called only after the delete has
                // completed, not when the chain is built.
                notificationInteractor
                    .addAllNotifications(taskNotifications)
            })

    /**
     * Returns at once; the two blocks below subscribe independently and nothing tells the caller
     * when they finish.
     */
    fun startAdditionMigrate_1_2(appComponent: AppComponent) {
        run {
            val dayInteractor = appComponent.dayInteractor
            dayInteractor
                .getAll()
                .toObservable()
                .flatMapIterable { it }
                .map {
                    // Restore the date from its code only when it falls on or after 1.1.2019
                    val date = Date(it.dateCode)
                    // Codes before the threshold leave the existing date as it is; the threshold
                    // date is built again for each item.
                    if (date.time >= Sf.createDate(1, 1, 2019).time) {
                        it.date = date
                    }
                    it
                }
                .flatMapCompletable {
                    // Each day is saved on its own; the first failing update ends the stream and
                    // goes to the error handler.
                    dayInteractor.update(it)
                }
                .subscribeOn(SchedulersHelper.db())
                .subscribe({
                    // OK
                }, {
                    it.printStackTrace()
                })
        }

        run {
            val notificationInteractor = appComponent.notificationInteractor
            notificationInteractor
                .getAll()
                .toObservable()
                .flatMapIterable { it }
                .map {
                    // Restore the date from its code only when it falls on or after 1.1.2019
                    val date = Date(it.dateCode)
                    if (date.time >= Sf.createDate(1, 1, 2019).time) {
                        it.date = date
                    }
                    it
                }
                .toList()
                .map { LinkedList(it) }
                .flatMapCompletable {
                    // The whole set is collected first so that deleting and re-adding each happen
                    // once; an empty table gives an empty list to both calls.
                    recreateNotifications(notificationInteractor, it)
                }
                .subscribeOn(SchedulersHelper.db())
                .subscribe({
                    // OK
                }, {
                    it.printStackTrace()
                })
        }
    }

}

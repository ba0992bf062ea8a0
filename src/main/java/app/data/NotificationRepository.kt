/*
 * Adapts ItemDao2 to RxJava for Notification: reads return the DAO's Single or Maybe unchanged,
 * and writes run inside Completable.fromAction, deferred until subscription.
 */
package app.data

import app.model.Notification
import app.data3.ItemDao2
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class NotificationRepository(private val notificationDao: ItemDao2) {

  fun insertNotificationAsync(notification: Notification) = Completable.fromAction { notificationDao.insert(notification) }
  fun observeNotifications(): Single<List<Notification>> = notificationDao.getAll()
  fun observeNotificationsByUser(userId: Long?): Single<List<Notification>> = notificationDao.findByParentId(userId)
  fun observeNotificationsSince(time: Long): Single<List<Notification>> = notificationDao.findBySourceId(time)
  fun observeNotification(id: Long?): Maybe<Notification> = notificationDao.findById(id)
  /**
   * Unlike insertNotificationAsync, this keeps the id returned by insert and writes it onto the
   * passed notification, so the caller's object holds the stored id once the Completable
   * completes.
   */
  fun refreshNotificationAsync(notification: Notification) = Completable.fromAction {
      val newId = notificationDao.insert(notification)
      notification.setId(newId)
  }
  fun deleteNotificationAsync(notification: Notification) = Completable.fromAction { notificationDao.delete(notification) }
}

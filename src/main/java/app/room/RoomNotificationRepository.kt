/*
 * Backs DataLayerNotification objects with NotificationRepository and gives CachedRepository
 * MarkerList as its cache. Four service queries (all notifications, by day, by user through
 * getListRemote, and a single item) map each entity through EntityMappers.toDataLayerNotification.
 * getNotifications is the only read that goes through the inherited getList instead of calling the
 * service directly. The page-fetch overrides return a_2.e() without calling the service.
 */
package app.room

import app.cache.KeyedList
import app.cache.MarkerList
import app.data.NotificationRepository
import app.data2.DataLayerNotification
import app.mapper.EntityMappers
import w5.a_2
import w5.f_2
import w5.o_2

class RoomNotificationRepository(
    private val roomNotificationService: NotificationRepository,
    private val notificationCacheRepository: MarkerList
) : CachedRepository<DataLayerNotification>() {
    override val cache: KeyedList<DataLayerNotification>
        get() = notificationCacheRepository

    override fun fetchPageRemote(userId: Long?, page: Int): a_2 {
        return a_2.e()
    }
    override fun fetchPageRangeRemote(userId: Long?, startPage: Int, endPage: Int): a_2 {
        return a_2.e()
    }
    override fun fetchPageFromCacheRemote(userId: Long?, days: Int, typeId: Int): a_2 {
        return a_2.e()
    }

    fun getAllNotifications(): o_2<List<DataLayerNotification>> {
        return roomNotificationService.observeNotifications()
            .u()
            .p { notifications -> notifications }
            .v { roomNotification -> EntityMappers.toDataLayerNotification(roomNotification) }
            .C()
    }

    /**
     * Uses the same conversion chain as getAllNotifications, but asks the service only for entries
     * tied to dayId.
     */
    fun getNotificationsByDayId(dayId: Long): o_2<List<DataLayerNotification>> {
        return roomNotificationService.observeNotificationsByDay(dayId)
            .u()
            .p { notifications -> notifications }
            .v { roomNotification -> EntityMappers.toDataLayerNotification(roomNotification) }
            .C()
    }

    fun getNotifications(userId: Long?): o_2<List<DataLayerNotification>> {
        return getList(userId)
    }

    /**
     * Deletion goes straight to the service with a freshly mapped entity; the cache is not touched
     * here.
     */
    fun deleteNotification(elem: DataLayerNotification): a_2 {
        return roomNotificationService.deleteNotificationAsync(EntityMappers.toNotification(elem))
    }

    override fun saveRemote(dataLayerNotification: DataLayerNotification): a_2 {
        // The entity is built before the call so the completion lambda can read the id the service
        // wrote onto this same instance.
        val notification = EntityMappers.toNotification(dataLayerNotification)
        // Copies the entity's id back onto the data-layer object once the save completes.
        return roomNotificationService.refreshNotificationAsync(notification)
            .h {
                dataLayerNotification.setId(notification.id)
            }
    }

    override fun getListRemote(userId: Long?): o_2<List<DataLayerNotification>> {
        return roomNotificationService.observeNotificationsByUser(userId)
            .u()
            .p { notifications -> notifications }
            .v { roomNotification -> EntityMappers.toDataLayerNotification(roomNotification) }
            .C()
    }

    override fun getItemRemote(itemId: Long?): f_2<DataLayerNotification> {
        return roomNotificationService.observeNotification(itemId).n { roomNotification -> EntityMappers.toDataLayerNotification(roomNotification) }
    }

    /**
     * Updating converts through toNotification, the same mapper saveRemote uses, and hands the
     * entity to insertNotificationAsync.
     */
    override fun updateRemote(elem: DataLayerNotification): a_2 {
        return roomNotificationService.insertNotificationAsync(EntityMappers.toNotification(elem))
    }
}

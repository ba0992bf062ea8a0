/*
 * Checks that rows written through the data-layer repositories can be read back through a newly
 * wired set, and that deleting an element's id row removes what hangs under it. Each Repos wires
 * DAOs, services and repositories over the one database object. Every element is made in two
 * steps: an id row first, then the day, folder or task row under that same id. The test writes
 * with one Repos, reads and deletes with a second, and checks the result with a third.
 */
package com.evvolin.my_daily_planner.data

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evvolin.my_daily_planner.dagger.DaoModules
import com.evvolin.my_daily_planner.dagger.RepositoryModules
import com.evvolin.my_daily_planner.dagger.ServiceModules
import com.evvolin.my_daily_planner.data.entities.DataLayerDay
import com.evvolin.my_daily_planner.data.entities.DataLayerElemId
import com.evvolin.my_daily_planner.data.entities.DataLayerFolder
import com.evvolin.my_daily_planner.data.entities.DataLayerNotification
import com.evvolin.my_daily_planner.data.entities.DataLayerTask
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Every Repos below shares this one database object; only the layers on top of it are rebuilt.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDatabaseHelper::class.java, "MyDailyPlanner.db")
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).build()

    /**
     * Each helper subscribes on an io thread and blocks the test until the work ends, so steps run
     * strictly in order and errors are rethrown here; the Maybe helper returns null when nothing
     * is found.
     */
    private fun <T : Any> Single<T>.get() = subscribeOn(Schedulers.io()).blockingGet()
    private fun <T : Any> Maybe<T>.get() = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()

    /** Wired as dagger/DaoModules, ServiceModules and RepositoryModules wire them, over one cache. */
    private inner class Repos {
        val daos = DaoModules()
        val services = ServiceModules()
        val modules = RepositoryModules()
        val cache = modules.provideMainCacheRepository(db)
        val ids = modules.provideElemIdRepository(services.provideRoomElemIdService(daos.provideRoomElemIdDao(db)), cache)
        val days = modules.provideDayRepository(services.provideRoomDayService(daos.provideRoomDayDao(db)), cache)
        val folders = modules.provideFolderRepository(services.provideRoomFolderService(daos.provideRoomFolderDao(db)), cache)
        val tasks = modules.provideTaskRepository(services.provideRoomTaskService(daos.provideRoomTaskDao(db)), cache)
        val notifications = modules.provideNotificationRepository(services.provideRoomNotificationService(daos.provideNotificationDao(db)), cache)

        // Inserts an id row under parentId (null for a top-level element) and returns the id that
        // the insert stored on the object; the !! throws if it was left null.
        fun newId(parentId: Long?) = DataLayerElemId(parentId = parentId).also { ids.insert(it).run() }.id!!
    }

    @Test
    fun dayFolderTasksAreReadBackAndDeletingTheFolderTakesItsChildren() {
        val r = Repos()
        val dayId = r.newId(null)
        r.days.insert(DataLayerDay(20250101, dayId)).run()
        // The folder's id row has the day as parent, and each task's id row has the folder as
        // parent, so the id rows mirror the nesting.
        val folderId = r.newId(dayId)
        r.folders.insert(DataLayerFolder(1, "Work", position = 0, id = folderId, parentId = dayId)).run()
        val taskIds = listOf("a", "b", "c").mapIndexed { i, name ->
            r.newId(folderId).also { r.tasks.insert(DataLayerTask(1, name, position = i, id = it, parentId = folderId)).run() }
        }
        // The notification is keyed by the first task's id, so it should go when that task is
        // removed along with the folder.
        r.notifications.insert(DataLayerNotification(taskId = taskIds[0], date = 1, time = 2, soundCode = 0, vibrationState = true, continuousState = false)).run()
        // Positions before the call are a=0, b=1, c=2; moving the task at 2 to the top shifts a to
        // 1 and b to 2, while c keeps its stored 2, as the map checked below shows.
        r.tasks.updatePositionsAfterMoveToTop(folderId, 2, 0).run()

        val fresh = Repos()
        assertEquals(dayId, fresh.days.getByDate(20250101).get()!!.id)
        assertEquals(listOf("Work"), fresh.folders.getAll(dayId).get().map { it.name })
        assertEquals(mapOf("a" to 1, "b" to 2, "c" to 2), fresh.tasks.getAll(folderId).get().associate { it.name to it.position })
        // Counts the id rows whose parent is the folder, which are the three tasks.
        assertEquals(3, fresh.ids.getChildrenCount(folderId).get())
        assertEquals(1, fresh.notifications.getAllByTaskId(taskIds[0]).get().size)

        // Only the folder's id row is deleted; the checks below expect the folder, its tasks,
        // their id rows and the notification to go with it, while the day stays.
        fresh.ids.delete(DataLayerElemId(folderId, dayId)).run()
        val after = Repos()
        assertNull(after.folders.getById(folderId).get())
        assertEquals(0, after.tasks.getAll(folderId).get().size)
        assertEquals(0, after.notifications.getAll().get().size)
        assertEquals(0, after.ids.getChildrenCount(folderId).get())
        assertEquals(dayId, after.days.getById(dayId).get()!!.id)
    }
}

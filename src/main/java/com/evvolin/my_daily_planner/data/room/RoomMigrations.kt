/*
 * Moves the Room database from schema version 1 to 2. It rebuilds the notifications table from
 * `strNotifications` and creates the recurring task, subtask and folder tables, each with its
 * template table. If a `Context` was stored on the migration beforehand, it also starts background
 * jobs through the app's interactors. Those jobs rebuild each day's and each notification's `date`
 * from its `dateCode` and write the rows back.
 */
package com.evvolin.my_daily_planner.data.room

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.dagger.AppComponent
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import com.evvolin.my_daily_planner.presentation.App
import io.reactivex.Completable
import java.util.Date
import java.util.LinkedList

object RoomMigrations{

  /**
   * Shared instance to hand to Room. Assign `context` on it before the database opens if the
   * follow-up data jobs should run.
   */
  val MIGRATION_1_2: Migration_1_2 = Migration_1_2(1, 2)

  class Migration_1_2(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {

    // When set before `migrate` runs, its application context supplies the `AppComponent` for the
    // follow-up jobs. It is cleared afterwards, so those jobs start at most once per assignment.
    var context: Context? = null

    // Deletes the given notifications and then adds the same list back. `defer` means
    // `addAllNotifications` is only called once the delete has completed, not while the chain is
    // built.
    private fun recreateNotifications(notificationInteractor: NotificationInteractor, notifs: LinkedList<TaskNotification>): Completable {
      return notificationInteractor.deleteAllNotifications(notifs)
        .andThen(Completable.defer {
          notificationInteractor.addAllNotifications(notifs)
        })
    }

    override fun migrate(database: SupportSQLiteDatabase) {
      with(database){
        //Oбновим таблицу Уведомлений
        //Создаем новую таблицу и перекидываем данные

        execSQL("BEGIN TRANSACTION")

        // The new table's `taskId` references `idents`, so deleting an ident removes its
        // notifications through the cascade.
        execSQL(
          "CREATE TABLE `notifications` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `taskId` INTEGER, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `soundCode` INTEGER NOT NULL, `vibrationState` INTEGER NOT NULL, `continuousState` INTEGER NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        execSQL("CREATE INDEX `index_notifications_taskId` ON `notifications` (`taskId`)")
        // `SELECT *` copies by column position. `strNotifications` must have the same seven
        // columns in the same order, or the insert fails or puts values in the wrong columns.
        execSQL("INSERT INTO `notifications` SELECT * FROM `strNotifications`")
        execSQL("DROP TABLE `strNotifications`")
        // Only the notifications rebuild is wrapped in the explicit `BEGIN`/`COMMIT`. The table
        // and index statements below run after this commit.
        execSQL("COMMIT")


        // Each recurring table uses `_id` as its primary key and as a foreign key to `idents`, so
        // every row needs a matching ident and is removed with it. `IF NOT EXISTS` skips a table
        // that is already present.
        execSQL("CREATE TABLE IF NOT EXISTS `recurringTaskTemplates` (`_id` INTEGER, `parentId` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, `start_date` INTEGER NOT NULL, `finish_date` INTEGER, `repetitionCount` INTEGER NOT NULL, `periodType` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `week_days` INTEGER NOT NULL, `month_days` TEXT NOT NULL, `dayOfWeekOfMonthNumber` INTEGER NOT NULL, `weekOfMonthNumber` INTEGER NOT NULL, `lastDayOfMonth` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        execSQL("CREATE  INDEX `index_recurringTaskTemplates_parentId` ON `recurringTaskTemplates` (`parentId`)");
        execSQL("CREATE TABLE IF NOT EXISTS `recurringTasks` (`_id` INTEGER, `parentId` INTEGER, `templateId` INTEGER, `canceled` INTEGER NOT NULL, `date` INTEGER NOT NULL, `startTaskId` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, `autoMove` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`startTaskId`) REFERENCES `recurringTasks`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        execSQL("CREATE  INDEX `index_recurringTasks_parentId` ON `recurringTasks` (`parentId`)");
        execSQL("CREATE  INDEX `index_recurringTasks_templateId` ON `recurringTasks` (`templateId`)");
        execSQL("CREATE  INDEX `index_recurringTasks_startTaskId` ON `recurringTasks` (`startTaskId`)");
        execSQL("CREATE TABLE IF NOT EXISTS `recurringSubtaskTemplates` (`_id` INTEGER, `parentId` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        execSQL("CREATE  INDEX `index_recurringSubtaskTemplates_parentId` ON `recurringSubtaskTemplates` (`parentId`)");
        execSQL("CREATE TABLE IF NOT EXISTS `recurringSubtasks` (`_id` INTEGER, `parentId` INTEGER, `templateId` INTEGER, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        execSQL("CREATE  INDEX `index_recurringSubtasks_parentId` ON `recurringSubtasks` (`parentId`)");
        execSQL("CREATE  INDEX `index_recurringSubtasks_templateId` ON `recurringSubtasks` (`templateId`)");
        execSQL("CREATE TABLE IF NOT EXISTS `recurringFolderTemplates` (`lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `autoMove` INTEGER NOT NULL, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        execSQL("CREATE  INDEX `index_recurringFolderTemplates_parentId` ON `recurringFolderTemplates` (`parentId`)");
        execSQL("CREATE TABLE IF NOT EXISTS `recurringFolders` (`_id` INTEGER, `parentId` INTEGER, `templateId` INTEGER, `lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `autoMove` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        execSQL("CREATE  INDEX `index_recurringFolders_parentId` ON `recurringFolders` (`parentId`)");
        execSQL("CREATE  INDEX `index_recurringFolders_templateId` ON `recurringFolders` (`templateId`)");

        //Проверим, есть ли у нас сохраненное Контекст
        context?.let{
          // The cast requires the application context to be an `App` instance. Any other
          // `Application` class throws `ClassCastException` inside the migration.
          startAdditionMigrate_1_2((it.applicationContext as App).appComponent)
          //обнуляем ссылку
          context = null
        }
      }
    }

    // Starts two independent chains on `SchedulersHelper.db()` and returns without waiting.
    // `migrate` can finish before either chain has written anything, and errors are only printed,
    // not passed back.
    fun startAdditionMigrate_1_2(appComponent: AppComponent) {
      val dayInteractor =  appComponent.dayInteractor
      dayInteractor.getAll().toObservable()
        .flatMapIterable { list -> list }
        .map { day ->
          day.date = Date(day.dateCode)
          return@map day
        }
        .flatMapCompletable { day -> dayInteractor.update(day) }
        .subscribeOn(SchedulersHelper.db())
        .subscribe({}, { error -> error.printStackTrace() })


      val notificationInteractor = appComponent.notificationInteractor
      notificationInteractor.getAll().toObservable()
        .flatMapIterable { list -> list }
        .map { it.also { it.date = Date(it.dateCode) } }
        .toList()
        .map{LinkedList(it)}
        .flatMapCompletable { notifs -> recreateNotifications(notificationInteractor, notifs) }
        .subscribeOn(SchedulersHelper.db())
        .subscribe({}, { error -> error.printStackTrace() })
    }
  }
}

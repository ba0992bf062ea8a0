/*
 * Runs BackupActivity under Robolectric on the App's real database: each test starts with tasks A
 * and B appended to the folder read with id -101L, then sets up the screen. Device backups go to
 * files in a TemporaryFolder, with pick answering the document picker's request through the
 * activity's shadow; Drive backups go to a local DriveServer after a sign-in through
 * SignInHubActivity. Results are read back as sorted task names, and a successful restore shows as
 * the activity finishing with the restart flag in its result. The Drive test swaps the Rx io
 * scheduler, which the @After hook undoes.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.view.CoreActivity
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbManager
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.info_manager.AutoBackupProDialog
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionActivity
import com.google.android.gms.auth.api.signin.SignInHubActivity
import drive.DriveServer
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Runs the database call on a new thread and blocks the test thread for its result.
     */
    private fun <T : Any> Single<T>.get(): T = subscribeOn(Schedulers.newThread()).blockingGet()
    private fun <T : Any> Maybe<T>.get(): T? = subscribeOn(Schedulers.newThread()).blockingGet()
    private fun Completable.run() = subscribeOn(Schedulers.newThread()).blockingAwait()
    /**
     * Sorted, so the checks don't depend on the order the tasks are stored in.
     */
    private fun taskNames() = app.appComponent.taskInteractor.getAll(-101L).get().map { it.name }.sorted()

    private lateinit var activity: BackupActivity

    @Before
    fun twoTasksAndTheBackupScreen() {
        val folders = app.appComponent.folderWithChildrenInteractor
        folders.append(folders.getById(-101L).get()!!, Task("A"), Task("B")).run()
        activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
    }

    /** Clicks the button and answers the document picker it opens with the file. */
    private fun pick(buttonId: Int, file: File) {
        activity.findViewById<View>(buttonId).performClick()
        // The click must have started an activity for result; otherwise request is null and the
        // next line throws.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDeviceFileBackupBringsTheSavedTasksBackAfterTheRestart() {
        val file = tmp.newFile("backup.txt")
        pick(R.id.saveOnDeviceButton, file)
        val tasks = app.appComponent.taskInteractor
        tasks.delete(tasks.getAll(-101L).get().first { it.name == "A" }).run()
        assertEquals(listOf("B"), taskNames())

        pick(R.id.restoreFromDeviceButton, file)
        assertEquals(listOf("A", "B"), taskNames())
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(CoreActivity.RESTART_FLAG_EXTRA, false))
    }

    @Test
    fun aFileThatIsNotABackupIsRefusedAndTheDataKept() {
        Snackbars.forgetEarlierOnes()
        // Plain text, not a backup: the restore must refuse it and leave both tasks in place.
        pick(R.id.restoreFromDeviceButton, tmp.newFile("notes.txt").apply { writeText("Shopping: milk, bread") })
        assertEquals(listOf("A", "B"), taskNames())
        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.fail_to_restore_backup), message.text.toString())
    }

    @Test
    fun withoutProAutoSaveStaysOffAndTheProTeaserOpens() {
        activity.findViewById<View>(R.id.checkboxAutoSave).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is AutoBackupProDialog)
        // The auto-save state stays off while the pro dialog is shown.
        assertFalse(GoogleDriveDbManager.getAutoSaveState(app))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        assertEquals(ProVersionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun aCopySavedOnTheDriveStandInLoadsBackTheOldState() {
        // A fresh DriveServer over a new folder; its root URL is set as a system property before
        // any Drive button is tapped.
        val server = DriveServer(0, tmp.newFolder("drive"))
        System.setProperty("drive.root.url", server.rootUrl())
        // Trampoline runs work subscribed on the io scheduler on the calling thread, so each
        // click's Drive work has finished by the idle that follows.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // sign in: the stand-in's sign-in screen answers with the local account
        activity.findViewById<View>(R.id.signInBlock).performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The sign-in screen is created with the request's intent, and its result code and intent
        // are handed back to the backup screen as the answer.
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).create().get()
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)

        activity.findViewById<View>(R.id.saveDbOnGoogleDrive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val lastSave = activity.findViewById<View>(R.id.saveDbOnGoogleDrive).findViewById<TextView>(R.id.textViewSubtitle)
        // A non-empty subtitle under the save button is taken as proof that a save finished.
        assertNotEquals("", lastSave.text.toString())
        val tasks = app.appComponent.taskInteractor
        tasks.delete(tasks.getAll(-101L).get().first { it.name == "A" }).run()

        activity.findViewById<View>(R.id.loadDbFromGoogleDrive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list is measured and laid out by hand at 800 by 800 px, so its first row
        // exists as a child view to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        list.getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop()
        // A, deleted after the save, is back, and the screen finishes for a restart.
        assertEquals(listOf("A", "B"), taskNames())
        assertTrue(activity.isFinishing)
    }
}

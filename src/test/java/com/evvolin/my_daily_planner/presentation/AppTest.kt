/*
 * Runs against the real App and its appComponent under Robolectric and checks two asynchronous
 * results of a write: a recurring task appearing for a new template, and GoogleDriveDbManager
 * reporting that a save is needed. Each is polled up to 50 times, 100 ms apart, because the work
 * ends on other threads.
 */
package com.evvolin.my_daily_planner.presentation

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbManager
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun aRecurringTemplateAddedThroughTheInteractorsYieldsATaskToday() {
        val component = (RuntimeEnvironment.getApplication() as App).appComponent
        // Reads today's day first, so it exists before the template is added.
        component.dayWithChildrenInteractor.getByDate(Date()).subscribeOn(SchedulersHelper.db()).blockingGet()
        val folders = component.recurringFolderTemplateWithChildrenInteractor
        val systemFolder = folders.getById(-100L).subscribeOn(SchedulersHelper.db()).blockingGet()!!
        val template = RecurringTaskTemplate(name = "Run", startDateCode = DateCodeHelper.dateToDateCode(Sf.today),
            periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, weekDays = 0, monthDays = "")
        // Returns once the template is stored; today's task is made later, hence the polling loop.
        folders.append(systemFolder, template).subscribeOn(SchedulersHelper.db()).blockingAwait()

        var tasks = listOf<RecurringTask>()
        for (i in 0 until 50) {
            tasks = component.recurringTaskInteractor.getAllByTemplateId(template.id).subscribeOn(SchedulersHelper.db()).blockingGet()
            if (tasks.isNotEmpty()) break
            Thread.sleep(100)
        }
        // Exactly one task is expected, named Run and dated Sf.today.
        assertEquals(listOf("Run" to Sf.today), tasks.map { it.name to it.date })
    }

    @Test
    fun aChangeOfTheDataAfterTheLastDriveSaveAsksForTheNextAutoSave() {
        val app = RuntimeEnvironment.getApplication() as App
        val day = app.appComponent.dayWithChildrenInteractor.getByDate(Date()).subscribeOn(SchedulersHelper.db()).blockingGet()
        // Puts the recorded save time 300 ms after the day read; the check right after expects no
        // change since then.
        Thread.sleep(300)
        GoogleDriveDbManager.updateDbDataLastSaveTime(app)
        assertFalse(GoogleDriveDbManager.needSaveDatabase(app))
        // Keeps the change below from sharing the save time's millisecond.
        Thread.sleep(5)
        app.appComponent.dayWithChildrenInteractor.append(day, Task("Call")).subscribeOn(SchedulersHelper.db()).blockingAwait()
        for (i in 0 until 50) {
            if (GoogleDriveDbManager.needSaveDatabase(app)) break
            Thread.sleep(100)
        }
        // Asserted after the loop so that a timeout fails the test.
        assertTrue(GoogleDriveDbManager.needSaveDatabase(app))
    }
}

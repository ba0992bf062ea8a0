/*
 * Exercises the domain layer over a Robolectric database: interactors for days, folders, tasks and
 * recurring templates, the path and clipboard helpers, and the managers that turn templates into
 * dated tasks. The properties wire the graph by hand, each interactor built from those declared
 * above it, and the init block then starts the managers. Tests write through the with-children
 * interactors and read back through the plain ones. Manager work runs asynchronously, so tests
 * that change templates call drain before asserting.
 */
package com.evvolin.my_daily_planner.domain

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.dagger.DaoModules
import com.evvolin.my_daily_planner.dagger.InteractorModules
import com.evvolin.my_daily_planner.dagger.RepositoryModules
import com.evvolin.my_daily_planner.dagger.ServiceModules
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringFolderManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringSubtaskManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.RecurringTaskManager
import com.evvolin.my_daily_planner.domain.recurring_task_manager.StaticRecurringFolderManager
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DomainTest {
    private val app = RuntimeEnvironment.getApplication()

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private fun <T : Any> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()
    /**
     * Returns null when the Maybe completes empty, which is how tests see a deleted or missing
     * element.
     */
    private fun <T : Any> Maybe<T>.get(): T? = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()
    /** Waits until the managers have handled the events sent so far (they run on the db scheduler). */
    private fun drain() = Completable.complete().subscribeOn(SchedulersHelper.db()).blockingAwait()

    /** The graph as RoomModule, DaoModules, ServiceModules, RepositoryModules, InteractorModules,
     * HelperModules and ManagerModules build it, and App's start of the recurring managers. */
    private val db = Room.databaseBuilder(app, RoomDatabaseHelper::class.java, "MyDailyPlanner.db")
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).build()
    /**
     * Kotlin runs these initializers top to bottom, so each property may use only those declared
     * above it; reordering them would pass a later provider an uninitialized null.
     */
    private val d = DaoModules()
    private val s = ServiceModules()
    private val r = RepositoryModules()
    private val m = InteractorModules()
    /**
     * All repositories and interactors below receive this single cache.
     */
    private val cache = r.provideMainCacheRepository(db)
    /**
     * Passed only to the with-children interactors below.
     */
    private val tx = r.provideRepositoryManager(db)
    private val ids = m.provideElemIdInteractor(r.provideElemIdRepository(s.provideRoomElemIdService(d.provideRoomElemIdDao(db)), cache), cache)
    private val notes = m.provideNotificationInteractor(r.provideNotificationRepository(s.provideRoomNotificationService(d.provideNotificationDao(db)), cache), cache)
    private val days = m.provideDayInteractor(r.provideDayRepository(s.provideRoomDayService(d.provideRoomDayDao(db)), cache), ids, cache)
    private val folders = m.provideFolderInteractor(r.provideFolderRepository(s.provideRoomFolderService(d.provideRoomFolderDao(db)), cache), ids, cache)
    private val tasks = m.provideTaskInteractor(r.provideTaskRepository(s.provideRoomTaskService(d.provideRoomTaskDao(db)), cache), notes, ids, cache)
    private val rFolderTemplates = m.provideRecurringFolderTemplateInteractor(r.provideRecurringFolderTemplateRepository(s.provideRecurringFolderTemplateService(d.provideRecurringFolderTemplateDao(db)), cache), ids, cache)
    private val rFolders = m.provideRecurringFolderInteractor(r.provideRecurringFolderRepository(s.provideRecurringFolderService(d.provideRecurringFolderDao(db)), cache), rFolderTemplates, ids, cache)
    private val rSubtaskTemplates = m.provideRecurringSubtaskTemplateInteractor(r.provideRecurringSubtaskTemplateRepository(s.provideRecurringSubtaskTemplateService(d.provideRecurringSubtaskTemplateDao(db)), cache), notes, ids, cache)
    private val rSubtasks = m.provideRecurringSubtaskInteractor(r.provideRecurringSubtaskRepository(s.provideRecurringSubtaskService(d.provideRecurringSubtaskDao(db)), cache), rSubtaskTemplates, notes, ids, cache)
    private val rTaskTemplates = m.provideRecurringTaskTemplateInteractor(r.provideRecurringTaskTemplateRepository(s.provideRecurringTaskTemplateService(d.provideRecurringTaskTemplateDao(db)), cache), notes, ids, cache)
    private val rTasks = m.provideRecurringTaskInteractor(r.provideRecurringTaskRepository(s.provideRecurringTaskService(d.provideRecurringTaskDao(db)), cache), rTaskTemplates, notes, ids, cache)
    /**
     * The with-children interactors sit over the plain ones; the tests use them for append, move,
     * change of parent and delete.
     */
    private val dayWc = m.provideDayWithChildrenInteractor(days, folders, tasks, rTaskTemplates, rTasks, rFolders, tx, ids)
    private val folderWc = m.provideFolderWithChildrenInteractor(folders, tasks, rTasks, rFolders, tx, ids)
    private val taskWc = m.provideTaskWithChildrenInteractor(tasks, folders, rTasks, rFolders, tx, ids)
    private val rFolderTemplateWc = m.provideRecurringFolderTemplateWithChildrenInteractor(rFolderTemplates, rTaskTemplates, tx, ids)
    private val rSubtaskTemplateWc = m.provideRecurringSubtaskTemplateWithChildrenInteractor(rSubtaskTemplates, tx, ids)
    private val rSubtaskWc = m.provideRecurringSubtaskWithChildrenInteractor(rSubtasks, tx, ids)
    private val rTaskTemplateWc = m.provideRecurringTaskTemplateWithChildrenInteractor(rTaskTemplates, rSubtaskTemplates, tx, ids)
    private val rTaskWc = m.provideRecurringTaskWithChildrenInteractor(rTasks, rSubtasks, tx, ids)
    private val rFolderWc = m.provideRecurringFolderWithChildrenInteractor(rFolders, rTasks, folders, tasks, tx, ids, cache)
    /**
     * Each full-children interactor is built on its with-children one and, where there is one, on
     * the full-children interactor of the level below, so these lines keep that order.
     */
    private val rSubtaskFc = m.provideRecurringSubtaskWithFullChildrenInteractor(rSubtaskWc)
    private val rSubtaskTemplateFc = m.provideRecurringSubtaskTemplateWithFullChildrenInteractor(rSubtaskTemplateWc)
    private val rTaskFc = m.provideRecurringTaskWithFullChildrenInteractor(rTaskWc, rSubtaskFc)
    private val rTaskTemplateFc = m.provideRecurringTaskTemplateWithFullChildrenInteractor(rTaskTemplateWc, rSubtaskTemplateFc, rTaskFc)
    private val rFolderTemplateFc = m.provideRecurringFolderTemplateWithFullChildrenInteractor(rFolderTemplateWc, rTaskTemplateFc, rSubtaskTemplateFc)
    private val rFolderFc = m.provideRecurringFolderWithFullChildrenInteractor(rFolderWc, rTaskFc, rSubtaskFc)
    private val taskFc = m.provideTaskWithFullChildrenInteractor(taskWc)
    private val folderFc = m.provideFolderWithFullChildrenInteractor(folderWc, taskFc)
    private val dayFc = m.provideDayWithFullChildrenInteractor(dayWc, folderFc, taskFc, rTaskFc, rSubtaskFc, rFolderFc)
    /**
     * ElemHelper receives every full-children, with-children and plain interactor; the path
     * helper, clipboard and managers all reach elements through it.
     */
    private val elemHelper = ElemHelper(app, dayFc, folderFc, taskFc, rTaskTemplateFc, rTaskFc, rSubtaskTemplateFc, rSubtaskFc, rFolderTemplateFc, rFolderFc,
        dayWc, folderWc, taskWc, rTaskTemplateWc, rTaskWc, rSubtaskTemplateWc, rSubtaskWc, rFolderTemplateWc, rFolderWc,
        days, folders, tasks, rTaskTemplates, rTasks, rSubtaskTemplates, rSubtasks, rFolderTemplates, rFolders)
    private val pathHelper = PathHelper(elemHelper)
    /**
     * The clipboard also gets a TaskNotificationHelper built from the path helper and the
     * notification interactor.
     */
    private val clipboard = ClipboardHelper(elemHelper, TaskNotificationHelper(pathHelper, notes))
    /**
     * The managers are chained: the task manager takes the subtask manager, and the folder manager
     * takes the task manager, which fixes their order of construction.
     */
    private val subtaskManager = RecurringSubtaskManager(elemHelper, rTaskTemplateWc, rSubtaskTemplateWc, rSubtasks, rSubtaskWc)
    private val taskManager = RecurringTaskManager(elemHelper, rTaskTemplates, rTaskTemplateWc, rTasks, rTaskWc, subtaskManager)
    private val folderManager = RecurringFolderManager(elemHelper, pathHelper, taskManager, days, dayWc, rFolders, rFolderWc, rFolderTemplateWc, rFolderTemplateFc, rTaskTemplates)

    /**
     * Runs after all properties above, since it follows them in the class body. The folder manager
     * is registered with StaticRecurringFolderManager before any manager starts; from then on the
     * managers react to the tests' changes on the db scheduler.
     */
    init {
        StaticRecurringFolderManager.init(folderManager)
        folderManager.start(); taskManager.start(); subtaskManager.start()
    }

    private fun today(plus: Int = 0) = Sf.datePlusDay(Sf.today, plus)
    /**
     * getByDate returns a Single, so a day is produced for any date, which lets day(1) be pasted
     * into before anything was written to it.
     */
    private fun day(plus: Int = 0): DayWithChildren = dayWc.getByDate(today(plus)).get()
    /**
     * Sets only hour and minute; seconds and milliseconds stay those of the call, so two calls can
     * differ by a few milliseconds, and the tests only order values half an hour or more apart.
     */
    private fun at(hour: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0) }.timeInMillis
    /**
     * Sorts the tasks under parentId by stored position and pairs each name with it, so both order
     * and numbering are checked.
     */
    private fun namesByPosition(parentId: Long?) = tasks.getAll(parentId).get().sortedBy { it.position }.map { it.name to it.position }

    @Test
    fun tasksKeepStartTimeOrderAndAMoveRenumbersPositions() {
        val today = day()
        listOf(Task("b", startTime = at(10)), Task("a", startTime = at(9)), Task("c"), Task("d", startTime = at(9) + 1_800_000))
            .forEach { dayWc.append(today, it).run() }
        // Timed tasks are ordered by start time, a at 9:00, d at 9:30 and b at 10:00, whatever the
        // order of appending; c, which has no start time, comes after them.
        assertEquals(listOf("a" to 0, "d" to 1, "b" to 2, "c" to 3), namesByPosition(today.id))

        // Moves the child at position 3 (c) to 0; the children before it each move one place down,
        // giving c0, a1, d2, b3.
        dayWc.moveChild(today, 3, 0).run()
        assertEquals(listOf("c" to 0, "a" to 1, "d" to 2, "b" to 3), namesByPosition(today.id))
    }

    @Test
    fun changeParentMovesAFolderWithItsChildrenButNotIntoItsOwnSubtree() {
        val today = day()
        val home = Folder("Home"); val work = Folder("Work"); val inner = Folder("Inner")
        dayWc.append(today, home, work).run()
        // Home's id is read from the object after the append above, which is what filled it;
        // append then takes Home as read back by folderWc.
        folderWc.append(folderWc.getById(home.id).get()!!, Task("Dishes"), inner).run()

        // Inner's path contains Home and Work's does not, which is the relation that tells a
        // target inside Home's subtree from one outside it.
        assertTrue(pathHelper.containsElem(home.id, pathHelper.getPath(inner.id).get()))
        assertFalse(pathHelper.containsElem(home.id, pathHelper.getPath(work.id).get()))

        dayWc.startChangeParent(home, work.id).run()
        // With Home moved under Work, today keeps only Work, renumbered to position 0, and Home's
        // own task stays under Home.
        assertEquals(listOf("Work" to 0), folders.getAll(today.id).get().map { it.name to it.position })
        assertEquals(work.id, folders.getById(home.id).get()!!.parentId)
        assertEquals(listOf("Dishes"), tasks.getAll(home.id).get().map { it.name })
        // With the two ends of the path dropped, the elements between them are Work and then Home.
        assertEquals(listOf(work.id, home.id), pathHelper.getPath(inner.id).get().drop(1).dropLast(1).map { it.id })
    }

    @Test
    fun pasteCopiesAFolderWithItsChildrenAndDeleteRemovesThem() {
        val today = day()
        val folder = Folder("Trip")
        dayWc.append(today, folder).run()
        folderWc.append(folderWc.getById(folder.id).get()!!, Task("Tickets"), Task("Bags")).run()
        // The copy comes from the full-children interactor, so it holds the folder's tasks as
        // well.
        clipboard.copy(folderFc.getById(folder.id).get()!!)

        clipboard.paste(day(1)).run()
        val copy = folders.getAll(day(1).id).get().single()
        assertEquals("Trip", copy.name)
        // The pasted folder is expected to carry its own id, with its tasks in their original
        // order.
        assertTrue(copy.id != folder.id)
        assertEquals(listOf("Tickets", "Bags"), namesByPosition(copy.id).map { it.first })

        // Collected before the delete, since afterwards the folder has no tasks left to list.
        val childIds = tasks.getAll(folder.id).get().map { it.id }
        dayWc.delete(day(), folder).run()
        assertNull(folders.getById(folder.id).get())
        // The original's tasks are gone, yet the copy keeps two tasks, so the paste gave the
        // copies ids of their own.
        childIds.forEach { assertNull(elemHelper.getElem(it).get()) }
        assertEquals(2, tasks.getAll(copy.id).get().size)
    }

    @Test
    fun searchFindsATaskByAWordOfItsNameOrDescription() {
        val today = day()
        dayWc.append(today, Task("Buy milk"), Task("Call", description = "ask the plumber"), Task("Read")).run()
        // "milk" matches a word of one name and "plumber" a word of another task's description;
        // Read matches neither, and each search yields one result.
        assertEquals(listOf("Buy milk"), taskFc.search("milk").get().map { (it.elem as Task).name })
        assertEquals(listOf("Call"), taskFc.search("plumber").get().map { (it.elem as Task).name })
    }

    @Test
    fun systemFoldersAreCreatedOnFirstRead() {
        // Without any test writing them first, ids -101 and -100 read back as a folder and a
        // recurring folder template, and each also has an id row.
        assertEquals(-101L, folders.getById(-101L).get()!!.id)
        assertEquals(-100L, rFolderTemplates.getById(-100L).get()!!.id)
        assertEquals(listOf(-101L, -100L), listOf(-101L, -100L).map { ids.getById(it).get()!!.id })
    }

    @Test
    fun templatesYieldTasksOnTheirDaysOnlyAndANameEditReachesThem() {
        // The templates below are appended under recurring folder template -100, read with its
        // children.
        val system = rFolderTemplateWc.getById(-100L).get()!!
        val start = DateCodeHelper.dateToDateCode(today())
        // DAY period, interval 2 from today: within the seven days read below, tasks fall on
        // offsets 0, 2, 4 and 6.
        val everyOther = RecurringTaskTemplate(name = "Water", startDateCode = start, periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, interval = 2, weekDays = 0, monthDays = "")
        // Array indexes 1 and 4 are set; the expectation below computes Mondays and Thursdays from
        // the calendar, so those indexes stand for them.
        val monThu = RecurringTaskTemplate(name = "Gym", startDateCode = start, periodType = RecurringTaskTemplate.WEEK_PERIOD_TYPE,
            weekDays = RecurringTaskTemplate.weekDaysArrayToCode(Array(7) { it == 1 || it == 4 }), monthDays = "")
        val morning = RecurringFolderTemplate("Morning")
        val daily = RecurringTaskTemplate(name = "Stretch", startDateCode = start, periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, weekDays = 0, monthDays = "")
        rFolderTemplateWc.append(system, everyOther, monThu, morning).run()
        rFolderTemplateWc.append(rFolderTemplateWc.getById(morning.id).get()!!, daily).run()
        // Lets the managers finish handling the appends before any day is read.
        drain()

        (0..6).forEach { day(it) }
        // Each task's date is taken as an offset from today, which the expected lists show to be
        // in days; sorting removes any dependence on creation order.
        fun datesOf(template: RecurringTaskTemplate) = rTasks.getAllByTemplateId(template.id).get().map { Sf.different(today(), it.date) }.sorted()
        assertEquals(listOf(0, 2, 4, 6), datesOf(everyOther))
        assertEquals((0..6).toList(), datesOf(daily))
        // Tasks of the template inside Morning land in a recurring folder named Morning on every
        // day.
        assertEquals(listOf("Morning"), rTasks.getAllByTemplateId(daily.id).get().map { rFolders.getById(it.parentId).get()!!.name }.distinct())
        // Computed from the calendar, so the expectation holds whatever weekday the test runs on.
        assertEquals((0..6).filter { today(it).let { d -> Calendar.getInstance().apply { time = d }.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.MONDAY, Calendar.THURSDAY) } }, datesOf(monThu))

        everyOther.name = "Water the plants"
        // Only the template is updated; drain waits for the managers to carry the new name to the
        // tasks already made.
        rTaskTemplates.update(everyOther).run()
        drain()
        assertEquals(listOf("Water the plants"), rTasks.getAllByTemplateId(everyOther.id).get().map { it.name }.distinct())
    }

    @Test
    fun movingAFolderTemplateMovesTheTasksOfLaterDaysAlong() {
        val system = rFolderTemplateWc.getById(-100L).get()!!
        val start = DateCodeHelper.dateToDateCode(today())
        val morning = RecurringFolderTemplate("Morning"); val evening = RecurringFolderTemplate("Evening"); val inner = RecurringFolderTemplate("Inner")
        val stretch = RecurringTaskTemplate(name = "Stretch", startDateCode = start, periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, weekDays = 0, monthDays = "")
        val read = RecurringTaskTemplate(name = "Read", startDateCode = start, periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, weekDays = 0, monthDays = "")
        rFolderTemplateWc.append(system, morning, evening).run()
        rFolderTemplateWc.append(rFolderTemplateWc.getById(morning.id).get()!!, stretch, inner).run()
        // Morning and Evening sit at the top, Stretch and Inner inside Morning, and Read inside
        // Inner.
        rFolderTemplateWc.append(rFolderTemplateWc.getById(inner.id).get()!!, read).run()
        drain()
        // Reads tomorrow so its recurring tasks exist before the move.
        day(1)

        // Moves the Morning template under Evening; after drain, tomorrow's generated tasks are
        // expected to follow.
        rFolderTemplateWc.startChangeParent(morning, evening.id).run()
        drain()
        // Keeps tomorrow's tasks and drops the first path element; the cast requires every
        // remaining element to be a RecurringFolder.
        fun pathOf(template: RecurringTaskTemplate) = rTasks.getAllByTemplateId(template.id).get().filter { Sf.different(today(), it.date) == 1 }
            .map { pathHelper.getPath(it.parentId).get().drop(1).map { (it as RecurringFolder).name } }
        // Stretch is under Evening then Morning, and Read one level deeper under Inner, so the
        // nested template moved with its parent.
        assertEquals(listOf(listOf("Evening", "Morning")), pathOf(stretch))
        assertEquals(listOf(listOf("Evening", "Morning", "Inner")), pathOf(read))
    }
}

/*
 * Edits an existing repeating rule: setTaskId loads it, applyLoadedTask copies every editable
 * field into the inherited state and posts loadedEvent, and saveTask rebuilds the rule and updates
 * it under the current parent. Stored fields with no editor control, such as progress, position,
 * creation time, occurrence limit and initial count, come from initializedTask, so that must be
 * set before createTaskForSave or saveTask run.
 */
package app.viewmodel

import android.app.Application
import app.checklist.BaseItem
import app.domain.recurring.RepeatRule
import app.helper.ElemHelper
import app.helper.PathHelper
import app.liveevent.EventObserverList
import java.util.Date

class TaskEditViewModel(app: Application, pathHelper: PathHelper, elemHelper: ElemHelper) :
    app.viewmodel.BaseTaskViewModel(app, pathHelper, elemHelper) {

    private var taskId: Long? = null
    /**
     * Set only in applyLoadedTask; isValid stays false until it is.
     */
    lateinit var initializedTask: RepeatRule

    val loadedEvent = EventObserverList<Unit>()

    override fun createItem(): BaseItem {
        // Only the id is added; progress, position and similar stored fields keep buildTask's
        // defaults, such as counter 0.
        return buildTask().apply { id = taskId }
    }

    override val isValid: Boolean
        get() = super.isValid && this::initializedTask.isInitialized

    private fun loadTask() {
        repository.repeatRules.findById(taskId)
            .s(app.ui.SingletonProvider.definition)
            .o(y5.a_2.a())
            .p(this::handleLoadedTask, this::handleLoadError)
    }

    private fun handleLoadedTask(it: RepeatRule) {
        applyLoadedTask(it)
    }

    private fun handleLoadError(it: Throwable) {
        it.printStackTrace()
    }

    private fun applyLoadedTask(it: RepeatRule) {
        initializedTask = it
        titleLiveData.o(it.name)
        // New Date objects are made so later edits to startDate cannot change the loaded rule; the
        // startDate setter also refreshes its label.
        startDate = Date(it.startDate.time)
        // Refreshes the reminder label and flag; a rule without endDate shows the empty reminder.
        setReminder(it.endDate?.let { d -> Date(d.time) })
        startTimeValue = it.startTime?.let { t -> Date(t) }
        depthLiveData.o(it.depth)
        updateNotifications(it.notifications)
        intervalLiveData.o(it.interval)
        periodLiveData.o(it.period)
        weekDaysLiveData.o(it.weekDays)
        monthDaysLiveData.o(it.monthDays)
        colorLiveData.o(it.color)
        categoryLiveData.o(it.category)
        completedLiveData.o(it.completed)
        // Posted last, after every field holds the loaded value.
        loadedEvent.post()
    }

    fun createTaskForSave(): RepeatRule {
        val parent = lastPathItem!!
        // Edited fields come from buildTask; identity and bookkeeping fields come from the loaded
        // rule, and the parent is the current last path element.
        return buildTask().apply {
            id = initializedTask.id
            parentId = parent.id
            progress = initializedTask.progress
            position = initializedTask.position
            createdTime = initializedTask.createdTime
            maxOccurrences = initializedTask.maxOccurrences
            initialCount = initializedTask.initialCount
        }
    }

    fun saveTask() {
        val parent = lastPathItem ?: return
        val task = createTaskForSave()
        // Passes both the current parent and the rule's original parentId.
        repository.forNode(parent).update(parent, task, initializedTask.parentId)
            .s(app.ui.SingletonProvider.definition)
            .n(y5.a_2.a())
            .q(this::notifySaved, this::handleSaveError)
    }

    fun setTaskId(id: Long?) {
        // Stored before loadTask, which reads it for the lookup.
        taskId = id
        loadTask()
    }

    private fun notifySaved() {
        finishedEvent.post()
    }

    private fun handleSaveError(t: Throwable) {
        t.printStackTrace()
    }
}

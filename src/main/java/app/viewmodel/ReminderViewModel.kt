/*
 * Edits an existing task: setReminderId loads it, applyItem copies its fields into the editor and
 * posts loadedEvent, and saveItem rebuilds the task and updates it under the current parent.
 * Fields the editor does not show, such as progress, position, repeat links and creation time,
 * come from the loaded copy, so initializedItem must be set before buildItem or saveItem run.
 */
package app.viewmodel

import android.app.Application
import app.checklist.BaseItem
import app.domain.recurring.Task
import app.helper.ElemHelper
import app.helper.PathHelper
import app.liveevent.EventObserverList
import java.util.Date

class ReminderViewModel(app: Application, pathHelper: PathHelper, elemHelper: ElemHelper) :
    app.viewmodel.SummaryViewModel(app, pathHelper, elemHelper) {

    private var reminderId: Long? = null
    /**
     * Set only in applyItem; isValid stays false until then.
     */
    lateinit var initializedItem: Task

    val loadedEvent = EventObserverList<Unit>()

    private fun loadItem() {
        repository.tasks.findById(reminderId)
            .s(app.ui.SingletonProvider.definition)
            .o(y5.a_2.a())
            .p(this::handleLoadedItem, this::handleLoadError)
    }

    private fun handleLoadedItem(it: Task) {
        applyItem(it)
    }

    private fun handleLoadError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Fills title, start time, depth and notifications before posting loadedEvent, so observers
     * see the loaded values.
     */
    private fun applyItem(it: Task) {
        initializedItem = it
        titleLiveData.o(it.name)
        startTimeValue = it.startTime?.let { t -> Date(t) }
        depthLiveData.o(it.depth)
        updateNotifications(it.notifications)
        loadedEvent.post()
    }

    fun buildItem(): Task {
        val parent = lastPathItem!!
        return createTask().apply {
            id = initializedItem.id
            parentId = parent.id
            progress = initializedItem.progress
            position = initializedItem.position
            repeatId = initializedItem.repeatId
            repeatIndex = initializedItem.repeatIndex
            // A task without repeatId takes the editor's selected date, which must be non-null; a
            // task with a repeatId keeps its stored date and ignores the selection.
            date = if (initializedItem.repeatId == null) {
                this@ReminderViewModel.selectedDate!!
            } else {
                initializedItem.date
            }
            createdTime = initializedItem.createdTime
        }
    }

    fun saveItem() {
        val parent = lastPathItem ?: return
        val item = buildItem()
        // Passes both the current parent and the task's original parentId.
        repository.forNode(parent).update(parent, item, initializedItem.parentId)
            .s(app.ui.SingletonProvider.definition)
            .n(y5.a_2.a())
            .q(this::notifySaved, this::handleSaveError)
    }

    override fun createItem(): BaseItem {
        // Only the id is carried over; the other stored fields keep createTask's values.
        return createTask().apply { id = reminderId }
    }

    override val isValid: Boolean
        get() = super.isValid && this::initializedItem.isInitialized

    fun setReminderId(id: Long?) {
        // Stored first because loadItem reads it for the lookup.
        reminderId = id
        loadItem()
    }

    private fun notifySaved() {
        finishedEvent.post()
    }

    private fun handleSaveError(t: Throwable) {
        t.printStackTrace()
    }
}

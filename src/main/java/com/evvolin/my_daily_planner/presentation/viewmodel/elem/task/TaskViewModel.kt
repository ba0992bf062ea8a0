/*
 * Holds the editable fields shared by task screens and turns them into a Task. The date label
 * strDate follows the head of the inherited path. processInitializedPath defers to the superclass
 * and refreshes the label only if that call succeeds. setDate shows the new label at once, then
 * loads that day's DayWithChildren off the main thread and feeds it back through
 * processInitializedPath as a one-element path. createTask reads the current LiveData values, so
 * each must be non-null when it runs.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.LinkedList

abstract class TaskViewModel(
        application: Application,
        pathHelper: PathHelper,
        elemHelper: ElemHelper
): CommonTaskViewModel(application, pathHelper, elemHelper) {
    // Поля видимые
    var strDate: MutableLiveData<String>
    var description: MutableLiveData<String> = MutableLiveData()

    init {
        strDate = MutableLiveData()
        strDate.value = ""
        description.value = ""
    }

    /**
     * Shows the long date only when the head of path is a day; for any other element the label is
     * cleared to an empty string.
     */
    private fun initStrDate() {
        val lastElem = path.first
        if (lastElem is DayWithChildren) {
            strDate.value = Sf.toLongStrDate(app, lastElem.date)
        } else {
            strDate.value = ""
        }
    }


    fun createTask(): Task {
        // Each !! throws if that LiveData holds null at call time; description is at least seeded
        // with an empty string in init.
        val name = name.value!!
        val description = this.description.value!!
        val color = this.color.value!!
        val autoMove = this.autoMove.value!!

        val task = Task(name, description = description, color = color, autoMove = autoMove)
        if (time != null) {
            task.startTime = time!!.time
        }
        // Replaces rather than merges, so the task carries exactly the notifications currently
        // held by the view model.
        task.notifications.clear()
        task.notifications.addAll(notifications)

        return task
    }

    /**
     * A null date from the superclass falls back to today, so callers of this override always get
     * a Date.
     */
    override fun getDate(): Date = super.getDate() ?: Sf.today

    // Общее
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        if (!super.processInitializedPath(path)) return false
        initStrDate()
        return true
    }


    fun setDate(date: Date) {
        strDate.value = Sf.toLongStrDate(app, date)

        elemHelper.dayWithChildrenInteractor
                .getByDate(date)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loaded day becomes a fresh one-element path; reprocessing it recomputes
                    // strDate from that day, replacing the label set above with the same day's
                    // text.
                    val stack = LinkedList<ElemWithChildren>()
                    stack.add(it)
                    processInitializedPath(stack)
                }, {
                    // Load failures are only logged: the label shows the new date while the path
                    // stays on the previous element.
                    it.printStackTrace()
                })
    }
}

/*
 * Maps each planner element type (day, folder, task and the recurring templates, tasks, subtasks
 * and folders) to the interactor that stores it, and reads names, descriptions, colours, start
 * time codes and auto-move flags from any element. Id lookups that do not know the element type
 * scan the repositories one after another in a fixed order and stop at the first hit.
 * Type-dispatching methods either find the matching interactor or throw UndefineElemTypeException,
 * while the attribute readers fall back to neutral values. Helpers taking ElemWithChildren or
 * ElemWithFullChildren unwrap their inner elem and reuse the Elem overloads.
 */
package com.evvolin.my_daily_planner.helpers

import android.app.Application
import android.graphics.Color

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.CommonTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.FolderWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.TaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Maybe

/**
 * Holds three interactor families per element type: plain, with-children and with-full-children.
 * The full-children ones are private and reached only through the dispatch methods here, while the
 * others are public properties that callers may use directly.
 */
class ElemHelper(
    private val application: Application,
    private val dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
    private val folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    private val taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    private val recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
    private val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    private val recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
    private val recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
    private val recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor,
    private val recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
    val dayWithChildrenInteractor: DayWithChildrenInteractor,
    val folderWithChildrenInteractor: FolderWithChildrenInteractor,
    val taskWithChildrenInteractor: TaskWithChildrenInteractor,
    val recurringTaskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor,
    val recurringTaskWithChildrenInteractor: RecurringTaskWithChildrenInteractor,
    val recurringSubtaskTemplateWithChildrenInteractor: RecurringSubtaskTemplateWithChildrenInteractor,
    val recurringSubtaskWithChildrenInteractor: RecurringSubtaskWithChildrenInteractor,
    val recurringFolderTemplateWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor,
    val recurringFolderWithChildrenInteractor: RecurringFolderWithChildrenInteractor,
    val dayInteractor: DayInteractor,
    val folderInteractor: FolderInteractor,
    val taskInteractor: TaskInteractor,
    val recurringTaskTemplateInteractor: RecurringTaskTemplateInteractor,
    val recurringTaskInteractor: RecurringTaskInteractor,
    val recurringSubtaskTemplateInteractor: RecurringSubtaskTemplateInteractor,
    val recurringSubtaskInteractor: RecurringSubtaskInteractor,
    val recurringFolderTemplateInteractor: RecurringFolderTemplateInteractor,
    val recurringFolderInteractor: RecurringFolderInteractor
) {
    // Deferred wrapper around getElemBlockingGet: the scan runs only when the Maybe is subscribed,
    // on whatever scheduler the caller picks, and a null result makes the Maybe complete empty
    // instead of emitting.
    fun getElem(id: Long?): Maybe<Elem> = Maybe.fromCallable {
        getElemBlockingGet(id)
    }

    // Looks the id up in each elem table in turn and returns the first match.
    fun getElemBlockingGet(id: Long?): Elem? {
        // The cast fixes the variable type as nullable Elem, so later assignments of other element
        // subtypes compile. blockingGet on an empty Maybe returns null, which moves the scan on to
        // the next table.
        var result = dayInteractor.getById(id).blockingGet() as Elem?

        if (result != null) {
            return result
        }

        // The order of these lookups decides the result if the same id exists in more than one
        // table: a day with that id hides a folder with it, and so on down the list. A miss costs
        // nine blocking queries.
        result = folderInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = taskInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringTaskTemplateInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringTaskInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringSubtaskTemplateInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringSubtaskInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringFolderTemplateInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringFolderInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        // Reached only when no table holds the id, including when id is null and every interactor
        // finds nothing for it.
        return null
    }

    // Only tasks carry a description. Every other element type, including the recurring task
    // kinds, yields an empty string.
    fun getElemDescription(elem: Elem): String = when (elem) {
        is Task -> {
            elem.description
        }
        else -> {
            ""
        }
    }

    fun getElemDescription(elem: ElemWithChildren): String = getElemDescription(elem.elem)

    // Branches are tested top to bottom and the first matching type wins, so if one of these
    // classes extended another, the earlier branch would be taken. The unknown-type exception is
    // thrown at call time.
    fun getElemInteractor(elem: Elem): ElemInteractor = when (elem) {
        is Day -> {
            dayInteractor
        }
        is Folder -> {
            folderInteractor
        }
        is Task -> {
            taskInteractor
        }
        is RecurringTaskTemplate -> {
            recurringTaskTemplateInteractor
        }
        is RecurringTask -> {
            recurringTaskInteractor
        }
        is RecurringSubtaskTemplate -> {
            recurringSubtaskTemplateInteractor
        }
        is RecurringSubtask -> {
            recurringSubtaskInteractor
        }
        is RecurringFolderTemplate -> {
            recurringFolderTemplateInteractor
        }
        is RecurringFolder -> {
            recurringFolderInteractor
        }
        else -> {
            throw UndefineElemTypeException()
        }
    } as ElemInteractor

    // Only the task-like types (plain task and the four recurring task and subtask kinds) have a
    // CommonTaskInteractor. Days and all folder kinds fall to the else branch and throw, so
    // callers must check the type first or be ready for UndefineElemTypeException.
    fun getCommonTaskInteractor(elem: Elem): CommonTaskInteractor<*, *> = when (elem) {
        is Task -> {
            taskInteractor
        }
        is RecurringTaskTemplate -> {
            recurringTaskTemplateInteractor
        }
        is RecurringTask -> {
            recurringTaskInteractor
        }
        is RecurringSubtaskTemplate -> {
            recurringSubtaskTemplateInteractor
        }
        is RecurringSubtask -> {
            recurringSubtaskInteractor
        }
        else -> {
            throw UndefineElemTypeException()
        }
    }

    // Produces the display label. Days have no name, so their date is formatted through Sf with
    // the application context. Two reserved ids are replaced by localised string resources, so
    // those system folders show translated titles whatever name is stored.
    fun getElemName(elem: Elem): String = when (elem) {
        is Day -> {
            Sf.toLongStrDate(application, elem.date)
        }
        is Folder -> {
            // -101 is the system "other tasks" folder
            if (elem.id == -101L) {
                application.getString(R.string.other_tasks_tab)
            } else {
                elem.name
            }
        }
        is Task -> {
            elem.name
        }
        is RecurringTaskTemplate -> {
            elem.name
        }
        is RecurringTask -> {
            elem.name
        }
        is RecurringSubtaskTemplate -> {
            elem.name
        }
        is RecurringSubtask -> {
            elem.name
        }
        is RecurringFolderTemplate -> {
            // -100 is the system folder holding the recurring tasks
            if (elem.id == -100L) {
                application.getString(R.string.recurringTasks)
            } else {
                elem.name
            }
        }
        is RecurringFolder -> {
            elem.name
        }
        else -> {
            ""
        }
    }

    // Unwraps the element so the label matches the one shown for the bare Elem.
    fun getElemName(elem: ElemWithChildren): String = getElemName(elem.elem)

    // The cast to the generic interface is unchecked because type arguments are erased at runtime.
    // A mismatch between the real interactor's types and ElemWithChildren or Elem would only
    // surface later, as a ClassCastException where the values are used.
    @Suppress("UNCHECKED_CAST")
    fun getElemWithChildrenInteractor(elem: Elem): ElemWithChildrenInteractor<ElemWithChildren, Elem> = when (elem) {
        is Day -> {
            dayWithChildrenInteractor
        }
        is Folder -> {
            folderWithChildrenInteractor
        }
        is Task -> {
            taskWithChildrenInteractor
        }
        is RecurringTaskTemplate -> {
            recurringTaskTemplateWithChildrenInteractor
        }
        is RecurringTask -> {
            recurringTaskWithChildrenInteractor
        }
        is RecurringSubtaskTemplate -> {
            recurringSubtaskTemplateWithChildrenInteractor
        }
        is RecurringSubtask -> {
            recurringSubtaskWithChildrenInteractor
        }
        is RecurringFolderTemplate -> {
            recurringFolderTemplateWithChildrenInteractor
        }
        is RecurringFolder -> {
            recurringFolderWithChildrenInteractor
        }
        else -> {
            throw UndefineElemTypeException()
        }
    } as ElemWithChildrenInteractor<ElemWithChildren, Elem>

    // Both wrapper overloads dispatch on the wrapped element, so a wrapper and its bare Elem
    // always resolve to the same interactor.
    fun getElemWithChildrenInteractor(elemWithChildren: ElemWithChildren): ElemWithChildrenInteractor<ElemWithChildren, Elem> {
        return getElemWithChildrenInteractor(elemWithChildren.elem)
    }

    fun getElemWithChildrenInteractor(elemWithChildren: ElemWithFullChildren): ElemWithChildrenInteractor<ElemWithChildren, Elem> {
        return getElemWithChildrenInteractor(elemWithChildren.elem)
    }

    // Same deferred, empty-on-null behaviour as getElem, but the scan returns the element together
    // with its children.
    fun getElemWithChildren(id: Long?): Maybe<ElemWithChildren> = Maybe.fromCallable {
        getElemWithChildrenBlockingGet(id)
    }

    // Looks the id up in each elem-with-children source in turn and returns the first match.
    fun getElemWithChildrenBlockingGet(id: Long?): ElemWithChildren? {
        // Keeps the same table order as getElemBlockingGet, so for an id present in several tables
        // both scans pick the same kind of element.
        var result = dayWithChildrenInteractor.getById(id).blockingGet() as ElemWithChildren?

        if (result != null) {
            return result
        }

        result = folderWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = taskWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringTaskTemplateWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringTaskWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringSubtaskTemplateWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringSubtaskWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringFolderTemplateWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        result = recurringFolderWithChildrenInteractor.getById(id).blockingGet()

        if (result != null) {
            return result
        }

        return null
    }

    // Mirrors getElemWithChildrenInteractor for the full-children family. An unknown element type
    // throws rather than returning null.
    @Suppress("UNCHECKED_CAST")
    fun getElemWithFullChildrenInteractor(elem: Elem): ElemWithFullChildrenInteractor = when (elem) {
        is Day -> {
            dayWithFullChildrenInteractor
        }
        is Folder -> {
            folderWithFullChildrenInteractor
        }
        is Task -> {
            taskWithFullChildrenInteractor
        }
        is RecurringTaskTemplate -> {
            recurringTaskTemplateWithFullChildrenInteractor
        }
        is RecurringTask -> {
            recurringTaskWithFullChildrenInteractor
        }
        is RecurringSubtaskTemplate -> {
            recurringSubtaskTemplateWithFullChildrenInteractor
        }
        is RecurringSubtask -> {
            recurringSubtaskWithFullChildrenInteractor
        }
        is RecurringFolderTemplate -> {
            recurringFolderTemplateWithFullChildrenInteractor
        }
        is RecurringFolder -> {
            recurringFolderWithFullChildrenInteractor
        }
        else -> {
            throw UndefineElemTypeException()
        }
    } as ElemWithFullChildrenInteractor

    fun getElemWithFullChildrenInteractor(elem: ElemWithChildren): ElemWithFullChildrenInteractor {
        return getElemWithFullChildrenInteractor(elem.elem)
    }

    fun getElemWithFullChildrenInteractor(elem: ElemWithFullChildren): ElemWithFullChildrenInteractor {
        return getElemWithFullChildrenInteractor(elem.elem)
    }

    // Loads the full tree for an element whose type is already known, so only one repository is
    // queried, by the element's own id. The unknown-type exception is thrown immediately when the
    // method is called, not emitted through the Maybe.
    fun getElemWithFullChildren(elem: Elem): Maybe<ElemWithFullChildren> = when (elem) {
        is Day -> {
            dayWithFullChildrenInteractor.getById(elem.id)
        }
        is Folder -> {
            folderWithFullChildrenInteractor.getById(elem.id)
        }
        is Task -> {
            taskWithFullChildrenInteractor.getById(elem.id)
        }
        is RecurringTaskTemplate -> {
            recurringTaskTemplateWithFullChildrenInteractor.getById(elem.id)
        }
        is RecurringTask -> {
            recurringTaskWithFullChildrenInteractor.getById(elem.id)
        }
        is RecurringSubtaskTemplate -> {
            recurringSubtaskTemplateWithFullChildrenInteractor.getById(elem.id)
        }
        is RecurringSubtask -> {
            recurringSubtaskWithFullChildrenInteractor.getById(elem.id)
        }
        is RecurringFolderTemplate -> {
            recurringFolderTemplateWithFullChildrenInteractor.getById(elem.id)
        }
        is RecurringFolder -> {
            recurringFolderWithFullChildrenInteractor.getById(elem.id)
        }
        else -> {
            throw UndefineElemTypeException()
        }
    }.map {
        it
    }

    // Two steps: first the nine-table scan finds the element and its type, then the type-specific
    // full-children query runs. If the id matches nothing, the first Maybe is empty and flatMap
    // never calls the second step.
    fun getElemWithFullChildren(elemId: Long?): Maybe<ElemWithFullChildren> = getElem(elemId).flatMap {
        getElemWithFullChildren(it)
    }

    // Flips the completion flag on the in-memory object only and returns the interactor the caller
    // needs to persist the change. A null return means the type has no check action: days, folders
    // and recurring subtask templates are left untouched.
    fun processOnChecked(elem: Elem): CommonTaskInteractor<*, *>? = when (elem) {
        is Task -> {
            elem.isCompleted = !elem.isCompleted

            taskInteractor
        }
        is RecurringTaskTemplate -> {
            // For a template, the finish date is set to today on every toggle, both when marking
            // it completed and when clearing the flag.
            elem.isCompleted = !elem.isCompleted
            elem.finishDate = Sf.today

            recurringTaskTemplateInteractor
        }
        is RecurringTask -> {
            elem.isCompleted = !elem.isCompleted

            recurringTaskInteractor
        }
        is RecurringSubtask -> {
            elem.isCompleted = !elem.isCompleted

            recurringSubtaskInteractor
        }

        else -> null
    }

    companion object {
        /**
         * Module-wide constant for an id value, shared through the companion object.
         */
        const val INVALID_ID = -1000L
        /**
         * Rule table for nesting: answers whether elem may be placed under parent. For example, a
         * Day accepts Task, Folder, RecurringTask and RecurringFolder, but canBeParent(day,
         * recurringTaskTemplate) is false. Templates only nest inside the template hierarchy, and
         * instances only inside the instance hierarchy.
         */
        fun canBeParent(parent: Elem, elem: Elem) = when (parent) {
            is Day -> {
                // A day never takes templates. Templates live only under RecurringFolderTemplate,
                // and a day holds their concrete RecurringTask or RecurringFolder counterparts.
                elem is Task || elem is Folder || elem is RecurringTask || elem is RecurringFolder
            }
            is Task -> {
                // Tasks nest recursively as subtasks, but a task cannot hold a folder.
                elem is Task
            }
            is Folder -> {
                elem is Task || elem is Folder
            }
            is RecurringFolderTemplate -> {
                elem is RecurringFolderTemplate || elem is RecurringTaskTemplate
            }
            is RecurringFolder -> {
                elem is RecurringFolder || elem is RecurringTask
            }
            is RecurringTaskTemplate -> {
                // Subtask templates may sit under a task template or under another subtask
                // template, giving arbitrarily deep chains. The concrete recurring kinds below
                // follow the same pattern.
                elem is RecurringSubtaskTemplate
            }
            is RecurringSubtaskTemplate -> {
                elem is RecurringSubtaskTemplate
            }
            is RecurringTask -> {
                elem is RecurringSubtask
            }
            is RecurringSubtask -> {
                elem is RecurringSubtask
            }
            else -> {
                false
            }
        }

        /**
         * Only the five types carrying an autoMove field report it. Day, RecurringTaskTemplate and
         * both subtask kinds always report false, so callers cannot tell "disabled" from "not
         * applicable".
         */
        fun getAutoMoveState(elem: Elem): Boolean = when (elem) {
            is Folder -> {
                elem.autoMove
            }
            is Task -> {
                elem.autoMove
            }
            is RecurringTask -> {
                elem.autoMove
            }
            is RecurringFolderTemplate -> {
                elem.autoMove
            }
            is RecurringFolder -> {
                elem.autoMove
            }
            else -> {
                false
            }
        }

        /**
         * Days, and any type not listed, get Color.WHITE as a neutral default, so every element
         * has a colour to draw with.
         */
        fun getElemColor(elem: Elem) = when (elem) {
            is Folder -> {
                elem.color
            }
            is Task -> {
                elem.color
            }
            is RecurringTaskTemplate -> {
                elem.color
            }
            is RecurringTask -> {
                elem.color
            }
            is RecurringSubtaskTemplate -> {
                elem.color
            }
            is RecurringSubtask -> {
                elem.color
            }
            is RecurringFolderTemplate -> {
                elem.color
            }
            is RecurringFolder -> {
                elem.color
            }
            else -> {
                Color.WHITE
            }
        }

        /**
         * Separates three cases: a task-like element returns its stored start time code, which may
         * itself be null. Folders of every kind return null because they have no start time. Any
         * other type, such as Day, returns -1L, so callers can tell "no time field" apart from
         * "not a known timed type".
         */
        fun getElemStartTimeCode(elem: Elem): Long? = when (elem) {
            is Folder -> {
                null
            }
            is Task -> {
                elem.startTimeCode
            }
            is RecurringTaskTemplate -> {
                elem.startTimeCode
            }
            is RecurringTask -> {
                elem.startTimeCode
            }
            is RecurringSubtaskTemplate -> {
                elem.startTimeCode
            }
            is RecurringSubtask -> {
                elem.startTimeCode
            }
            is RecurringFolderTemplate -> {
                null
            }
            is RecurringFolder -> {
                null
            }
            else -> {
                -1L
            }
        }
    }
}

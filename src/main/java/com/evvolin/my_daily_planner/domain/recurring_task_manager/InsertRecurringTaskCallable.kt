/*
 * Produces, on each call(), the Completable that moves an inserted RecurringTask to its template's
 * position within the parent, or an already completed one when no move applies. Because it is a
 * Callable, the check uses the parent's child count when call() runs, not when the object is
 * built.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor

import io.reactivex.Completable
import io.reactivex.CompletableSource

import java.util.concurrent.Callable

class InsertRecurringTaskCallable(private val recurringTask: RecurringTask,
                                  private val template: RecurringTaskTemplate,
                                  private val parent: ElemWithChildren,
                                  private val elemWithChildrenInteractor: ElemWithChildrenInteractor<*, *>) : Callable<CompletableSource> {
    override fun call(): CompletableSource {
        // Requires a parent that is not a DayWithChildren, differing positions, and
        // template.position below childCount(); e.g. 4 children and template position 2 move the
        // task from its position to 2, while template position 4 leaves it.
        return if (parent !is DayWithChildren && recurringTask.position != template.position && parent.childCount() > template.position)
            elemWithChildrenInteractor.moveChild(parent, recurringTask.position, template.position)
        else
            Completable.complete()
    }

}

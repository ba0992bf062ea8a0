/*
 * Produces, on each call(), the Completable that moves an inserted RecurringFolder to its
 * template's position among the parent's children, or an already completed one when no move
 * applies. As a Callable, it evaluates the condition when called, against the parent's child count
 * at that moment, not when constructed.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor

import io.reactivex.Completable
import io.reactivex.CompletableSource

import java.util.concurrent.Callable

class InsertRecurringFolderCallable(private val recurringFolder: RecurringFolder,
                                    private val template: RecurringFolderTemplate,
                                    private val parent: ElemWithChildren,
                                    private val elemWithChildrenInteractor: ElemWithChildrenInteractor<*, *>) : Callable<CompletableSource> {
    override fun call(): CompletableSource {
        // A move happens only when the parent is not a DayWithChildren, the positions differ, and
        // template.position is below childCount(); e.g. with 3 children, template position 3
        // completes without moving, while position 1 moves the folder from its current position to
        // 1.
        return if (parent !is DayWithChildren && recurringFolder.position != template.position && parent.childCount() > template.position)
            elemWithChildrenInteractor.moveChild(parent, recurringFolder.position, template.position)
        else
            Completable.complete()

    }

}

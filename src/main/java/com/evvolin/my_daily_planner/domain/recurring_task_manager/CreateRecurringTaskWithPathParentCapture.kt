/*
 * Stores each RecurringFolderWithChildren that passes through this map into a shared Ref.ObjectRef
 * and passes it on unchanged, so code holding the same ref can read it later.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

class CreateRecurringTaskWithPathParentCapture(private val parent: Ref.ObjectRef<ElemWithChildren>) : Function<RecurringFolderWithChildren, RecurringFolderWithChildren> {
    override fun apply(it: RecurringFolderWithChildren): RecurringFolderWithChildren {
        // Overwritten on every emission, so after several items the ref holds only the last one.
        parent.element = it
        return it
    }
}

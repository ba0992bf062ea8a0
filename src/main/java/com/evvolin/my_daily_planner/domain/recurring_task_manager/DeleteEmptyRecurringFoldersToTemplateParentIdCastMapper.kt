/*
 * Casts an Elem to RecurringFolderTemplate in an RxJava map; any other subtype throws
 * ClassCastException, which the stream delivers as an error.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate

import io.reactivex.functions.Function

object DeleteEmptyRecurringFoldersToTemplateParentIdCastMapper : Function<Elem, RecurringFolderTemplate> {
    override fun apply(it: Elem): RecurringFolderTemplate {
        return it as RecurringFolderTemplate
    }
}

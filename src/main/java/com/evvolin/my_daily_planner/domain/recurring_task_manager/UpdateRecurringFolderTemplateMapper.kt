/*
 * Casts a generic element to RecurringFolderTemplate for an update stream. Any other element type
 * makes the cast throw ClassCastException, which fails the stream.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate

import io.reactivex.functions.Function

internal object UpdateRecurringFolderTemplateMapper : Function<Elem, RecurringFolderTemplate> {
    override fun apply(it: Elem): RecurringFolderTemplate {
        return it as RecurringFolderTemplate
    }
}

/*
 * Holds one process-wide RecurringFolderManager. init must run before get, or reading the lateinit
 * field throws UninitializedPropertyAccessException.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

object StaticRecurringFolderManager {
    private lateinit var recurringFolderManager: RecurringFolderManager

    fun get(): RecurringFolderManager {
        return recurringFolderManager
    }

    /**
     * A later call replaces the manager that was held before.
     */
    fun init(recurringFolderManager: RecurringFolderManager) {
        this.recurringFolderManager = recurringFolderManager
    }
}

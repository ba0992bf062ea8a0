/*
 * Holds the fixed negative ids reserved for the two built-in system folders.
 */
package com.evvolin.my_daily_planner.domain.system_folders

object SystemFolders {
    const val RECURRING_TEMPLATES_FOLDER_ID = -100L
    const val OTHER_TASKS_FOLDER_ID = -101L
}

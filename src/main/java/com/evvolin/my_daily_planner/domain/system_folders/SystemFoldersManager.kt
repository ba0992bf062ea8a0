/*
 * Creates the two built-in folders with their reserved ids and fixed names, and inserts each
 * through an interactor that the caller passes in. Each factory builds the entity, inserts it, and
 * returns a Single that emits that same object once the insert completes. The companion functions
 * use only their parameter, not the interactors held by a manager instance.
 */
package com.evvolin.my_daily_planner.domain.system_folders

import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor

import io.reactivex.Single

class SystemFoldersManager(
    val folderInteractor: RecurringFolderTemplateInteractor,
    val folderWithChildrenInteractor: RecurringFolderTemplateWithChildrenInteractor,
    val folderWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
) {

    companion object {
        fun createSystemOtherTasksFolder(folderInteractor: FolderInteractor): Single<Folder> {
            val folder = Folder(
                name = "system_other_tasks",
                id = SystemFolders.OTHER_TASKS_FOLDER_ID
            )

            // toSingleDefault turns the insert's Completable into a Single that emits the built
            // folder on success or passes on the insert's error.
            return folderInteractor.insert(folder).toSingleDefault(folder)
        }

        fun createSystemRecurringTasksFolder(folderInteractor: RecurringFolderTemplateInteractor): Single<RecurringFolderTemplate> {
            val folder = RecurringFolderTemplate(
                name = "system_recurring_tasks",
                id = SystemFolders.RECURRING_TEMPLATES_FOLDER_ID
            )

            return folderInteractor.insert(folder).toSingleDefault(folder)
        }
    }
}

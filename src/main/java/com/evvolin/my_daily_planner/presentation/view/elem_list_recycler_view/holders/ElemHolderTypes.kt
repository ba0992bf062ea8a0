/*
 * Lists the row view types of the element list: element kinds, recurring templates and their
 * instances, plus margin and progress-bar rows.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

/**
 * Типы холдеров списка элементов
 */

enum class ElemHolderTypes {
    Day,
    Folder,
    Task,

    RecurringTaskTemplate,
    RecurringTask,

    RecurringSubtaskTemplate,
    RecurringSubtask,

    RecurringFolderTemplate,
    RecurringFolder,

    BottomMargin,
    TopProgressBar,
    BottomProgressBar,
}

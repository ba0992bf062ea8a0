/*
 * Declares an open view model base type whose constructor receives the application, the clipboard
 * and element helpers, and full-children interactors for days, folders and tasks.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel

import android.app.Application

import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper

/**
 * The constructor parameters are not declared with val or var, so they are not kept as properties.
 */
open class CoreSearchViewModel(
    application: Application,
    clipboardHelper: ClipboardHelper,
    elemHelper: ElemHelper,
    dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
    folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor
)

/*
 * Reuses the element list view model for a screen that picks a location. At the calendar root it
 * keeps the base setup but shows a back button and a "selecting location" title.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel

import android.app.Application

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.interactors.basic.DayInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

class ParentIdSelectorViewModel(
    application: Application,
    dayWithChildrenInteractor: DayWithChildrenInteractor,
    clipboardHelper: ClipboardHelper,
    pathHelper: PathHelper,
    elemHelper: ElemHelper,
    val dayInteractor: DayInteractor)
        : MainElemListViewModel(application, dayWithChildrenInteractor, clipboardHelper, pathHelper, elemHelper) {

    /**
     * Calls super first, so these assignments replace the base values for this screen.
     */
    override fun processCoreCalendarList() {
        super.processCoreCalendarList()
        backButtonVisibility.value = true
        logoVisibility.value = false
        title.value = getApplication<Application>().getString(R.string.selecting_location)
    }

}

package com.evvolin.my_daily_planner.presentation.viewmodel

import android.app.Application

import com.evvolin.common_library.viewmodel.CoreViewModel
import com.evvolin.my_daily_planner.presentation.App

/**
 * Base of the app's view models that need the App itself (its component, restart()).
 */
open class ToDoListCoreViewModel(application: Application) : CoreViewModel(application) {
    fun getApp(): App = getApplication()
}

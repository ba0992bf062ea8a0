/*
 * Base activity that casts the application to App in onCreate and exposes it to subclasses as app,
 * which is only readable after super.onCreate completes.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.os.Bundle

import com.evvolin.common_library.view.CoreActivityWithTheme
import com.evvolin.my_daily_planner.presentation.App

abstract class ToDoListCoreActivity : CoreActivityWithTheme() {

    protected lateinit var app: App

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        app = application as App
    }
}

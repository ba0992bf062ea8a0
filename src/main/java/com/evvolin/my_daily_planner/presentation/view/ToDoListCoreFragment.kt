/*
 * Base fragment that stores the application cast to App in onCreate, with default hooks:
 * processDoubleOpen does nothing and onBackPressed reports back as not consumed.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.os.Bundle

import com.evvolin.common_library.view.CoreFragment
import com.evvolin.my_daily_planner.presentation.App

open class ToDoListCoreFragment: CoreFragment() {
    lateinit var mApp: App

    open fun processDoubleOpen() {}

    open fun onBackPressed() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApp = application as App
    }
}

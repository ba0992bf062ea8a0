package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.AppEventsHelper
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionActivity

/**
 * Target of the widget's "buy pro" button: counts the opening from the widget, then shows the pro
 * screen.
 */
class HomeWidgetProVersionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppEventsHelper.reportEventWithCheckPro(this, AppEventsHelper.HOME_WIDGET_PRO_ACTIVITY_OPENED)
        startActivity(ProVersionActivity.newIntent(this))
        finish()
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, HomeWidgetProVersionActivity::class.java)
    }
}

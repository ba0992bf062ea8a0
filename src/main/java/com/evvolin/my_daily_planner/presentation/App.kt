package com.evvolin.my_daily_planner.presentation

import android.app.Application
import android.content.Context
import androidx.work.Configuration

import com.evvolin.common_library.language.LanguageManager
import com.evvolin.common_library.settings.AppSettings
import com.evvolin.common_library.util.FirstDayOfWeekHelper
import com.evvolin.common_library.util.TimeFormatHelper
import com.evvolin.my_daily_planner.dagger.AppComponent
import com.evvolin.my_daily_planner.dagger.ContextModule
import com.evvolin.my_daily_planner.dagger.DaggerAppComponent
import com.evvolin.my_daily_planner.domain.recurring_task_manager.StaticRecurringFolderManager
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper

/** WorkManager starts on first use with the default configuration (Configuration.Provider). */
class App : Application(), Configuration.Provider {
    lateinit var appComponent: AppComponent

    lateinit var billingHelper: CustomBillingHelper

    /** The application's resources, which the view models read, carry the chosen language as the activities' do. */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LanguageManager.initCurrentLang(base))
    }

    override fun onCreate() {
        super.onCreate()
        if (AppSettings.getFirstRunAppState(this)) {
            AppSettings.setFirstRunAppTime(this, System.currentTimeMillis())
            AppSettings.setFirstRunAppState(this, false)
        }
        FirstDayOfWeekHelper.initFirstDayOfWeek(this)
        TimeFormatHelper.initTimeFormat(this)
        billingHelper = CustomBillingHelper(this)
        start()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Builds a new object graph over the database as it is now (after a restore, for example) and
     * starts the managers that keep recurring tasks and reminders in step with it.
     */
    fun restart() {
        start()
    }

    private fun start() {
        appComponent = DaggerAppComponent.builder().contextModule(ContextModule(this)).build()
        StaticRecurringFolderManager.init(appComponent.recurringFolderManager)
        appComponent.recurringTaskManager.start()
        appComponent.recurringFolderManager.start()
        appComponent.recurringSubtaskManager.start()
        appComponent.customNotificationManager.init()
    }
}

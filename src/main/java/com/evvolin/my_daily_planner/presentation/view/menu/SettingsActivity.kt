/*
 * Settings menu: each block opens a dialog or screen for one setting. The view model is created
 * directly with the application and bound to the layout, which reads its LiveData. The language,
 * first-day-of-week and time-format pickers each capture the current value when opened. Only a
 * different choice is saved and followed by restartWithFinishWithRestartFlag. The theme and backup
 * screens are started for a result keyed by RequestCodes ordinals, and the addition settings
 * dialog triggers the same restart through its listener.
 */
package com.evvolin.my_daily_planner.presentation.view.menu

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.language.LanguageManager
import com.evvolin.common_library.language.SelectLanguageDialog
import com.evvolin.common_library.util.FirstDayOfWeekHelper
import com.evvolin.common_library.util.TimeFormatHelper
import com.evvolin.common_library.view.widgets.ListDialog
import com.evvolin.common_library.view.widgets.RadioButtonListDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.SettingsActivityBinding
import com.evvolin.my_daily_planner.presentation.AppHelper
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.BackupActivity
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.ToDoListThemeActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.notifications.NotificationDefaultSettingsDialog
import com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel

/**
 * A change that the other screens must show (theme, language, first day of the week, time format,
 * list line counts) restarts this screen with the restart flag as its result, so the screens
 * below restart too when they come back.
 */
class SettingsActivity : ToDoListCoreActivity() {
    private lateinit var ui: SettingsActivityBinding
    private lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built directly for each activity instance rather than through a ViewModelProvider, so it
        // is recreated along with the activity.
        viewModel = SettingsViewModel(application)
        viewModel.observeToEvents(this)

        ui = DataBindingUtil.setContentView(this, R.layout.settings_activity)
        ui.vm = viewModel
        // Without a lifecycle owner, LiveData bound in the layout never updates the views.
        ui.lifecycleOwner = this

        ui.toolbar.findViewById<View>(R.id.backButtonItem).setOnClickListener { onBackPressed() }
        ui.themeBlock.setOnClickListener {
            startActivityForResult(ToDoListThemeActivity.newIntent(this), RequestCodes.THEME_ACTIVITY.ordinal)
        }
        ui.localeBlock.setOnClickListener { startSelectAppLangDialog() }
        ui.firstDayOfWeekBlock.setOnClickListener { startSelectFirstDayOfWeekDialog() }
        ui.timeFormatBlock.setOnClickListener { startSelectTimeFormatDialog() }
        ui.notoficationsBlock.setOnClickListener { NotificationDefaultSettingsDialog(this).show() }
        ui.holderShowIconActionsSettingsBlock.setOnClickListener { SettingsOfClickOnShowSubtasksIconDialog(this).show() }
        ui.additionSettingsBlock.setOnClickListener {
            // The dialog's restart callback goes to restartWithFinishWithRestartFlag, the same
            // path the pickers below use after a change.
            AdditionSettingsDialog(this).apply {
                listener = object : AdditionSettingsDialog.Listener {
                    override fun restart() = restartWithFinishWithRestartFlag()
                }
            }.show()
        }
        ui.backupBlock.setOnClickListener {
            // Backup is also opened for a result, with its own RequestCodes ordinal as the request
            // code.
            startActivityForResult(BackupActivity.newIntent(this), RequestCodes.BACKUP_ACTIVITY.ordinal)
        }
    }

    private fun startSelectAppLangDialog() {
        // Captured once when the dialog opens; the click handler compares against this value, not
        // a fresh read.
        val currentLangName = LanguageManager.getCurrentLangName(this)
        SelectLanguageDialog(this, LanguageManager.getAllLangList(this), currentLangName, object : ListDialog.Listener {
            override fun itemClicked(which: Int, item: String) {
                // Re-selecting the current language changes nothing.
                if (item != currentLangName) {
                    LanguageManager.setCurrentLangName(this@SettingsActivity, item)
                    restartWithFinishWithRestartFlag()
                }
            }
        }).apply {
            // A user who misses a language asks for it by mail, as with "Send feedback"
            selectLanguageDialogListener = object : SelectLanguageDialog.SelectLanguageDialogListener {
                override fun onAddLang() = AppHelper.sendEmailToSupport(this@SettingsActivity)
            }
        }.show()
    }

    private fun startSelectFirstDayOfWeekDialog() {
        // List order matters because the index is turned into a day code below, so Sunday must
        // stay first and Monday second.
        val dayList = listOf(getString(R.string.sunday), getString(R.string.monday))
        // Compared as a string with the picked item, so an unchanged pick is recognised only when
        // this name equals the matching entry of dayList.
        val currentFirstDayOfWeek = FirstDayOfWeekHelper.getFirstDayOfWeekName(this)
        RadioButtonListDialog(this, dayList, currentFirstDayOfWeek, object : ListDialog.Listener {
            override fun itemClicked(which: Int, item: String) {
                if (item != currentFirstDayOfWeek) {
                    // Sunday at 0 is stored as Calendar.SUNDAY (1) and Monday at 1 as Calendar.MONDAY (2).
                    FirstDayOfWeekHelper.setFirstDayOfWeekCode(this@SettingsActivity, which + 1)
                    restartWithFinishWithRestartFlag()
                }
            }
        }).show()
    }

    private fun startSelectTimeFormatDialog() {
        val timeFormatList = listOf(getString(R.string.hour_12_format), getString(R.string.hour_24_format))
        // Read from the view model's LiveData. If it is still null, every pick differs from it and
        // counts as a change.
        val currentTimeFormat = viewModel.mTimeFormat.value
        RadioButtonListDialog(this, timeFormatList, currentTimeFormat, object : ListDialog.Listener {
            override fun itemClicked(which: Int, item: String) {
                if (item != currentTimeFormat) {
                    // Stores true for the 24-hour entry and false for any other pick, which in
                    // this two-item list is the 12-hour entry.
                    TimeFormatHelper.setTimeFormat(this@SettingsActivity, item == getString(R.string.hour_24_format))
                    restartWithFinishWithRestartFlag()
                }
            }
        }).show()
    }
}

/*
 * Builds the settings menu screen. It inflates a data-bound layout, wires each row to an action,
 * and hides the pro-version row while a purchase is active. onCreate injects dependencies and
 * creates the view model before onCreateView runs, and onCreateView needs both of them to bind the
 * layout. The language, first-day-of-week and time-format rows open a radio-button dialog, save
 * the chosen value through a helper and restart the host activity so the value takes effect. The
 * other rows open activities, dialogs or external intents.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.evvolin.common_library.settings.LanguageManager
import com.evvolin.common_library.util.FirstDayOfWeekHelper
import com.evvolin.common_library.util.TimeFormatHelper
import com.evvolin.common_library.view.CoreActivity
import com.evvolin.common_library.view.widgets.ListDialog
import com.evvolin.common_library.view.widgets.RadioButtonListDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.MenuFragmentBinding
import com.evvolin.my_daily_planner.presentation.AppHelper
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.elem.AdditionSettingsDialog
import com.evvolin.my_daily_planner.presentation.view.elem.task.notifications.NotificationDefaultSettingsDialog
import com.evvolin.my_daily_planner.presentation.view.helps.NotificationAndAutoMoveProblemHelpDialog
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.MenuViewModel
import javax.inject.Inject

class MenuFragment : ToDoListCoreFragment() {
    private lateinit var ui: MenuFragmentBinding
    private lateinit var viewModel: MenuViewModel
    /**
     * Assigned by the inject call in onCreate, so it must not be read before onCreate has run.
     */
    @Inject lateinit var billingHelper: CustomBillingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before onCreateView, which is where billingHelper is first read.
        mApp.appComponent.inject(this)
        initViewModel()
    }

    private fun initViewModel() {
        // The view model is constructed directly from the application, so every onCreate makes a
        // new instance.
        viewModel = MenuViewModel(application)
        viewModel.observeToEvents(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.menu_fragment, container, false)
        ui = binding as MenuFragmentBinding
        ui.setVm(viewModel)
        // Setting a lifecycle owner lets the binding observe the view model's LiveData, such as
        // mTimeFormat, and refresh the bound views when those values change.
        ui.setLifecycleOwner(this)
        // The purchase observer is registered first, and initProVersionBlock then sets the initial
        // visibility. This keeps the row correct at startup and after a purchase finishes while
        // this screen is open.
        initBillingHelper()
        initProVersionBlock()
        initBackupBlock()
        initThemeBlock()
        initLocaleBlock()
        initFirstDayOfWeekBlock()
        initTimeFormatBlock()
        initNotificationsBlock()
        initAdditionSettingsBlock()
        initFeedbackBlock()
        initOtherAppsBlock()
        initShareAppBlock()
        initWhyNotWorkNotificationsAndAutoMoveBlock()
        initPrivatePoliceBlock()
        initRateAppBlock()
        return ui.root
    }

    private fun initBillingHelper() {
        // Every emission re-reads proIsActivated instead of using the emitted value.
        billingHelper.onProVersionPurchaseCompleted.observe(this, Observer { updateProVersionVisibility() })
    }

    private fun updateProVersionVisibility() {
        if (billingHelper.proIsActivated()) {
            ui.proVersionBlock.setVisibility(View.GONE)
        } else {
            ui.proVersionBlock.setVisibility(View.VISIBLE)
        }
    }

    private fun initProVersionBlock() {
        updateProVersionVisibility()
        ui.proVersionBlock.setOnClickListener {
            val intent = ProVersionActivity.newIntent(context)
            // The request code is the enum's ordinal. Because the activity is started from the
            // host activity, the result is delivered to the activity's onActivityResult, not to
            // this fragment.
            activity!!.startActivityForResult(intent, RequestCodes.PRO_VERSION_ACTIVITY.ordinal)
        }
    }

    private fun initBackupBlock() {
        ui.backupBlock.setOnClickListener {
            val intent = BackupActivity.newIntent(context)
            activity!!.startActivityForResult(intent, RequestCodes.BACKUP_ACTIVITY.ordinal)
        }
    }

    private fun initThemeBlock() {
        ui.themeBlock.setOnClickListener {
            val intent = ToDoListThemeActivity.newIntent(context!!)
            activity!!.startActivityForResult(intent, RequestCodes.THEME_ACTIVITY.ordinal)
        }
    }

    private fun initLocaleBlock() {
        ui.localeBlock.setOnClickListener { startSelectAppLangDialog() }
    }

    private fun startSelectAppLangDialog() {
        val langList = LanguageManager.getAllLangList(context!!)
        val currentLangName = LanguageManager.getCurrentLangName(context!!)
        RadioButtonListDialog(
                context,
                langList,
                currentLangName,
                object : ListDialog.Listener {
                    override fun itemClicked(menuItemPosition: Int, menuItemText: String) {
                        // Choosing the language that is already current does nothing. Any other
                        // choice saves the name and restarts the activity, so screens are rebuilt
                        // with the new language.
                        if (menuItemText != currentLangName) {
                            LanguageManager.setCurrentLangName(context!!, menuItemText)
                            CoreActivity.restartActivity(activity!!, "RESTARTED_FLAG_EXTRA")
                        }
                    }
                }
        ).show()
    }

    private fun initFirstDayOfWeekBlock() {
        ui.firstDayOfWeekBlock.setOnClickListener { startSelectFirstDayOfWeekDialog() }
    }

    private fun startSelectFirstDayOfWeekDialog() {
        // The order of this list sets the saved code: position 0 (Sunday) becomes code 1 and
        // position 1 (Monday) becomes code 2 through menuItemPosition + 1 below.
        val dayList = listOf(getString(R.string.sunday), getString(R.string.monday))
        val currentFirstDayOfWeek = FirstDayOfWeekHelper.getFirstDayOfWeekName(context!!)
        RadioButtonListDialog(
                context,
                dayList,
                currentFirstDayOfWeek,
                object : ListDialog.Listener {
                    override fun itemClicked(menuItemPosition: Int, menuItemText: String) {
                        // The current value is compared with the row by its displayed name, so
                        // choosing the selected row does not trigger a restart.
                        if (currentFirstDayOfWeek != menuItemText) {
                            FirstDayOfWeekHelper.setFirstDayOfWeekCode(context!!, menuItemPosition + 1)
                            CoreActivity.restartActivity(activity!!, "RESTARTED_FLAG_EXTRA")
                        }
                    }
                }
        ).show()
    }

    private fun initTimeFormatBlock() {
        ui.timeFormatBlock.setOnClickListener { startSelectTimeFormatDialog() }
    }

    private fun startSelectTimeFormatDialog() {
        val timeFormatList = listOf(getString(R.string.hour_12_format), getString(R.string.hour_24_format))
        // This is read from the view model's LiveData and can be null. If it is null, no row
        // equals it, so any selection is saved and causes a restart.
        val currentTimeFormat = viewModel.mTimeFormat.value
        RadioButtonListDialog(
                context,
                timeFormatList,
                currentTimeFormat,
                object : ListDialog.Listener {
                    override fun itemClicked(menuItemPosition: Int, menuItemText: String) {
                        if (currentTimeFormat != menuItemText) {
                            // The format is chosen by matching the localized text: the 12-hour
                            // string saves false and any other row saves true.
                            if (menuItemText == getString(R.string.hour_12_format)) {
                                TimeFormatHelper.setTimeFormat(context!!, false)
                            } else {
                                TimeFormatHelper.setTimeFormat(context!!, true)
                            }
                            CoreActivity.restartActivity(activity!!, "RESTARTED_FLAG_EXTRA")
                        }
                    }
                }
        ).show()
    }

    private fun initNotificationsBlock() {
        // Unlike the preference rows above, this dialog and the next one do not restart the
        // activity from this fragment.
        ui.notoficationsBlock.setOnClickListener { NotificationDefaultSettingsDialog(context!!).show() }
    }

    private fun initAdditionSettingsBlock() {
        ui.additionSettingsBlock.setOnClickListener { AdditionSettingsDialog(context!!).show() }
    }

    private fun initFeedbackBlock() {
        ui.feedbackBlock.setOnClickListener {
            AppHelper.sendEmailToSupport(context)
        }
    }

    private fun initOtherAppsBlock() {
        ui.otherAppsBlock.setOnClickListener {
            // ACTION_VIEW lets the system pick a handler for the store page, such as the store app
            // or a browser.
            val link = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")
            context!!.startActivity(Intent(Intent.ACTION_VIEW, link))
        }
    }

    private fun initShareAppBlock() {
        ui.shareAppBlock.setOnClickListener {
            // The link is built from the running package name, so it always points to the listing
            // of the installed application id.
            val link = "https://play.google.com/store/apps/details?id=" + context!!.packageName
            val shareText = "${getString(R.string.share_text)}\n$link"
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sendIntent.type = "text/plain"
            // Wrapping the intent in createChooser shows the share picker, titled with the
            // share_app string, every time instead of reusing a default target.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_app)))
        }
    }

    private fun initWhyNotWorkNotificationsAndAutoMoveBlock() {
        ui.whyNotWorkNotificationsAndAutoMove.setOnClickListener {
            NotificationAndAutoMoveProblemHelpDialog(context!!).show()
        }
    }

    private fun initPrivatePoliceBlock() {
        ui.privacyPoliceBlock.setOnClickListener {
            // Opens the privacy policy page in whatever app handles ACTION_VIEW for this URI.
            val url = "http://app-vendor.example/privacy_policy.html"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    private fun initRateAppBlock() {
        ui.rateAppLinearLayout.setOnClickListener {
            // The rating flow is handled entirely by AppHelper. This fragment only forwards its
            // context.
            AppHelper.startRateAppDialog(context)
        }
    }
}

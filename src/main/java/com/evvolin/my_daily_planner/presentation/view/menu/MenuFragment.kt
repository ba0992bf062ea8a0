/*
 * Builds the app's menu screen. It inflates a data-bound layout, wires each block's click to
 * navigation, sharing, billing or an external link, and keeps the pro-version promotion block in
 * sync with the purchase state. onCreate injects dependencies and creates the view model, then
 * onCreateView binds the layout and runs the block initializers, which all need the binding
 * assigned first. The four content items are forwarded to a host-supplied Listener, while the
 * other blocks start activities or intents themselves.
 */
package com.evvolin.my_daily_planner.presentation.view.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.MenuFragmentBinding
import com.evvolin.my_daily_planner.presentation.AppHelper
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.BackupActivity
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreFragment
import com.evvolin.my_daily_planner.presentation.view.info_manager.InfoManager
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionBuyActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsActivity
import com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel
import javax.inject.Inject

class MenuFragment : ToDoListCoreFragment() {
    /**
     * Callbacks for the four content items. The host assigns listener, and while it is null those
     * clicks do nothing because of the safe calls.
     */
    interface Listener {
        fun onHomeItemClicked()

        fun onCalendarItemClicked()

        fun onRecurringTasksItemClicked()

        fun onTaskAndProjectsItemClicked()
    }

    /**
     * Assigned in onCreateView. Every init method and updateProVersionVisibility read it, so none
     * of them may run before that assignment.
     */
    private lateinit var ui: MenuFragmentBinding
    private lateinit var viewModel: SettingsViewModel

    /**
     * Filled by the inject call in onCreate, which has to come before onCreateView reads it in
     * initBillingHelper and updateProVersionVisibility.
     */
    @Inject
    lateinit var billingHelper: CustomBillingHelper


    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before any view setup touches billingHelper.
        mApp.appComponent.inject(this)

        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the root view to its container
        // itself.
        ui = DataBindingUtil.inflate(inflater, R.layout.menu_fragment, container, false)
        ui.vm = viewModel
        // Lets LiveData used in the layout's binding expressions refresh while this fragment is
        // active.
        ui.setLifecycleOwner(this)

        // Runs only after ui and vm are set, since the billing observer and the block setups below
        // all write to the binding.
        initBillingHelper()
        initToolbar()
        initProVersionBlock()
        initContentBlock()
        initBackupBlock()
        initHelpBlock()
        initFeedbackBlock()
        initOtherAppsBlock()
        initShareAppBlock()
        initPrivatePoliceBlock()
        initRateAppBlock()

        return ui.root
    }

    private fun initViewModel() {
        viewModel = SettingsViewModel(application)
        viewModel.observeToEvents(this)
    }

    private fun initBillingHelper() {
        // Each time the purchase event fires while the fragment is active, the pro block is
        // checked again, so it disappears right after a purchase completes.
        billingHelper.onProVersionPurchaseCompleted.observe(this, Observer{ updateProVersionVisibility() })
    }

    private fun initToolbar() {
        ui.menuToolbar.backItemSetOnClickListener { activity!!.onBackPressed() }
        ui.menuToolbar.searchItemSetOnClickListener { processSearchClicked() }
        ui.menuToolbar.settingsItemSetOnClickListener { processSettingsItemClicked() }
    }

    private fun initProVersionBlock() {
        updateProVersionVisibility()

        ui.proVersionBlock.setOnClickListener { startAboutProVersionActivity() }
        ui.proVersionStateBlock.setOnClickListener {
            val intent = ProVersionBuyActivity.newIntent(context!!)
            // The result goes to the host activity rather than this fragment. The request code is
            // the enum constant's ordinal, so it depends on the declaration order in RequestCodes.
            activity!!.startActivityForResult(intent, RequestCodes.PRO_VERSION_BUY_ACTIVITY.ordinal)
        }
    }

    private fun initContentBlock() {
        ui.homeBlock.setOnClickListener { listener?.onHomeItemClicked() }
        ui.calendarBlock.setOnClickListener { listener?.onCalendarItemClicked() }
        ui.recurringTasksBlock.setOnClickListener { listener?.onRecurringTasksItemClicked() }
        ui.tasksAndProjectBlock.setOnClickListener { listener?.onTaskAndProjectsItemClicked() }
        ui.searchBlock.setOnClickListener { processSearchClicked() }
        ui.staticticsBlock.setOnClickListener { processStatisticsClicked() }
    }

    private fun initBackupBlock() {
        ui.backupBlock.setOnClickListener {
            val intent = BackupActivity.newIntent(context)
            // Unlike the other result-starting clicks, this uses the fragment's own
            // startActivityForResult, so this fragment receives the result.
            startActivityForResult(intent, RequestCodes.BACKUP_ACTIVITY.ordinal)
        }
    }

    private fun initHelpBlock() {
        ui.helpBlock.setOnClickListener {
            val intent = Intent(context!!, HelpActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initFeedbackBlock() {
        ui.feedbackBlock.setOnClickListener { AppHelper.sendEmailToSupport(context) }
    }

    private fun initOtherAppsBlock() {
        ui.otherAppsBlock.setOnClickListener {
            val uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
            context!!.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun initShareAppBlock() {
        ui.shareAppBlock.setOnClickListener {
            // Built from the running package name, so the shared link points at whichever build is
            // installed.
            val shareLink = "https://play.google.com/store/apps/details?id=" + context!!.packageName
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.share_text) + "\n" + shareLink)
            intent.type = "text/plain"
            // The chooser makes the user pick a target app each time, titled with the share_app
            // string.
            startActivity(Intent.createChooser(intent, this.getString(R.string.share_app)))
        }
    }

    private fun initPrivatePoliceBlock() {
        ui.privacyPoliceBlock.setOnClickListener {
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://planner-app.example/my_daily_planner/privacy_policy.html")
                )
            startActivity(intent)
        }
    }

    private fun initRateAppBlock() {
        ui.rateAppLinearLayout.setOnClickListener { AppHelper.startRateAppDialog(context) }
    }

    private fun processSettingsItemClicked() {
        val intent = Intent(context!!, SettingsActivity::class.java)
        activity!!.startActivityForResult(intent, RequestCodes.SETTINGS_ACTIVITY.ordinal)
    }

    private fun processStatisticsClicked() {
        // Statistics opens only when the stored pro state is true. Otherwise the user gets the
        // pro-only dialog instead.
        if (BillingSettings.getProVersionState(context))
            activity!!.startActivity(Intent(context!!, StatisticsActivity::class.java))
        else
            InfoManager.startStatisticsProDialog(activity!!)
    }

    private fun processSearchClicked() {
        activity!!.startActivity(Intent(context!!, SearchActivity::class.java))
    }

    private fun startAboutProVersionActivity() {
        val intent = ProVersionActivity.newIntent(context)
        activity!!.startActivityForResult(intent, RequestCodes.PRO_VERSION_ACTIVITY.ordinal)
    }

    private fun updateProVersionVisibility() {
        // Reads the billing helper, not BillingSettings as the statistics gate does. When pro is
        // active the promotion block is GONE and takes no layout space; otherwise it is shown.
        if (billingHelper.proIsActivated())
            ui.proVersionBlock.visibility = View.GONE
        else
            ui.proVersionBlock.visibility = View.VISIBLE
    }
}

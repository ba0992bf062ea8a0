/*
 * Builds the app's side menu from the inflated layout and wires every item to an action. The five
 * numbered items are passed to the host through the optional Listener. The remaining items either
 * start activities or hand off to Navigator for the privacy, terms, share, profile, logout, backup
 * and pro-screen flows. onCreate injects dependencies and creates the view model. onCreateView
 * inflates the binding and attaches the click handlers. onResume re-reads the pro and upgrade
 * state, so those items match the user's current status each time the menu comes back into view.
 */
package app.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.R
import app.common.RequestCode
import app.databinding.MenuBinding
import app.feature.MenuViewModel
import app.fragments.BaseAppFragment
import app.navigation.Navigator
import com.evvolin.my_daily_planner.presentation.view.BackupActivity
import com.evvolin.my_daily_planner.presentation.view.menu.HelpActivity
import com.evvolin.my_daily_planner.presentation.view.menu.SettingsActivity
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsActivity

class MenuFragment : BaseAppFragment() {

    /**
     * The host implements this to handle the five numbered items; the fragment itself does no
     * navigation for them.
     */
    interface Listener {
        fun onFirstMenuItemSelected()
        fun onSecondMenuItemSelected()
        fun onThirdMenuItemSelected()
        fun onFourthMenuItemSelected()
        fun onFifthMenuItemSelected()
    }

    private lateinit var binding: MenuBinding
    private lateinit var viewModel: MenuViewModel
    /**
     * Stays null until setListener is called; clicks on the numbered items made before that are
     * silently dropped by the safe calls.
     */
    private var listener: Listener? = null

    private fun setupBackupButton() {
        binding.backupItem.setOnClickListener { onBackupClick(it) }
    }

    private fun setupMenuButtons() {
        binding.fourthMenuItem.setOnClickListener { onFourthMenuItemClick(it) }
        binding.firstMenuItem.setOnClickListener { onFirstMenuItemClick(it) }
        binding.fifthMenuItem.setOnClickListener { onFifthMenuItemClick(it) }
        binding.thirdMenuItem.setOnClickListener { onThirdMenuItemClick(it) }
        // The search item is routed through onProStatisticsClick, which opens SearchActivity
        // without any pro check.
        binding.searchItem.setOnClickListener { onProStatisticsClick(it) }
        binding.statisticsItem.setOnClickListener { onStatisticsClick(it) }
        binding.settingsItem.setOnClickListener { onSettingsClick(it) }
        binding.secondMenuItem.setOnClickListener { onSecondMenuItemClick(it) }
    }

    private fun setupShareButton() {
        binding.shareBlock.setOnClickListener { onShareClick(it) }
    }

    private fun setupHelpButton() {
        binding.helpItem.setOnClickListener { onHelpClick(it) }
    }

    private fun setupRateButtons() {
        binding.privacyItem.setOnClickListener { onPrivacyClick(it) }
        binding.termsItem.setOnClickListener { onTermsClick(it) }
    }

    private fun setupSearchButton() {
        binding.proBlock.setOnClickListener { onSearchClick(it) }
    }

    private fun setupProfileButton() {
        binding.profileItem.setOnClickListener { onProfileClick(it) }
    }

    private fun setupLogoutButton() {
        binding.logoutItem.setOnClickListener { onLogoutClick(it) }
    }

    private fun initViewModel() {
        // Constructed directly on every onCreate, so each new fragment instance gets a fresh view
        // model, and init receives this fragment.
        viewModel = MenuViewModel(requireApplication())
        viewModel.init(this)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun openSearch() {
        val intent = Intent(requireContext(), SearchActivity::class.java)
        requireActivity().startActivity(intent)
    }

    private fun openSettings() {
        val intent = Intent(requireContext(), SettingsActivity::class.java)

        // Started on the host activity rather than the fragment, so the result carrying the
        // SETTINGS_ACTIVITY ordinal arrives in the activity's onActivityResult, not here.
        requireActivity()
            .startActivityForResult(intent, RequestCode.SETTINGS_ACTIVITY.ordinal)
    }

    private fun openStatistics() {
        // Statistics are only open to pro users; others are shown the pro offer
        if (Navigator.isPro()) {
            val intent = Intent(requireContext(), StatisticsActivity::class.java)
            requireActivity().startActivity(intent)
        } else {
            Navigator.openProScreen(requireActivity(), "statistics_clicked")
        }
    }

    private fun showProMenuBlock() {
        Navigator.openProScreen(requireActivity(), "menu_pro_block_clicked")
    }

    /**
     * Runs from onResume, so a pro purchase made on the pro screen is reflected when the user
     * returns. The pro block is only ever hidden here; when the user is not pro, its visibility is
     * left as the layout set it.
     */
    private fun updateProVisibility() {
        val isPro = Navigator.isPro()

        if (isPro) {
            binding.proBlock.visibility = View.GONE
            binding.shareBlock.setActionBlockTitleText(getString(R.string.string_default_planner))
        }

        if (Navigator.isUpgradeAvailable()) {
            binding.upgradeItem.visibility = View.VISIBLE
            // Reassigned on every resume, replacing the previous listener; the upgrade item is
            // only clickable while it is visible.
            binding.upgradeItem.setOnClickListener { onUpgradeClick(it) }
        } else {
            binding.upgradeItem.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initViewModel and before any view exists.
        getApp().getAppComponent().inject(this)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.menu, container, false)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout expressions be observed and update the views.
        binding.setLifecycleOwner(this)
        // The binding is recreated with each view, so every click listener must be set again here.
        setupSearchButton()
        setupMenuButtons()
        setupBackupButton()
        setupHelpButton()
        setupProfileButton()
        setupShareButton()
        setupLogoutButton()
        setupRateButtons()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateProVisibility()
    }

    private fun onPrivacyClick(view: View) {
        Navigator.openPrivacyPolicy(requireActivity())
    }

    private fun onTermsClick(view: View) {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity;
        // onUpgradeClick has the same requirement.
        Navigator.openTermsOfUse(requireActivity() as AppCompatActivity)
    }

    private fun onHelpClick(view: View) {
        startActivity(Intent(requireContext(), HelpActivity::class.java))
    }

    private fun onUpgradeClick(view: View) {
        Navigator.openUpgrade(requireActivity() as AppCompatActivity)
    }

    private fun onBackupClick(view: View) {
        Navigator.onBackupOpened(requireActivity())
        // Uses the fragment's own startActivityForResult, so the BACKUP_ACTIVITY result comes back
        // to this fragment, after Navigator has been told the backup was opened.
        startActivityForResult(BackupActivity.newIntent(context), RequestCode.BACKUP_ACTIVITY.ordinal)
    }

    private fun onFourthMenuItemClick(view: View) {
        listener?.onFourthMenuItemSelected()
    }

    private fun onFirstMenuItemClick(view: View) {
        listener?.onFirstMenuItemSelected()
    }

    private fun onFifthMenuItemClick(view: View) {
        listener?.onFifthMenuItemSelected()
    }

    private fun onThirdMenuItemClick(view: View) {
        listener?.onThirdMenuItemSelected()
    }

    private fun onProStatisticsClick(view: View) {
        openSearch()
    }

    private fun onStatisticsClick(view: View) {
        openStatistics()
    }

    private fun onSettingsClick(view: View) {
        openSettings()
    }

    private fun onSecondMenuItemClick(view: View) {
        listener?.onSecondMenuItemSelected()
    }

    private fun onShareClick(view: View) {
        Navigator.share(requireActivity())
    }

    private fun onSearchClick(view: View) {
        showProMenuBlock()
    }

    private fun onProfileClick(view: View) {
        // Uses the manager that holds this fragment, so the profile is shown alongside the menu
        // rather than inside it.
        Navigator.showProfile(parentFragmentManager)
    }

    private fun onLogoutClick(view: View) {
        Navigator.logout(requireActivity())
    }
}

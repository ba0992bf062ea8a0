package com.evvolin.my_daily_planner.presentation.view.main_activity

import android.os.Bundle
import android.view.View
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.helps.ProPurchasedAndHasSubscriptionHelpDialog
import com.evvolin.my_daily_planner.presentation.view.info_manager.InfoManager
import com.evvolin.my_daily_planner.presentation.view.min_app_version_manager.MinAppVersionManager
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper
import com.evvolin.my_daily_planner.presentation.view.updates.UpdatesDialogHelper
import com.evvolin.my_daily_planner.presentation.view.widgets.AddButtonBlock
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * The launcher screen: the five tabs of the bottom bar over one fragment container, with the add
 * button block and the overlay it blocks the screen with, both shared by the tabs.
 */
class MainActivity : MainActivityCommon() {

    @Inject
    lateinit var billingHelper: CustomBillingHelper

    private lateinit var addButtonBlock: AddButtonBlock
    private lateinit var blockedView: View
    private lateinit var bottomNavigationBar: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        setContentView(R.layout.main_activity)
        addButtonBlock = findViewById(R.id.addButtonBlock)
        blockedView = findViewById(R.id.blockedView)
        bottomNavigationBar = findViewById(R.id.bottomNavigationView)
        initBottomNavigationBar()

        // An out-of-date version gets only the blocking dialog; the other start dialogs come once
        // per start of the screen, not again when it is recreated.
        if (!MinAppVersionManager.checkMinAppVersion(this) && savedInstanceState == null) {
            UpdatesDialogHelper.startAboutUpdateDialogIfNeed(this)
            InfoManager.checkNeedStartInfoDialog(this)
            ProPurchasedAndHasSubscriptionHelpDialog.showIfNeed(this)
        }
    }

    override fun getAddButtonBlock() = addButtonBlock

    override fun getBlockedView() = blockedView

    override fun getFragmentContainer() = R.id.fragmentContainer

    override fun getHomeFragmentTag() = "HOME_FRAGMENT"

    override fun getCalendarFragmentTag() = "CALENDAR_FRAGMENT"

    override fun getRecurringTasksFragmentTag() = "RECURRING_TASKS_FRAGMENT"

    override fun getOtherFragmentTag() = "OTHER_FRAGMENT"

    override fun getMenuFragmentTag() = "MENU_FRAGMENT"

    override fun getBottomNavigationBar() = bottomNavigationBar
}

/*
 * Shows the five Pro products as tappable blocks and passes the tapped product id to the injected
 * billing helper. The helper's completion LiveData is observed before any block is added. A
 * purchase the helper reports as completed therefore closes the screen through
 * finishWithRestartFlag. Apart from back, nothing else finishes the screen.
 */
package com.evvolin.my_daily_planner.presentation.view.pro_version

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.evvolin.common_library.view.widgets.ActionBlock
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper
import javax.inject.Inject

/**
 * The Pro products. A purchase the store reports as paid finishes the screen with the restart
 * flag; any other answer leaves it open and Pro off.
 */
class ProVersionBuyActivity : ToDoListCoreActivity() {
    companion object {
        fun newIntent(context: Context) = Intent(context, ProVersionBuyActivity::class.java)
    }

    @Inject
    lateinit var billingHelper: CustomBillingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        setContentView(R.layout.pro_version_buy_activity)
        findViewById<View>(R.id.backButtonItem).setOnClickListener { onBackPressed() }

        // The observer is tied to this activity's lifecycle. CustomBillingHelper sets the value
        // only after the store reports the purchase as paid, and the value itself is ignored here.
        billingHelper.onProVersionPurchaseCompleted.observe(this, Observer { finishWithRestartFlag() })

        val list = findViewById<LinearLayout>(R.id.actionBlockList)
        // The order of the pairs is the order of the blocks, top to bottom: the forever purchase
        // first, then the subscriptions from shortest to longest.
        listOf(
            CustomBillingHelper.PRO_VERSION_FOREVER_ID to R.string.pro_version_forever,
            CustomBillingHelper.PRO_VERSION_FOR_1_MONTH_ID to R.string.subscription_for_1_month,
            CustomBillingHelper.PRO_VERSION_FOR_3_MONTHS_ID to R.string.subscription_for_3_months,
            CustomBillingHelper.PRO_VERSION_FOR_6_MONTHS_ID to R.string.subscription_for_6_months,
            CustomBillingHelper.PRO_VERSION_FOR_1_YEAR_ID to R.string.subscription_for_1_year
        ).forEach { (productId, titleResId) ->
            list.addView(ActionBlock(this).apply {
                setActionBlockTitleText(getString(titleResId))
                // Each lambda captures its own productId, so every block buys the product it is
                // titled with.
                setOnClickListener { billingHelper.purchase(productId) }
            })
        }
    }
}

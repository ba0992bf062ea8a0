package com.evvolin.my_daily_planner.presentation.view.pro_version

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.evvolin.common_library.view.widgets.ActionBlock
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity

/**
 * What Pro gives, with the way to the purchase screen while Pro is not active.
 */
class ProVersionActivity : ToDoListCoreActivity() {
    companion object {
        fun newIntent(context: Context?) = Intent(context, ProVersionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pro_version_activity)
        findViewById<View>(R.id.backButtonItem).setOnClickListener { onBackPressed() }

        val buyBlock = findViewById<ActionBlock>(R.id.buyProVersionBlock)
        if (app.billingHelper.proIsActivated()) {
            buyBlock.setActionBlockTitleText(getString(R.string.pro_version_is_active))
        } else {
            // A completed purchase comes back with the restart flag, which CoreActivity passes on.
            buyBlock.setOnClickListener {
                startActivityForResult(ProVersionBuyActivity.newIntent(this), RequestCodes.PRO_VERSION_BUY_ACTIVITY.ordinal)
            }
        }
    }
}

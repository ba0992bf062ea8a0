/*
 * Shows a help dialog when the billing settings mark both a forever Pro purchase and an active
 * subscription, and lets the user silence it for good. showIfNeed builds and shows the dialog only
 * when the activate state is true and the ignore flag is false. The ignore button sets that flag,
 * so later showIfNeed calls show nothing.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.PurchasedProForeverAndHasSubscriptionBinding
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings

open class ProPurchasedAndHasSubscriptionHelpDialog(context: Context) : HelpDialog(context) {
    private lateinit var ui: PurchasedProForeverAndHasSubscriptionBinding

    private fun initIgnoreButton() {
        // Writes the ignore flag before dismissing, so the choice is stored even though this
        // dialog closes.
        ui.ignoreTheDialogButton.setOnClickListener {
            BillingSettings.setProVersionForeverAndSubscriptionIgnore(context, true)
            dismiss()
        }
    }

    override fun createView(): View {
        // getOkButton reads ui, so it works only after createView has run; reading the lateinit
        // property earlier throws.
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.purchased_pro_forever_and_has_subscription, null, false)
        initIgnoreButton()
        return ui.root
    }

    override fun getOkButton(): View = ui.okButton



    companion object {
        fun showIfNeed(context: Context) {
            if (
                BillingSettings.getProVersionForeverAndSubscriptionActivateState(context) &&
                BillingSettings.getProVersionForeverAndSubscriptionIgnore(context).not()
            ) {
                val dialog = ProPurchasedAndHasSubscriptionHelpDialog(context)
                dialog.show()
            }
        }
    }
}

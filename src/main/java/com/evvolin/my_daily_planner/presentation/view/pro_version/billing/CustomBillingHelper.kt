package com.evvolin.my_daily_planner.presentation.view.pro_version.billing

import android.content.Context

import androidx.lifecycle.MutableLiveData

/**
 * Keeps BillingSettings in step with what the store reports: the owned products on creation and
 * each completed purchase. Pro is on only while the store reports a pro product as paid.
 */
class CustomBillingHelper(private val context: Context) {
    /**
     * Set to the product id after a purchase completes as paid.
     */
    val onProVersionPurchaseCompleted = MutableLiveData<String>()

    init {
        updateProVersionState(BillingStore.ownedProductIds())
    }

    fun proIsActivated(): Boolean = BillingSettings.getProVersionState(context)

    /**
     * Asks the store to buy one of the PRO_VERSION_* products. Pro stays as it was unless the store
     * reports the purchase as paid.
     */
    fun purchase(productId: String) {
        BillingStore.purchase(productId) { purchased ->
            if (purchased) {
                updateProVersionState(BillingStore.ownedProductIds())
                onProVersionPurchaseCompleted.value = productId
            }
        }
    }

    private fun updateProVersionState(ownedProductIds: Set<String>) {
        val owned = PRO_VERSION_IDS.filter { it in ownedProductIds }
        val foreverOwned = PRO_VERSION_FOREVER_ID in owned
        BillingSettings.setProVersionState(context, owned.isNotEmpty())
        BillingSettings.setProVersionType(context, if (foreverOwned) PRO_VERSION_FOREVER_ID else owned.firstOrNull() ?: "")
        BillingSettings.setProVersionForeverAndSubscriptionActivateState(context, foreverOwned && owned.size > 1)
    }

    companion object {
        const val PRO_VERSION_FOREVER_ID = "pro_version_forever"
        const val PRO_VERSION_FOR_1_MONTH_ID = "pro_version_for_1_month"
        const val PRO_VERSION_FOR_3_MONTHS_ID = "pro_version_for_3_months"
        const val PRO_VERSION_FOR_6_MONTHS_ID = "pro_version_for_6_months"
        const val PRO_VERSION_FOR_1_YEAR_ID = "pro_version_for_1_year"

        private val PRO_VERSION_IDS = listOf(
            PRO_VERSION_FOREVER_ID, PRO_VERSION_FOR_1_MONTH_ID, PRO_VERSION_FOR_3_MONTHS_ID,
            PRO_VERSION_FOR_6_MONTHS_ID, PRO_VERSION_FOR_1_YEAR_ID
        )
    }
}

package com.evvolin.my_daily_planner.presentation.view.pro_version.billing

/**
 * Stand-in for the app store's billing service (in-app purchases and subscriptions), which can't
 * be reached here. It answers unpaid: nothing is owned and a purchase request completes as not
 * purchased. Only a test's own call to setPaidForTests marks products as paid.
 */
object BillingStore {
    private val paidProductIds = HashSet<String>()

    fun ownedProductIds(): Set<String> = paidProductIds.toSet()

    fun purchase(productId: String, onCompleted: (purchased: Boolean) -> Unit) {
        onCompleted(productId in paidProductIds)
    }

    /** For tests only: the products the store reports as paid from now on. */
    @JvmStatic
    fun setPaidForTests(vararg productIds: String) {
        paidProductIds.clear()
        paidProductIds.addAll(productIds)
    }
}

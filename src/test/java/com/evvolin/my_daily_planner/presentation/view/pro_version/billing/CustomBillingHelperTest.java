/*
 * Checks that CustomBillingHelper.purchase turns pro on only when BillingStore reports the product
 * as paid. An unpaid purchase leaves pro off and the stored pro type empty. The same purchase,
 * made after the ids are marked paid, activates pro, publishes the product id through
 * getOnProVersionPurchaseCompleted and turns on the forever-and-subscription setting.
 */
package com.evvolin.my_daily_planner.presentation.view.pro_version.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomBillingHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetStore() {
        // Called with no ids, so the next test starts with nothing marked paid.
        BillingStore.setPaidForTests();
    }

    @Test
    public void proStaysOffUnlessTheStoreReportsThePurchasePaid() {
        assertFalse(BillingSettings.getProVersionState(context));
        CustomBillingHelper helper = new CustomBillingHelper(context);
        helper.purchase(CustomBillingHelper.PRO_VERSION_FOREVER_ID);
        assertFalse(helper.proIsActivated());
        assertEquals("", BillingSettings.getProVersionType(context));

        // Both ids are marked paid, but only the forever product is bought.
        BillingStore.setPaidForTests(CustomBillingHelper.PRO_VERSION_FOR_1_MONTH_ID, CustomBillingHelper.PRO_VERSION_FOREVER_ID);
        helper.purchase(CustomBillingHelper.PRO_VERSION_FOREVER_ID);
        assertTrue(helper.proIsActivated());
        assertEquals(CustomBillingHelper.PRO_VERSION_FOREVER_ID, helper.getOnProVersionPurchaseCompleted().getValue());
        assertTrue(BillingSettings.getProVersionForeverAndSubscriptionActivateState(context));
    }
}

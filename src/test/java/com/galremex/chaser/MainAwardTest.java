/*
 * Runs MainAward under Robolectric against an InAppBillingService that answers unpaid. The tests
 * check that each button requests its own product and gets a "Buy Error" toast, and that a
 * returned purchase with a bad signature leaves the screen unpaid. They also check that
 * checkPaySUB sees only marked subscriptions and that getClass resolves only existing class names.
 */
package com.galremex.chaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainAwardTest {

    /**
     * Product ids passed to getBuyIntent, in call order; each test instance gets a fresh list.
     */
    private final List<String> asked = new ArrayList<>();

    private final InAppBillingService store = new InAppBillingService() {
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            asked.add(sku);
            // Delegates, so the answer stays the unpaid one and only the recording is added.
            return super.getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
        }
    };

    private MainAward start() {
        // Binding comes before buildActivity, so the store is already registered when setup binds
        // to it.
        SplashActivityTest.bind(store);
        MainAward award = Robolectric.buildActivity(MainAward.class).setup().get();
        // Runs what setup queued on the main looper before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return award;
    }

    @Test
    public void eachButtonAsksForItsProductAndUnpaidAnswerShowsBuyError() {
        MainAward award = start();
        award.btnIAPFree.performClick();
        award.btnIAPSub.performClick();
        assertEquals(Arrays.asList(Config.PRODUCT_ID_IAP, Config.PRODUCT_ID_IAP_2), asked);
        // One toast per click, so both unpaid answers reached the user.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnedPurchaseWithWrongSignatureIsRefused() {
        MainAward award = start();
        Intent data = new Intent()
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + Config.PRODUCT_ID_IAP + "\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "bWFkZS11cA==");
        shadowOf(award).callOnActivityResult(32459, Activity.RESULT_OK, data);
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        assertFalse(award.isPurchased);
        assertFalse(award.checkPayIAP(Config.PRODUCT_ID_IAP));
    }

    @Test
    public void checkPaySubIsTrueOnlyForMarkedSubscription() {
        // Marked before start(), so it is already owned when the screen starts.
        store.own("subs", "sub.monthly");
        MainAward award = start();
        assertTrue(award.checkPaySUB("sub.monthly"));
        assertFalse(award.checkPaySUB("sub.yearly"));
    }

    @Test
    public void getClassFindsKnownNamesOnly() {
        MainAward award = start();
        assertEquals(MainAward.class, award.getClass(MainAward.class.getName()));
        // An unknown name gives null instead of throwing ClassNotFoundException.
        assertNull(award.getClass("com.galremex.chaser.Missing"));
    }
}

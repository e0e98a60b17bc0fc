/*
 * Launches SplashActivity under Robolectric with a local InAppBillingService bound as the billing
 * service, and checks where it sends the user and when. launch() holds the clock to the
 * millisecond: a back press does not finish the splash early, nothing starts before 1200 ms, and
 * at 1200 ms it finishes and starts the next activity with only FLAG_ACTIVITY_NO_ANIMATION. An
 * owner of nothing goes to MainAward, an owner to MainLooney.
 */
package com.galremex.chaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.os.SystemClock;

import com.android.vending.billing.InAppBillingService;
import com.valtaria.looneydash.tunedash2k20.MainLooney;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final InAppBillingService store = new InAppBillingService();

    /**
     * Binds the Google Play stand-in for the billing library's bind intent, as a device with Google
     * Play would, and runs the library's AsyncTask in place.
     */
    static void bind(InAppBillingService store) {
        // Action and package must match the intent the billing library binds with, or the shadow
        // finds no service for it.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.android.vending", InAppBillingService.class.getName()), store);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Before
    public void setUp() {
        bind(store);
    }

    private Intent launch() {
        // Taken before setup, so the delay is measured from the launch itself.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        assertNotNull(splash.bgSplash.getBackground());
        splash.onBackPressed();
        // Advances to 1199 ms after start: if setup and idle took 30 ms, this idles 1169 ms, one
        // short of the deadline.
        main.idleFor(Duration.ofMillis(start + 1199 - SystemClock.uptimeMillis()));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The extra millisecond reaches 1200 ms, so the handoff is pinned between 1199 and 1200 ms
        // after start.
        main.idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Exact equality means no other flag is set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
        return next;
    }

    @Test
    public void splashSendsUserWhoOwnsNothingToPurchaseScreen() {
        assertEquals(MainAward.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void splashSendsOwnerToGame() {
        store.own("inapp", Config.PRODUCT_ID_IAP_2);
        assertEquals(MainLooney.class.getName(), launch().getComponent().getClassName());
    }

    /** AssetManager counts its open streams: a splash launch leaves no more open than a plain activity's launch. */
    @Test
    public void splashClosesItsAssetStream() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Robolectric.buildActivity(Activity.class).setup();
        // Read after one plain launch, so one-time setup from the first launch stays out of the
        // baseline.
        int before = ReflectionHelpers.getField(assets, "mNumRefs");
        Robolectric.buildActivity(Activity.class).setup();
        int plain = ReflectionHelpers.<Integer>getField(assets, "mNumRefs") - before;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Example: before 10 and plain 1 expect 12, so the splash adds exactly what a plain launch
        // adds.
        assertEquals(before + 2 * plain, (int) ReflectionHelpers.<Integer>getField(assets, "mNumRefs"));
    }
}

/*
 * Starts the Chartboost part of the WJUtilsUUAD held by AppActivity and checks that an
 * interstitial then goes to Chartboost rather than to the UU ads. It also runs AppActivity through
 * its full lifecycle and checks the promo module has an instance after the pause. Chartboost's
 * cached set and open flag are static, so what one test caches stays for the rest of the run.
 */
package com.fenvabex;

import com.fenvabex.myuusdk.WJUtilsUUAD;
import com.fenvabex.sdk.promo.LBPromo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import wj.utils.WJUtilsChina;

import static android.os.Looper.getMainLooper;
import static com.fenvabex.AppActivityTest.interstitialsShown;
import static com.fenvabex.AppActivityTest.logged;
import static com.fenvabex.AppActivityTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chartboost, once the game starts it, and the activity's lifecycle. A class of its own: once
 * started, Chartboost stays started in this test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartboostAndLifecycleTest {

    @Test
    public void startedChartboostTakesTheInterstitialAndTheBackKey() {
        AppActivity activity = AppActivityTest.start();
        // mUtils is a field of AppActivity read through reflection; the test calls its Chartboost
        // methods directly.
        WJUtilsUUAD utils = ReflectionHelpers.getField(activity, "mUtils");
        assertEquals("0", query(32));
        utils.startChartBoost();
        utils.startChartBoostVideo();
        // Caching the rewarded video logs once.
        assertEquals(1, logged("Chartboost", "rewarded video cached at Default"));
        WJUtilsChina.adShownlastTime = 0;
        // With the clock reset, the interstitial request is shown by Chartboost: no UU onShow
        // entry is logged, yet the pacing clock is still set.
        utils.callActionShowInterstitial();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("Chartboost", "interstitial shown at Default"));
        assertEquals(0, interstitialsShown());
        assertTrue(WJUtilsChina.adShownlastTime > 0);
        // Query 32 answers "1" while the shown ad is open and "0" on the next call, so the open ad
        // is reported only once.
        assertEquals("1", query(32));
        assertEquals("0", query(32));
    }

    @Test
    public void lifecycleReachesThePromoAndTheUuLayer() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.pause();
        // Pausing alone is enough for LBPromo to have its instance.
        assertTrue(LBPromo.hasInstance());
        // The rest of the lifecycle must run without throwing and end with the activity destroyed.
        controller.resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}

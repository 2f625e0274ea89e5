/*
 * Drives AppActivity under Robolectric and checks, through the engine entry points
 * WJUtils.cpp_actionvoid and cpp_actionstring, what the ad layer does: the ads built at start,
 * banner placement and visibility, interstitial pacing and the answers to queries. The static
 * helpers start, action, query, logged and interstitialsShown are also used by the other test
 * classes. Effects are read from ShadowLog entries matched by tag and exact message, and from the
 * activity's layout. The pacing clock WJUtilsChina.adShownlastTime is static, so each test resets
 * it first.
 */
package com.fenvabex;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import wj.utils.ManifestMetaData;
import wj.utils.WJUtils;
import wj.utils.WJUtilsChina;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game's start and the engine's actions and queries, through the WJUtilsUUAD that
 * AppActivity starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Before
    public void resetPacing() {
        // The clock is static and outlives a test, so a show from an earlier test could otherwise
        // hold back this test's first interstitial.
        WJUtilsChina.adShownlastTime = 0;
    }

    public static AppActivity start() {
        // setup() runs create, start and resume, so the activity has built its ads before any
        // assertion.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    public static void action(int code, String param) {
        WJUtils.cpp_actionvoid(code, param);
        // Idling runs the work the action posted to the main looper, so its effects are visible to
        // the next assertion.
        shadowOf(getMainLooper()).idle();
    }

    public static String query(int code) {
        // Does not idle: it reads the state as it stands after the last action.
        return WJUtils.cpp_actionstring(code, "");
    }

    /**
     * Counts the tag's log entries whose message equals msg exactly, so a longer or shorter
     * message is not counted.
     */
    public static int logged(String tag, String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            count += item.msg.equals(msg) ? 1 : 0;
        }
        return count;
    }

    public static int interstitialsShown() {
        return logged("ad_inter", "onShow: ");
    }

    @Test
    public void gameStartBuildsTheUuAds() {
        // Starting alone logs one ready video and one webview show, and query 52 reports an
        // interstitial loaded; the banner exists as child 0 but stays INVISIBLE, and 36 says "N"
        // until the engine asks for it.
        AppActivity activity = start();
        assertEquals(1, logged("ad_video", "onReady.true"));
        assertEquals(1, logged("ad_webview", "onShow."));
        assertEquals("1", query(52));
        View banner = activity.getAbsLayout().getChildAt(0);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals("N", query(36));
    }

    @Test
    public void bannerShowsWhereTheEngineSaysHidesAndGoes() {
        AppActivity activity = start();
        // Query 102 gives the banner size before any show.
        assertEquals("{320,50}", query(102));
        // With this placement string the banner ends up at the bottom, centred horizontally, as
        // the rules checked below show.
        action(12, ",-2,-2,0,0,0,0,0");
        View banner = activity.getAbsLayout().getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        // Both 36 and 57 say "Y" after a show; hiding with 13 turns only 36 to "N", and 57 turns
        // "N" only once 35 has removed the banner from the layout.
        assertEquals("Y", query(36));
        assertEquals("Y", query(57));
        action(13, "");
        assertEquals("N", query(36));
        action(35, "");
        assertEquals(0, activity.getAbsLayout().getChildCount());
        assertEquals("N", query(57));
    }

    @Test
    public void interstitialIsPacedByTheInterval() {
        start();
        action(31, "");
        assertEquals(1, interstitialsShown());
        // A second call at once is held back by the interval, so the count stays 1.
        action(31, "");
        assertEquals(1, interstitialsShown());
        // Moving the last show 31000 ms into the past exceeds the 30 s interval that LBStatistics
        // returns, so the third call shows again.
        WJUtilsChina.adShownlastTime -= 31000;
        action(31, "");
        assertEquals(2, interstitialsShown());
        assertEquals("1", query(52));
    }

    @Test
    public void yunosChannelIsNotPaced() {
        // Set before start so the activity sees it; with this channel two back-to-back calls both
        // show.
        ManifestMetaData.set("LB_CHANNEL", "YUNOS");
        start();
        action(31, "");
        action(31, "");
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void interstitialShownWithoutAReadyVideoStartsThePacing() {
        // With UU_VIDEO_ID set to "****" the interstitial still shows once and the pacing clock is
        // still set.
        ManifestMetaData.set("UU_VIDEO_ID", "****");
        start();
        action(31, "");
        assertEquals(1, interstitialsShown());
        assertTrue(WJUtilsChina.adShownlastTime > 0);
    }

    @Test
    public void action51PlaysTheVideoOnEverySixthCall() {
        start();
        StringBuilder played = new StringBuilder();
        for (int call = 1; call <= 12; call++) {
            // Resetting the clock on each call keeps pacing out of the way, so only the call count
            // decides between video and interstitial.
            WJUtilsChina.adShownlastTime = 0;
            int videos = logged("ad_video", "onPlayStart.");
            action(51, "");
            // A call counts as 'V' when it added an onPlayStart entry, otherwise as 'I'.
            played.append(logged("ad_video", "onPlayStart.") > videos ? 'V' : 'I');
        }
        // The 6th and 12th calls play the video; the other 10 of the 12 calls show interstitials.
        assertEquals("IIIIIVIIIIIV", played.toString());
        assertEquals(10, interstitialsShown());
    }

    @Test
    public void action51IsPacedToo() {
        start();
        // The first call shows an interstitial; the second, made at once, is held back by the
        // pacing.
        action(51, "");
        action(51, "");
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void otherQueriesFallToTheParents() {
        start();
        // Queries 79 and 32 answer "0" at start, and the unknown code 1000 comes back null.
        assertEquals("0", query(79));
        assertEquals("0", query(32));
        assertNull(query(1000));
    }
}

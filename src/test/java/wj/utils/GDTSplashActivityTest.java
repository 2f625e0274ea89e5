/*
 * Builds GDTSplashActivity and checks that every way out opens AppActivity and finishes the
 * splash: the countdown ending, a no-ad callback, a missing or "****" GDT_SPLASH_ID at create, and
 * a dismissal while paused once the activity resumes. assertOpensTheGame is the shared check for
 * those exits. The back and home keys are consumed so the splash stays open. Time moves only
 * through idleFor on the main looper, which also runs the splash ad's posted callbacks.
 */
package wj.utils;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvabex.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GDTSplashActivityTest {

    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertOpensTheGame(GDTSplashActivity splash) {
        // Fails as well when nothing was started, since the null intent has no component to read.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashCountsDownThenOpensTheGame() {
        GDTSplashActivity splash = Robolectric.buildActivity(GDTSplashActivity.class).setup().get();
        // 250 ms runs the posted present and the first tick of 5000 ms, but not the next tick one
        // second later: the holder is hidden, the container holds the ad and the skip view shows
        // the countdown text.
        idleFor(250);
        assertEquals(View.INVISIBLE, splash.findViewById(wj.utils.gdt.R.id.splash_holder).getVisibility());
        assertEquals(1, ((ViewGroup) splash.findViewById(wj.utils.gdt.R.id.splash_container)).getChildCount());
        assertEquals("跳过  5秒", ((TextView) splash.findViewById(wj.utils.gdt.R.id.skip_view)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Ticks come at 0, 1, 2, 3 and 4 s with 5000 down to 1000 ms left, and the dismissal at 5
        // s, so 6000 ms is past it.
        idleFor(6000);
        assertOpensTheGame(splash);
    }

    @Test
    public void noAdOpensTheGameAtOnce() {
        GDTSplashActivity splash = Robolectric.buildActivity(GDTSplashActivity.class).setup().get();
        // The error code itself plays no part: the callback alone opens the game.
        splash.onNoAD(5004);
        assertOpensTheGame(splash);
    }

    @Test
    public void missingOrSwitchedOffSplashIdOpensTheGameStraightAway() {
        ManifestMetaData.set("GDT_SPLASH_ID", null);
        // create() alone is enough: with no id, or with "****", the game is opened already in
        // onCreate.
        assertOpensTheGame(Robolectric.buildActivity(GDTSplashActivity.class).create().get());
        ManifestMetaData.set("GDT_SPLASH_ID", "****");
        assertOpensTheGame(Robolectric.buildActivity(GDTSplashActivity.class).create().get());
    }

    @Test
    public void dismissedInTheBackgroundOpensTheGameOnlyOnResume() {
        ActivityController<GDTSplashActivity> controller = Robolectric.buildActivity(GDTSplashActivity.class).setup();
        controller.pause();
        // The dismissal arrives while paused, so no activity is started until the resume.
        idleFor(6000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertOpensTheGame(controller.get());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        GDTSplashActivity splash = Robolectric.buildActivity(GDTSplashActivity.class).setup().get();
        // onKeyDown returns true for both keys and the splash does not finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertTrue(!splash.isFinishing());
    }
}

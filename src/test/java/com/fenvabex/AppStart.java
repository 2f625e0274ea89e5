/*
 * Launches the app as Android would, then prints what the game engine sees. It starts the
 * package's launch activity, lets the splash countdown run, starts the activity the splash opened,
 * then sends a few engine actions and prints the query answers. ShadowLog.stream sends the log to
 * standard output so the run shows the ads' callbacks. Nothing is asserted.
 */
package com.fenvabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import wj.utils.WJUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, as Android would launch it, then a short example of the
 * game engine's part. Run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // The launch intent comes from the package manager for this package, so the activity named
        // in the manifest is started, not one chosen here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = launch(launch);
        // the splash ad counts down for five seconds, then the splash opens the game
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The splash's next started intent is the game activity; launching it builds the game's
        // ads.
        launch(shadowOf(splash).getNextStartedActivity());

        System.out.println("== the game engine's part");
        // Each action is followed by idling so its posted work runs before the next query reads
        // the state.
        WJUtils.cpp_actionvoid(12, ",-2,-2,0,0,0,0,0");
        idle();
        System.out.println("36 (banner shown) -> " + WJUtils.cpp_actionstring(36, ""));
        System.out.println("102 (banner size) -> " + WJUtils.cpp_actionstring(102, ""));
        WJUtils.cpp_actionvoid(31, "");
        idle();
        System.out.println("52 (interstitial loaded) -> " + WJUtils.cpp_actionstring(52, ""));
        // Not idled on its own: the idle after 13 runs the work of both calls.
        WJUtils.cpp_actionvoid(51, "");
        WJUtils.cpp_actionvoid(13, "");
        idle();
        System.out.println("36 after 13 -> " + WJUtils.cpp_actionstring(36, ""));
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("== launching " + intent.getComponent().getClassName());
        Class<? extends Activity> activity =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

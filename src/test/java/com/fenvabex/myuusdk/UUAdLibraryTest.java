/*
 * Calls the myuusdk ad classes directly on a plain Activity rather than AppActivity. It checks the
 * layout params read from the engine's placement string, the game banner attached over the content
 * view, app banners torn down, ads skipped by their meta-data, the splash logo with its finish
 * callback, and a video that plays once loaded. Before each test a fresh activity is built; its
 * android.R.id.content view is where the ads attach. Work the ads post to the main looper runs
 * only when a test calls idle.
 */
package com.fenvabex.myuusdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import wj.utils.ManifestMetaData;

import static android.os.Looper.getMainLooper;
import static com.fenvabex.AppActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calls of com.fenvabex.myuusdk that the game may make itself.
 */
@RunWith(RobolectricTestRunner.class)
public class UUAdLibraryTest {
    private Activity activity;
    private ViewGroup content;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content view is where the game banner and the splash attach, so counting its
        // children shows what is on screen.
        content = activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void placementOfTheEngineParams() {
        // A second field of -2 and a third of -1 give centre-horizontal and top, with wrap-content
        // size.
        RelativeLayout.LayoutParams params = UUBanenr.getLayoutParamsByString(",-2,-1,0,0,0,0,0");
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);

        // A five-field string with these values gives left and bottom with match-parent size.
        params = UUBanenr.getLayoutParamsByString(",10,40,300,-1");
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);

        // A null string yields null params rather than an exception.
        assertNull(UUBanenr.getLayoutParamsByString(null));
    }

    @Test
    public void gameBannerFloatsOverTheGame() {
        // The game banner attaches to the activity's content, not to the root it is given, and
        // only once the posted work runs.
        new UUBanenrForGame().setmRootView(new FrameLayout(activity)).adBuild(activity, 1);
        assertEquals(0, content.getChildCount());
        idle();
        assertEquals(1, content.getChildCount());

        // With this UU_GAME_BANNER_ID set, building adds nothing; adShow then adds the banner at
        // once, without idling, next to the first one.
        ManifestMetaData.set("UU_GAME_BANNER_ID", "preloaded");
        UUBanenrForGame preloaded = new UUBanenrForGame();
        preloaded.setmRootView(new FrameLayout(activity)).adBuild(activity, 2);
        idle();
        assertEquals(1, content.getChildCount());
        preloaded.adShow();
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void destroyedAppBannerIgnoresItsShowCallbacks() {
        RelativeLayout root = new RelativeLayout(activity);
        content.addView(root);
        UUBannerForApp destroyedAtOnce = new UUBannerForApp();
        destroyedAtOnce.setmRootView(root).adBuild(activity, 1);
        // Destroyed before its posted work has run; the idle that follows must leave the root
        // untouched.
        destroyedAtOnce.adDestory();
        idle();

        UUBannerForApp destroyedAfterShow = new UUBannerForApp();
        destroyedAfterShow.setmRootView(root).adBuild(activity, 1);
        idle();
        // The show callback arrives after the build, then the banner is destroyed; the root must
        // end up empty either way.
        destroyedAfterShow.onShow();
        destroyedAfterShow.adDestory();
        idle();
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void switchedOffAdsAreSkipped() {
        // With the id "****", adShow adds no view and the banner reports itself not shown.
        ManifestMetaData.set("UU_APP_BANNER_ID", "****");
        UUBannerForApp banner = new UUBannerForApp();
        RelativeLayout root = new RelativeLayout(activity);
        banner.setmRootView(root).adBuild(activity, 1);
        banner.setmParams(",-2,-2,0,0").adShow();
        assertEquals(0, root.getChildCount());
        assertFalse(banner.ismAdIsShown());

        // With no splash id, adBuild calls the finish callback at once, with no idling.
        ManifestMetaData.set("UU_SPLASH_ID", null);
        final int[] finished = {0};
        UUSplash splash = new UUSplash();
        splash.setSplashAdCallBack(() -> finished[0]++);
        splash.adBuild(activity, 1);
        assertEquals(1, finished[0]);
    }

    @Test
    public void splashShowsTheLogoThenFinishes() {
        // A one-element array lets the anonymous callback count calls.
        final int[] finished = {0};
        UUSplash splash = new UUSplash();
        splash.setSplashAdCallBack(new UUSplash.ISplashAdCallBack() {
            @Override
            public void onFinish() {
                finished[0]++;
            }
        });
        splash.adBuild(activity, 1);
        idle();
        // After one idle the first content child is the logo on a white background, and the splash
        // has not finished.
        ImageView shown = (ImageView) content.getChildAt(0);
        assertEquals(R.drawable.fenvabex_logo_splash, shadowOf(shown.getDrawable()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((ColorDrawable) shown.getBackground()).getColor());
        assertEquals(0, finished[0]);
        // Within three seconds the splash finishes exactly once and removes its logo.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, finished[0]);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void videoPlaysOnceLoadedWithTheExitNotice() {
        UUVideo video = new UUVideo();
        video.adBuild(activity, 2);
        video.setExitNotifyTxt("Leave now and lose the reward?");
        // Shown right after the build, before the load has run, nothing plays.
        video.adShow();
        idle();
        assertEquals(0, logged("ad_video", "onPlayStart."));
        // Once idled the video is loaded, so this show plays, and the UUSDK line carries the video
        // id and the exit notice set before the show.
        video.adShow();
        idle();
        assertEquals(1, logged("ad_video", "onPlayStart."));
        assertEquals(1, logged("UUSDK", "video YOUR_UU_VIDEO_ID played; exit notice: Leave now and lose the reward?"));
    }
}

package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK (served by no registry): caching always succeeds, a shown ad
 * stays open until the back key closes it. Nothing is fetched and nothing is drawn.
 */
public class Chartboost {
    private static final String TAG = "Chartboost";
    private static final Set<String> cached = new HashSet<>();
    private static boolean adOpen;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d(TAG, "started with app id " + appId);
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void cacheInterstitial(String location) {
        cached.add("interstitial:" + location);
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains("interstitial:" + location);
    }

    public static void showInterstitial(String location) {
        if (cached.remove("interstitial:" + location)) {
            adOpen = true;
            Log.d(TAG, "interstitial shown at " + location);
        }
    }

    public static void cacheRewardedVideo(String location) {
        cached.add("rewarded:" + location);
        Log.d(TAG, "rewarded video cached at " + location);
    }

    /** True when an ad was open: the back key closes it. */
    public static boolean onBackPressed() {
        boolean wasOpen = adOpen;
        adOpen = false;
        return wasOpen;
    }
}

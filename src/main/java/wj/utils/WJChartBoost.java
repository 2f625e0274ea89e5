package wj.utils;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

/**
 * Static wrapper over the Chartboost SDK; does nothing until startChartboost has run.
 */
public class WJChartBoost {
    private static final String DEFAULT_LOCATION = "Default";
    private static boolean isStarted = false;

    public static void startChartboost(Activity activity) {
        if (isStarted) {
            return;
        }
        String appId = AppInfoUtils.INST.getMetaDataString(activity, "CHARTBOOST_APP_ID");
        String appSignature = AppInfoUtils.INST.getMetaDataString(activity, "CHARTBOOST_APP_SIGNATURE");
        if (appId == null || appSignature == null) {
            WJLog.LOGE("Please put CHARTBOOST_APP_ID and CHARTBOOST_APP_SIGNATURE in meta-data.");
            return;
        }
        Chartboost.startWithAppId(activity, appId, appSignature);
        isStarted = true;
        Chartboost.cacheInterstitial(DEFAULT_LOCATION);
    }

    public static void startChartboostVideo() {
        if (isStarted) {
            Chartboost.cacheRewardedVideo(DEFAULT_LOCATION);
        }
    }

    /**
     * Shows a cached interstitial at the location (the default one when empty) and returns
     * true; else caches one for a later call and returns false.
     */
    public static boolean showInterstitial(String location) {
        if (!isStarted) {
            return false;
        }
        if (location == null || location.isEmpty()) {
            location = DEFAULT_LOCATION;
        }
        if (Chartboost.hasInterstitial(location)) {
            Chartboost.showInterstitial(location);
            return true;
        }
        Chartboost.cacheInterstitial(location);
        return false;
    }

    public static void onStart(Activity activity) {
        if (isStarted) {
            Chartboost.onStart(activity);
        }
    }

    public static void onStop(Activity activity) {
        if (isStarted) {
            Chartboost.onStop(activity);
        }
    }

    public static void onPause(Activity activity) {
        if (isStarted) {
            Chartboost.onPause(activity);
        }
    }

    public static void onResume(Activity activity) {
        if (isStarted) {
            Chartboost.onResume(activity);
        }
    }

    /**
     * True when an open Chartboost ad took the back press.
     */
    public static boolean onBackPressed() {
        return isStarted && Chartboost.onBackPressed();
    }
}

package com.selnerel.vujza.vuen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the UU ad SDK (served by no registry): its start-up. Nothing is fetched.
 */
public class M {
    private static Cfg sCfg;

    public static void c(Context context, Cfg cfg) {
        sCfg = cfg;
    }

    public static void ism(Context context, String appId, String appKey) {
        Log.d("UUSDK", "init " + appId + " for channel " + (sCfg == null ? null : sCfg.mChannelID));
    }

    public static void itd(Context context, String appId, String appKey, IStdListener listener) {
        ism(context, appId, appKey);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.notifyPreInitDone();
            listener.notifyInitDone();
        });
    }
}

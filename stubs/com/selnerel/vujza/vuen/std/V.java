package com.selnerel.vujza.vuen.std;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UU ad SDK (served by no registry): the video ad. A shown video plays to its
 * end and closes at once.
 */
public class V {
    private static final String KIND = "V:";
    /** The notice shown to a player who leaves a video before its end. */
    private static String sExitNotifyTxt;

    public static void sIT(Context context, String txt) {
        sExitNotifyTxt = txt;
    }

    public static void l(Context context, String id, IVideoListener listener) {
        AdState.load(KIND + id, listener, () -> listener.onReady(true));
    }

    public static boolean iR(Context context, String id) {
        return AdState.isReady(KIND + id);
    }

    /** Plays the loaded video. */
    public static void sL(Activity activity, String id) {
        IVideoListener listener = (IVideoListener) AdState.listener(KIND + id);
        if (listener == null) {
            return;
        }
        Log.d("UUSDK", "video " + id + " played; exit notice: " + sExitNotifyTxt);
        AdState.post(() -> {
            listener.onPlayStart();
            listener.onPlayCompleted();
            AdState.close(KIND + id);
            listener.onClose();
        });
    }
}

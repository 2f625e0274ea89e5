package com.selnerel.vujza.vuen.std;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UU ad SDK (served by no registry): the interstitial. A shown interstitial
 * closes again at once, as if the player had closed it.
 */
public class SP {
    private static final String KIND = "SP:";

    public static void l(Context context, String id, ISpotListener listener) {
        AdState.load(KIND + id, listener, listener::onLoadSucc);
    }

    public static boolean iR(Context context, String id) {
        return AdState.isReady(KIND + id);
    }

    /** Shows the loaded interstitial. */
    public static void sL(Activity activity, String id) {
        ISpotListener listener = (ISpotListener) AdState.listener(KIND + id);
        if (listener == null) {
            return;
        }
        Log.d("UUSDK", "interstitial " + id + " shown");
        AdState.post(() -> {
            listener.onShow();
            AdState.close(KIND + id);
            listener.onClose();
        });
    }

    /** Loads the interstitial and shows it once it is loaded. */
    public static void s(Activity activity, String id, ISpotListener listener) {
        AdState.load(KIND + id, listener, () -> {
            listener.onLoadSucc();
            sL(activity, id);
        });
    }
}

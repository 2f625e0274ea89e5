package com.selnerel.vujza.vuen.std;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the UU ad SDK (served by no registry): the webview ad. It loads and shows, and
 * draws nothing.
 */
public class WV {
    public static void sG(Activity activity, String id, int position, int flags, IWebviewListener listener) {
        Log.d("UUSDK", "webview ad " + id + " at " + position + ", flags " + flags);
        AdState.post(() -> {
            listener.onLoadSucc();
            listener.onShow();
        });
    }
}

package com.selnerel.vujza.vuen.std;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the UU ad SDK (served by no registry): the in-app banner.
 */
public class B {
    private static final String KIND = "B:";

    /** Builds the banner view at once; its load reports later, on the main thread. */
    public static View b(Activity activity, String id, Size size, IBannerListener listener) {
        l(activity, id, listener);
        return AdState.bannerView(activity, listener::onShow);
    }

    public static void l(Context context, String id, IBannerListener listener) {
        AdState.load(KIND + id, listener, listener::onLoadSucc);
    }

    public static boolean iR(Context context, String id) {
        return AdState.isReady(KIND + id);
    }
}

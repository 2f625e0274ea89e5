package com.selnerel.vujza.vuen.std;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the UU ad SDK (served by no registry): the banner that floats over the game,
 * at the top (position 1) or the bottom of the screen.
 */
public class FB {
    private static final String KIND = "FB:";

    /** Loads the banner and shows it once it is loaded. */
    public static void s(Activity activity, String id, int position, IFloatBannerListener listener) {
        AdState.load(KIND + id, listener, () -> {
            listener.onLoadSucc();
            sL(activity, id, position);
        });
    }

    public static void l(Activity activity, String id, IFloatBannerListener listener) {
        AdState.load(KIND + id, listener, listener::onLoadSucc);
    }

    public static boolean iR(Context context, String id) {
        return AdState.isReady(KIND + id);
    }

    /** Shows the loaded banner. */
    public static void sL(Activity activity, String id, int position) {
        IFloatBannerListener listener = (IFloatBannerListener) AdState.listener(KIND + id);
        if (listener == null) {
            return;
        }
        activity.addContentView(AdState.bannerView(activity, listener::onShow), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | (position == 1 ? Gravity.TOP : Gravity.BOTTOM)));
    }
}

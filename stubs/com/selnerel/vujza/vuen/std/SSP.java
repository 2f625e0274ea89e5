package com.selnerel.vujza.vuen.std;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Stand-in for the UU ad SDK (served by no registry): the splash ad. It shows the logo on the
 * background colour over the activity for three seconds, then finishes.
 */
public class SSP {
    private static int sLogo;
    private static int sBackgroundColor = Color.WHITE;

    public static void sLG(Activity activity, int logoResId) {
        sLogo = logoResId;
    }

    public static void sBC(Activity activity, int color) {
        sBackgroundColor = color;
    }

    public static void s(Activity activity, String id, ISpreadListener listener) {
        ImageView splash = new ImageView(activity);
        splash.setScaleType(ImageView.ScaleType.CENTER);
        splash.setImageResource(sLogo);
        splash.setBackgroundColor(sBackgroundColor);
        activity.addContentView(splash, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdState.post(() -> {
            listener.onLoadSucc();
            listener.onShow();
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ((ViewGroup) splash.getParent()).removeView(splash);
            listener.onShowFinish();
        }, 3000);
    }
}

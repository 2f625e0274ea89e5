package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the GDT splash ad SDK (served by no registry): presents a plain placeholder in
 * the container, ticks down once a second for five seconds, then dismisses. Nothing is fetched.
 */
public class SplashAD {
    private static final long SHOW_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashADListener listener;

    public SplashAD(Activity activity, ViewGroup container, View skipContainer,
                    String appId, String posId, SplashADListener adListener, int fetchDelay) {
        listener = adListener;
        // This stub never calls onNoAD, unlike the GDT SDK, which calls it when fetching fails.
        handler.post(() -> {
            TextView ad = new TextView(activity);
            ad.setText("AD");
            ad.setTextSize(48);
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(0xFF1565C0);
            container.addView(ad, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            tick(SHOW_MILLIS);
        });
    }

    private void tick(long millisUntilFinished) {
        if (millisUntilFinished <= 0) {
            listener.onADDismissed();
            return;
        }
        listener.onADTick(millisUntilFinished);
        handler.postDelayed(() -> tick(millisUntilFinished - 1000), 1000);
    }
}

package com.selnerel.vujza.vuen.std;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UU ad SDK (served by no registry): the state that its ad classes share.
 * A load always succeeds and reports on the main thread, never inside the call; an ad stays
 * ready until it has been shown and closed. Nothing is fetched.
 */
final class AdState {
    /** The listener of each loaded ad, by its kind and position id. */
    private static final Map<String, Object> READY = new HashMap<>();

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static void load(String key, Object listener, Runnable onLoaded) {
        post(() -> {
            READY.put(key, listener);
            onLoaded.run();
        });
    }

    static boolean isReady(String key) {
        return READY.containsKey(key);
    }

    /** The listener that loaded the ad, or null when it is not ready. */
    static Object listener(String key) {
        return READY.get(key);
    }

    static void close(String key) {
        READY.remove(key);
    }

    /** A plain banner placeholder of 320 x 50 dp that runs onShow once it is on screen. */
    static View bannerView(Context context, Runnable onShow) {
        TextView view = new TextView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                float density = getResources().getDisplayMetrics().density;
                setMeasuredDimension(resolveSize(Math.round(320 * density), widthSpec),
                        resolveSize(Math.round(50 * density), heightSpec));
            }

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                post(onShow);
            }
        };
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF2E7D32);
        return view;
    }
}

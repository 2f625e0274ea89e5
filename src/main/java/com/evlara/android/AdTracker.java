package com.evlara.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Sends the store's events to the ad server on EvlaraStoreAd.sTrackPool. Event types: 1 the
 * list was loaded, 2 an impression, 4 a click.
 */
public class AdTracker {

    public static void trackAdList(Context context, List adList) {
        track(context, "type=1&group=" + encode(buildGroupId(adList)));
    }

    /**
     * The ids of the list's ads, joined by "_".
     */
    public static String buildGroupId(List adList) {
        StringBuilder groupId = new StringBuilder();
        for (Object ad : adList) {
            if (groupId.length() > 0) {
                groupId.append('_');
            }
            groupId.append(((StoreAd) ad).getId());
        }
        return groupId.toString();
    }

    public static void trackEvent(Context context, StoreAd ad, String groupId, int type) {
        track(context, "type=" + type + "&group=" + encode(groupId) + "&ad=" + encode(ad.getId()));
    }

    /**
     * Opens the ad's link, between the callback's onStart and onDismissed.
     */
    public static void openAd(Context context, StoreAd ad, StoreDialogCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getUrl())));
        } catch (ActivityNotFoundException e) {
            AdLog.print("no app opens " + ad.getUrl());
        }
        if (callback != null) {
            callback.onDismissed();
        }
    }

    private static void track(final Context context, final String query) {
        ExecutorService pool = EvlaraStoreAd.sTrackPool;
        if (pool == null) {
            return;
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    StoreDataPresenter.httpGet(context, "/track?" + query);
                } catch (IOException e) {
                    AdLog.print("tracking failed: " + e);
                }
            }
        });
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}

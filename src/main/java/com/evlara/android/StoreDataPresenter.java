package com.evlara.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evlara.android.mediation.EvlaraNativeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import wj.utils.AppInfoUtils;

/**
 * Asks the Evlara ad server for a slot's ads off the main thread and reports through the
 * callback on the main thread: the list, then the header (the list's first ad) or its error.
 */
public class StoreDataPresenter {
    /** The manifest meta-data that gives the ad server's address. */
    private static final String SERVER_URL_KEY = "EVLARA_SERVER_URL";

    private final Context mContext;
    private final String mSlotId;
    private final StoreDataContract.StoreDataCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mRecycled;

    public StoreDataPresenter(Context context, String slotId, StoreDataContract.StoreDataCallback callback) {
        mContext = context;
        mSlotId = slotId;
        mCallback = callback;
    }

    public void loadData() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onInitRequestStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                List ads = null;
                try {
                    ads = parseAds(httpGet(mContext, "/ads?slot=" + URLEncoder.encode(mSlotId, "UTF-8")));
                } catch (IOException | JSONException e) {
                    AdLog.print("store ad request failed: " + e);
                }
                final List result = ads;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(result);
                    }
                });
            }
        }).start();
    }

    private void report(List ads) {
        if (mRecycled) {
            return;
        }
        mCallback.onInitRequestFinished();
        if (ads != null) {
            mCallback.onAdListLoaded(ads);
        }
        if (ads == null || ads.isEmpty()) {
            mCallback.onHeaderDataLoadedError();
        } else {
            mCallback.onHeaderDataLoadedSuccess(new EvlaraNativeAdapter((StoreAd) ads.get(0)));
        }
    }

    private static List parseAds(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List ads = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject ad = array.getJSONObject(i);
            ads.add(new StoreAd(ad.getString("id"), ad.getString("title"), ad.optString("desc"), ad.getString("url")));
        }
        return ads;
    }

    /**
     * Asks the ad server for the path and query, and returns the body of its answer.
     */
    static String httpGet(Context context, String pathAndQuery) throws IOException {
        URL url = new URL(AppInfoUtils.INST.getMetaDataString(context, SERVER_URL_KEY) + pathAndQuery);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Drops the answer of a request still under way.
     */
    public void recycle() {
        mRecycled = true;
    }
}

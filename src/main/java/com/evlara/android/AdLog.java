package com.evlara.android;

import android.util.Log;

public class AdLog {
    private static final String TAG = "EvlaraAd";

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    public static void printf(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void printDebug(String msg) {
        Log.d(TAG, msg);
    }
}

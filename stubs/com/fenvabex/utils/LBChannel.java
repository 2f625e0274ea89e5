package com.fenvabex.utils;

import android.app.ActivityThread;

import wj.utils.AppInfoUtils;

/**
 * Stand-in for the maker's channel module, which this repository doesn't hold: the app's
 * channel is the manifest meta-data LB_CHANNEL.
 */
public class LBChannel {
    public static String getAppChannel() {
        return AppInfoUtils.INST.getMetaDataString(ActivityThread.currentApplication(), "LB_CHANNEL");
    }
}

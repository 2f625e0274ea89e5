package com.evlara.android;

/**
 * Tells the app how EvlaraStoreAd#load() ended.
 */
public interface StoreAdLoadListener {
    void onLoadSuccess();

    void onLoadFailed();
}

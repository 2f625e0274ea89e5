package com.evlara.android;

import com.evlara.android.mediation.NativeProviderAdapter;

import java.util.List;

public interface StoreDataContract {
    /**
     * Reports a store request, on the main thread: the ad list, then the header ad or its error.
     */
    interface StoreDataCallback {
        void onAdListLoaded(List adList);

        void onHeaderDataLoadedSuccess(NativeProviderAdapter storeHeader);

        void onHeaderDataLoadedError();

        void onInitRequestStart();

        void onInitRequestFinished();
    }
}

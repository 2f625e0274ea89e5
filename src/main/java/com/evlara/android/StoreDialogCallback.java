package com.evlara.android;

/**
 * Shows and dismisses the loading dialog while an ad opens.
 */
public interface StoreDialogCallback {
    void onDismissed();

    void onStart();
}

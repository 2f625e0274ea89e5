package com.evlara.android.mediation;

import android.content.Context;
import android.view.View;

/**
 * A native ad of one ad platform, shown in the store's header.
 */
public abstract class NativeProviderAdapter {
    public abstract String getPlatformName();

    /**
     * The view of the ad.
     */
    public abstract View createMain(Context context);

    /**
     * Makes a click on the view open the ad.
     */
    public abstract void registerActionView(View view);
}

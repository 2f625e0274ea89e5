package com.fenvabex.sdk.promo;

/**
 * Stand-in for the maker's promo module, which this repository doesn't hold: no promo ad is
 * ever available here.
 */
public class LBPromo {
    private static LBPromo instance;

    public static boolean hasInstance() {
        return instance != null;
    }

    public static LBPromo getInstance() {
        if (instance == null) {
            instance = new LBPromo();
        }
        return instance;
    }

    /** Shows a promo interstitial when one is available; none is. */
    public boolean showInterstitial() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

package com.fenvabex.sdk.promo.stat;

/**
 * Stand-in for the maker's statistics module, which this repository doesn't hold: the interval
 * between two interstitials, in seconds, is the 30 s that CHARTBOOST_INTERVAL_TIME names.
 */
public class LBStatistics {
    private static final long INTERVAL_SECONDS = 30;

    public static long getmIntervalTime() {
        return INTERVAL_SECONDS;
    }
}

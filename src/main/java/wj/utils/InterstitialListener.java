/*
 * Tracks the interstitial ad's lifecycle through WJFacebookAds' shared static flags: a load sets
 * ready, display clears it, an error clears caching, and dismissal schedules a reload.
 * isInterstitialReady and showInterstitial decide from these flags.
 */
package wj.utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements
InterstitialAdListener {

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		WJLog.LOGD("Facebook Interstitial Displayed.");
		
		// Cleared on display so showInterstitial will not show this ad again before a new load
		// finishes.
		WJFacebookAds.isFacebookInterstitialReady = false;
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		WJLog.LOGD("Facebook Interstitial Dismissed.");
		
		Runnable interLoadRunnable = new Runnable() {

		    @Override
    		public void run() {
				WJFacebookAds.interstitial.loadAd();
				WJFacebookAds.isFacebookInterstitialCaching = true;
		    }

    	};
    	// Reuses the banner handler, which startFacebookInterstitial creates if missing; the
    	// reload starts 3 seconds after dismissal.
    	WJFacebookAds.bannerHandler.postDelayed(interLoadRunnable, 3000);
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		WJLog.LOGD("Facebook Interstitial Error: " + adError.getErrorCode() + " - " + adError.getErrorMessage());

		// Clearing caching lets the next showInterstitial call start a fresh load.
		WJFacebookAds.isFacebookInterstitialCaching = false;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		WJLog.LOGD("Facebook Interstitial Ready.");

		WJFacebookAds.isFacebookInterstitialCaching = false;
		WJFacebookAds.isFacebookInterstitialReady = true;
	}

	@Override
	public void onAdClicked(Ad ad) {
		WJLog.LOGD("Facebook Interstitial Clicked.");
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		WJLog.LOGD("Facebook Interstitial Loggin Impression.");
	}

}

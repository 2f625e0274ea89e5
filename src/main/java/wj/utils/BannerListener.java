package wj.utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class BannerListener implements AdListener
{
	
	// Implement the banner listener.
	@Override
	public void onError(Ad ad, AdError adError) {
		// Display the log related with failure
		WJLog.LOGD("Facebook Banner Error: " + adError.getErrorCode() + " - " + adError.getErrorMessage());
		
		// Give up after the retry limit is reached.
		if (WJFacebookAds.bannerRetryCount >= WJFacebookAds.BANNER_FAIL_RETRY_LIMIT) {
			WJFacebookAds.isFacebookBannerAvailable = false;
			return;
		}
		// Retries are scheduled only while the banner is still available.
		if (WJFacebookAds.isFacebookBannerAvailable == true) {
			Runnable bannerLoadRunnable = new Runnable() {

    		    @Override
        		public void run() {
                	// The count grows when the retry actually runs, not when it is scheduled.
                	WJFacebookAds.bannerRetryCount++;
                    if (WJFacebookAds.bannerView != null) WJFacebookAds.bannerView.loadAd();
    		    }
	
        	};
        	// Each failed load schedules another attempt 30 seconds later.
        	WJFacebookAds.bannerHandler.postDelayed(bannerLoadRunnable, 30000);
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Display the log when AdView loaded the ads.
		WJLog.LOGD("Facebook Banner Loaded");
		
		// Reset the retry count because the banner was loaded.
		WJFacebookAds.bannerRetryCount = 0;
		
		// Check the banner status and show it.
		if (!WJFacebookAds.isFacebookBannerReady && WJFacebookAds.isFacebookBannerShown) {
			// Save the ready flag for the banner;
			WJFacebookAds.isFacebookBannerReady = true;
			
			// Show the banner now.
			WJFacebookAds.showBanner();
		} else {
			// Save the ready flag for the banner;
			WJFacebookAds.isFacebookBannerReady = true;
		}
	}

	@Override
	public void onAdClicked(Ad ad) {
		WJLog.LOGD("Facebook Banner Clicked.");
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		WJLog.LOGD("Facebook Banner Showed.");
	}

}

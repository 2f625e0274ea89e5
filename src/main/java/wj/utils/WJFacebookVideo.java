package wj.utils;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * This is a single shared instance that also acts as its own rewarded video listener.
 */
public class WJFacebookVideo implements RewardedVideoAdListener {

	// Singleton instance.
	private static WJFacebookVideo instance = null;
	
	// Check whether instance is created or not.
	///////////////////////////////////////////////
	public static boolean hasInstance() {
		return instance != null;
	}
	
	// Returns the pointer of singleton instance.
	////////////////////////////////////////////////
	public static WJFacebookVideo getInstance() {
		// Created lazily. Nothing is loaded until startFacebookVideo is called.
		if (instance == null) instance = new WJFacebookVideo();
		
		return instance;
	}
	
	// Utils interface object for the base activity.
	private WJUtilsInterface utilsInterface = null;

	// Video ad object that is used to play video ad.
	private RewardedVideoAd videoAd = null;
	
	// Try request count.
	private int retryCount = 0;
	/**
	 * Up to 5 consecutive failures are retried 30 seconds apart. A successful load resets the
	 * count.
	 */
	private final static int FAIL_RETRY_MAX_COUNT = 5;
	private final static int RETRY_DELAY = 30000;
	
	
	// handler object for delayed execution.
	private Handler handler = null;
	
	// Start Facebook Video Ads.
	///////////////////////////////
	public void startFacebookVideo(WJUtilsInterface inputUtilsInterface) {
		// Save the base activity object.
		utilsInterface = inputUtilsInterface;
		
		// Check the app id for Facebook advertisement.
		String facebookAppId = WJUtils.getMetaData("FACEBOOK_APP_ID");
		if (facebookAppId != null && facebookAppId.length() > 0) facebookAppId = facebookAppId.substring(1);
		if (    facebookAppId == null || facebookAppId.length() == 0) {
			WJUtils.alert("Error", "Please Set Facebook Ads App Id in Metadata.");
    		return;
    	}
		
		// Check the video id for Facebook advertisement.
		String facebookVideoId = WJUtils.getMetaData("FACEBOOK_VIDEO_ID");
    	if (    facebookVideoId == null || facebookVideoId.length() == 0) {
    		WJUtils.alert("Error", "Please Set Facebook Video Ad Id in Metadata.");
    		return;
    	}

    	// Display a log about initializing advertisement.
		WJLog.LOGD("+++++ Facebook Rewarded Video Initialized. Rewarded Video Id : " + facebookVideoId);

		// Initialize the handler object
		handler = new Handler();

		// Create Video Ad object.
		videoAd = new RewardedVideoAd(utilsInterface.getActivity(), facebookVideoId);
		// Loading starts right after the listener is set, so the load callbacks reach this object.
		videoAd.setAdListener(this);

		// Get the video ad.
		requestVideoAd();
	}
	
	// Request a new video.
	/////////////////////////
	public void requestVideoAd() {
		// Do nothing if the request means nothing.
		if (videoAd == null) return;
		
		// Request video ad.
		videoAd.loadAd();
	}

	// Returns whether the video ad is ready or not.
	/////////////////////////////////////////////////
	public boolean isVideoAdReady() {
		if (videoAd == null) return false;
		// Reports only the SDK's loaded state. There is no separate ready flag here.
		return videoAd.isAdLoaded();
	}
	
	// Shows the video ad.
	/////////////////////////////
	public void showVideoAd() {
		// Do nothing if there is no video ads object.
		if (videoAd == null) return;
		
		// Check whether the video ad is ready or not.
		if (!videoAd.isAdLoaded()) {
			WJLog.LOGD("Facebook Video Ad is not ready.");
			return;
		}
		
		// Show Video Ad
		videoAd.show();
	}

	@Override
	public void onAdClicked(Ad ad) {
		WJLog.LOGD("Facebook Video Ad Clicked.");
	}

	@Override
	public void onAdLoaded(Ad ad) {
		WJLog.LOGD("Facebook Video Ad Ready.");
		
		// Reset the retry counter.
		retryCount = 0;
	}

	@Override
	public void onError(Ad ad, AdError error) {
		WJLog.LOGD("Facebook Video Ad Error : " + error.getErrorCode() + " - " + error.getErrorMessage());

		// Retry to get the video ad after X seconds.
		if (retryCount < FAIL_RETRY_MAX_COUNT) { 
			// The counter only resets in onAdLoaded, so after 5 straight failures retries stop for
			// good.
			retryCount++;
			
			Runnable videoLoadRunnable = new Runnable() {
					
				@Override
				public void run() { requestVideoAd(); }
			};
			// The handler is always set here, because the listener is only attached after the
			// handler is created.
			handler.postDelayed(videoLoadRunnable, RETRY_DELAY);
		}
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		WJLog.LOGD("Facebook Video Ad Logging Impression.");

		// Let the cpp know the impression is occured.
		WJUtils.call_cpp_back(0, "", 54);		//..Video Ad Show
	}

	@Override
	public void onRewardedVideoClosed() {
		WJLog.LOGD("Facebook Video Ad Closed.");
		
		// Let the cpp know the video ad is closed.
		WJUtils.call_cpp_back(0, "", 55);	//..Video Ad Close
	}

	@Override
	public void onRewardedVideoCompleted() {
		WJLog.LOGD("Facebook Video Ad Completed. Send the reward.");

		// Let the cpp know user's reward will be processed.
		WJUtils.call_cpp_back(1, "", 53);	//..Video Ad Reward
	}
}

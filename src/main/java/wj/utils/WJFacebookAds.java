package wj.utils;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import lb.moregame.Utils;

/**
 * Ad state lives in static fields so the listener classes in this package can read and update it
 * directly. All of it is shared by one banner and one interstitial per process.
 */
public class WJFacebookAds {

	// AdView Position Definition
	private static final int ADPOS_X_LEFT = -1;
	private static final int ADPOS_X_CENTER = -2;
	private static final int ADPOS_Y_TOP = -1;
	private static final int ADPOS_Y_BOTTOM = -2;
	
	// AdView Size Definition
	private static final int ADWH_AUTO = 0;
	private static final int ADWH_FULLSCREEN = -1;

	// Banner Ad Status Variables
	private static boolean isFacebookBannerStarted = false;
    /**
     * Ready means the banner has loaded at least once. Shown means a show was requested. The view
     * is attached only when both are true.
     */
    static boolean isFacebookBannerReady = false;
    static boolean isFacebookBannerShown = false;
    
    // Interstitial Ad Status Variables
    private static boolean isFacebookInterstitialStarted = false;
    static boolean isFacebookInterstitialCaching = false;
    static boolean isFacebookInterstitialReady = false;

    // Banner & Interstitial Ad variables
    static int bannerRetryCount = 0;
    /**
     * BannerListener gives up on the banner once this many retries have failed.
     */
    static final int BANNER_FAIL_RETRY_LIMIT = 2;
    static boolean isFacebookBannerAvailable = false;
	private static WJUtilsInterface utilsInterface = null;
    static AdView bannerView = null;
	static InterstitialAd interstitial = null;
	 
    // Handler object
    static android.os.Handler bannerHandler = null;

    // Listener definitions
	private static AdListener	bannerListener = new BannerListener();
	private static InterstitialAdListener interstitialListener = new InterstitialListener();
	
	
	// Start Facebook Banner Ad.
	//////////////////////////////
	public static void startFacebookBanner(WJUtilsInterface inputUtilsInterface) {
		// Save the object pointer
		utilsInterface = inputUtilsInterface;

		// Check the app id for Facebook advertisement.
		String facebookAppId = WJUtils.getMetaData("FACEBOOK_APP_ID");
		if (facebookAppId != null && facebookAppId.length() > 0) facebookAppId = facebookAppId.substring(1);
		if (    facebookAppId == null || facebookAppId.length() == 0) {
			WJUtils.alert("Error", "Please Set Facebook Ads App Id in Metadata.");
    		return;
    	}
		
		// Check the banner id for Facebook advertisement.
		String facebookBannerId = WJUtils.getMetaData("FACEBOOK_BANNER_ID");
    	if (    facebookBannerId == null || facebookBannerId.length() == 0) {
    		WJUtils.alert("Error", "Please Set Facebook BANNER Ad Id in Metadata.");
    		return;
    	}

    	// Display a log about initializing advertisement.
		WJLog.LOGD("+++++ Facebook Banner Initialized. Banner Id : " + facebookBannerId);

		// Initialize the handler object
		if (bannerHandler == null) bannerHandler = new Handler();

		// Create Ad View
		AdSize adsize = AdSize.BANNER_HEIGHT_50;
		int size = utilsInterface.getActivity().getApplicationContext().getResources().getConfiguration().screenLayout;
		// On large and extra-large screens the 90dp banner is used. All smaller screens get the
		// 50dp banner.
		if ((size & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			adsize = AdSize.BANNER_HEIGHT_90;
		} else {
			adsize = AdSize.BANNER_HEIGHT_50;
		}
		// The ad starts loading as soon as it is created, so it may be ready before showBanner is
		// ever called.
		bannerView = new AdView(utilsInterface.getActivity(), facebookBannerId, adsize);
        bannerView.setAdListener(bannerListener);
        bannerView.loadAd();
        
        // Set the status variables.
        isFacebookBannerStarted = true;
        // Availability stays true until BannerListener gives up after repeated errors.
        isFacebookBannerAvailable = true;
	}

	// Returns the banner ad status.
	//////////////////////////////////////
	public static boolean isFacebookBannerStarted() {
		return isFacebookBannerStarted;
	}
	
	// Start Facebook Interstitial Ad.
	////////////////////////////////////
	public static void startFacebookInterstitial() {
		// Check the app id for Facebook advertisement.
		String facebookAppId = WJUtils.getMetaData("FACEBOOK_APP_ID");
		if (facebookAppId != null && facebookAppId.length() > 0) facebookAppId = facebookAppId.substring(1);
		if (    facebookAppId == null || facebookAppId.length() == 0) {
			WJUtils.alert("Error", "Please Set Facebook Ads App Id in Metadata.");
    		return;
    	}
		
		// Check the interstitial id for Facebook advertisement.
		String facebookInterstitialId = WJUtils.getMetaData("FACEBOOK_INTERSTITIAL_ID");
    	if (    facebookInterstitialId == null || facebookInterstitialId.length() == 0) {
    		WJUtils.alert("Error", "Please Set Facebook Interstitial Ad Id in Metadata.");
    		return;
    	}

    	// Display a log about initializing advertisement.
		WJLog.LOGD("+++++ Facebook Interstitial Initialized. Interstitial ID : " + facebookInterstitialId);

		// Initialize the handler object
		if (bannerHandler == null) bannerHandler = new Handler();

		// Create Interstitial Ad Instance.
		interstitial = new InterstitialAd(Utils.getActivity(), facebookInterstitialId);
		interstitial.setAdListener(interstitialListener);
		interstitial.loadAd();
		
		// Set the status variables.
		isFacebookInterstitialStarted = true;
		// Caching stays true until the listener reports a load or an error. While it is true,
		// showInterstitial will not request another load.
		isFacebookInterstitialCaching = true;
		isFacebookInterstitialReady = false;
	}

	// Returns the Banner Ad Availablity.
	///////////////////////////////////////
	public static boolean isFacebookBannerAvailable() {
		return isFacebookBannerAvailable;
	}

	// Returns the Interstitial Ad status.
	////////////////////////////////////////
	public static boolean isFacebookInterstitialStarted() {
		return isFacebookInterstitialStarted;
	}
	
	// Returns whether the banner ad was shown or not.
	////////////////////////////////////////////////////
	public static boolean isFacebookBannerVisible() {
		return isFacebookBannerShown;
	}

	// Check the banner ad is really visible or not.
	//////////////////////////////////////////////////
	public static boolean isFacebookBannerReallyVisible() {
		if (isFacebookBannerShown == false) return false;
		if (bannerView == null) return false;
		
		// Check the view visibility
		if (bannerView.getVisibility() == View.VISIBLE)	return true;
		return false;
	}

	// Displays banner advertisement.
	/////////////////////////////////////
	public static void showBanner(String param) {
		// param is comma separated with at least 8 fields, and index 5 is never read. Fewer fields
		// throw ArrayIndexOutOfBoundsException. Non-numeric values in the parsed fields throw
		// NumberFormatException.
		String [] params = param.split(",");
		String id = params[0];
		String pos_x = params[1];
		String pos_y = params[2];
		String width = params[3];
		String height = params[4];
		String offset_x = params[6];
		String offset_y = params[7];

		// Get the height or width of the ad.
		AdSize adsize = AdSize.BANNER_HEIGHT_50;
		int size = utilsInterface.getActivity().getApplicationContext().getResources().getConfiguration().screenLayout;
		if ((size & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			adsize = AdSize.BANNER_HEIGHT_90;
		} else {
			adsize = AdSize.BANNER_HEIGHT_50;
		}
		
		// Calculate the parameters. The horizontal position is parsed but not used.
		Integer.parseInt(pos_x);
		int adsize_pos_y = Integer.parseInt(pos_y);
		int adsize_width = Integer.parseInt(width);
		int adsize_height = Integer.parseInt(height);

		// Get the screen size
		Point screenSize = WJUtils.getScreenSize();
		// Width and height use 0 for the native ad size, converted from dp to px, and -1 for the
		// full screen dimension. Any other value is taken as pixels.
		if (adsize_width == ADWH_AUTO) {
			adsize_width = WJUtils.dip2px(utilsInterface.getActivity(), adsize.getWidth());
		} else if (adsize_width == ADWH_FULLSCREEN) {
			adsize_width = screenSize.x;
		}
		if (adsize_height == ADWH_AUTO) {
			adsize_height = WJUtils.dip2px(utilsInterface.getActivity(), adsize.getHeight());
		} else if (adsize_height == ADWH_FULLSCREEN) {
			adsize_height = screenSize.y;
		}

		// The horizontal position always starts at the left edge, so only offset_x moves the
		// banner sideways.
		int adsize_pos_x = 0;
		if (adsize_pos_y == ADPOS_Y_TOP) {
			adsize_pos_y = 0;
		} else if (adsize_pos_y == ADPOS_Y_BOTTOM) {
			// Bottom alignment example: screen height 1920, banner height 150 gives y = 1770. With
			// offset_y = -10 the final y is 1760.
			adsize_pos_y = screenSize.y - adsize_height;
		}
		
		adsize_pos_x = adsize_pos_x + Integer.parseInt(offset_x);
		adsize_pos_y = adsize_pos_y + Integer.parseInt(offset_y);
		
		// Create the parameters for the ad.
		AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
				adsize_width,
				adsize_height,
				adsize_pos_x,
				adsize_pos_y);
		// bannerView must already exist, so startFacebookBanner has to run first and removeBanner
		// must not have been called.
		bannerView.setLayoutParams(layoutParams);

		showBanner();
	}
	
	public static void showBanner() {
		if (bannerView == null) return;

		// Check the banner status to show it now or later.
		if (isFacebookBannerReady) {
			WJLog.LOGD("Facebook Show Banner.");
			// The view is added only when it has no parent, since adding a view that already has
			// one throws IllegalStateException.
			if (bannerView.getParent() == null) utilsInterface.getLayout().addView(bannerView);
			bannerView.setVisibility(View.VISIBLE);
		} else {
			WJLog.LOGD("Facebok Show Banner - Waiting for Ads Loading.");
		}
		// Save the flag to show the banner later.
		isFacebookBannerShown = true;
	}
	
	// Hides banner advertisement.
	////////////////////////////////
	public static void hideBanner(boolean isOnPause) {
		if (bannerView == null) return;
		
		if (isOnPause)
			WJLog.LOGD("Facebook Hide Banner - OnPause.");
		else
			WJLog.LOGD("Facebook Hide Banner - Normal.");
		
		// Hide the banner ad view.
		bannerView.setVisibility(View.INVISIBLE);
 		// Detaching the view lets the next showBanner attach it again through the getParent()
 		// check.
 		utilsInterface.getLayout().removeView(bannerView);
 		
		// Reset the flag.
		isFacebookBannerShown = false;
	}
	
	// Removes banner advertisement.
	////////////////////////////////
	public static void removeBanner() {
		if (bannerView == null) return;
		
		// Hide the banner firstly.
		hideBanner(false);
		
		// Clean the banner view.
		bannerView.destroy();
		// After this, every show and hide call returns early until startFacebookBanner creates a
		// new view.
		bannerView = null;
	}

	// Returns the Banner Ad Size to the cpp.
	/////////////////////////////////////////
	public static String getBannerSize() {
		AdSize adsize = AdSize.BANNER_HEIGHT_50;
		int size = utilsInterface.getActivity().getApplicationContext().getResources().getConfiguration().screenLayout;
		if ((size & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			adsize = AdSize.BANNER_HEIGHT_90;
		} else {
			adsize = AdSize.BANNER_HEIGHT_50;
		}
		int width = WJUtils.getScreenSize().x;
		int height = WJUtils.dip2px(utilsInterface.getActivity(), adsize.getHeight());
		// Width is the full screen width and height is the banner height in px. For example, 1080
		// px wide and a 50dp banner at density 3 give "{1080,150}".
		return "{" + width + "," + height + "}";
	}

	// Returns whether the interstitial advertisement is ready or not.
	////////////////////////////////////
	public static boolean isInterstitialReady() {
		// Both the SDK's loaded state and the listener flag must be true. The flag is cleared once
		// the ad is displayed.
		if (interstitial != null && interstitial.isAdLoaded() && isFacebookInterstitialReady)
			return true;
		return false;
	}
	
	// shows interstitial advertisement.
	////////////////////////////////////
	public static boolean showInterstitial() {
		boolean result = false;
		if (interstitial != null) {
			if (!interstitial.isAdLoaded()) {
				// A new load is requested only when none is in flight, so repeated calls do not
				// stack loads.
				if( !isFacebookInterstitialCaching) {
					interstitial.loadAd();
					isFacebookInterstitialCaching = true;
					isFacebookInterstitialReady = false;
				}
			} else {
				// Returns true only when show() was actually called.
				if (isFacebookInterstitialReady) {
					interstitial.show();
					result = true;
				}
			}
		}
		
		return result;
	}

}

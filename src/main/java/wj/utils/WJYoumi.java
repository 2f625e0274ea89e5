/*
 * Keeps a single Evlara video ad for the "Youmi" slot. startYoumi sets up the SDK from meta-data
 * once, creates the ad, attaches a listener and starts a load. The listener loads again after each
 * close and retries 10 s after a failed load. Start and reward events go back through
 * WJUtils.call_cpp_back. The other public methods forward to the ad and do nothing while it is
 * null.
 */
package wj.utils;

import android.os.Handler;

import com.evlara.android.AdError;
import com.evlara.android.EvlaraSdk;
import com.evlara.android.EvlaraVideoAd;
import com.evlara.android.EvlaraVideoAdListener;
import com.evlara.android.VideoReward;

/**
 * Static wrapper around the Evlara video SDK.
 */
public abstract class WJYoumi {
    
	/**
	 * Null until startYoumi runs. Every method except the retry runnable checks it first; that
	 * runnable is only posted from a callback of an existing ad.
	 */
	static EvlaraVideoAd videoAd;
    private static boolean isEvlaraInitialized = false;
    static Handler handler;

    public static void startYoumi() {
        if (!isEvlaraInitialized) {
            // Set before any SDK call, so later start calls skip the whole block.
            isEvlaraInitialized = true;
            // Handler() binds to the calling thread's Looper; the load retry in onVideoLoadFailed
            // posts to it.
            handler = new Handler();
            String youmiAppId = WJUtils.getMetaData("YOUMI_APP_ID");
            String youmiAppSecret = WJUtils.getMetaData("YOUMI_APP_KEY");
            EvlaraSdk.init(WJUtils.activityObj, youmiAppId, youmiAppSecret);

            EvlaraSdk.setDebugLogEnable(true);

            String youmiSlotId = WJUtils.getMetaData("YOUMI_VIDEO_AD_ID");
            // the slot id in meta-data carries one leading character that is stripped here
            youmiSlotId = youmiSlotId.substring(1);

            videoAd =  new EvlaraVideoAd(WJUtils.activityObj, youmiSlotId);
            // The listener is attached before the first load starts, so that load's callbacks
            // reach it.
            setVideoAdListener();
            cacheVideoAd();
        }
    }
    public static boolean isYoumiVideoAdsInitialized() {
    	return isEvlaraInitialized;
    }
    
    public static boolean isYoumiVideoAdReady() {
    	if(videoAd != null) {
    		return videoAd.isReady();
    	}
    	return false;
    }

    public static void  setVideoAdListener() {
        EvlaraVideoAdListener mEvlaraVideoAdListener = new EvlaraVideoAdListener(){

            @Override
            public void onVideoLoaded(EvlaraVideoAd ad) {
            	WJLog.LOGD("Youmi Video Ads Ready.");
            }

            @Override
            public void onVideoShow(EvlaraVideoAd ad) {
            	WJLog.LOGD("Youmi Viddeo Ads Show.");
            }

            @Override
            public void onVideoStarted(EvlaraVideoAd ad) {
            	WJLog.LOGD("Youmi Video Ads Started.");
            	WJUtils.call_cpp_back(0, "", 54);
            }

            @Override
            public void onVideoClosed(EvlaraVideoAd ad) {
            	WJLog.LOGD("Youmi Video Ads Closed.");
            	// Loading again on close keeps an ad prepared for the next isYoumiVideoAdReady
            	// check.
            	cacheVideoAd();
            }

            @Override
            public void onVideoRewarded(EvlaraVideoAd ad, VideoReward item) {
            	WJLog.LOGD("Youmi Video Ads Rewarded. Reward Count + " + item.getAmount());
            	// A reward sends call_cpp_back code 55, then (1, "", 53), the same call WJVungle
            	// makes after a successful view.
            	WJUtils.call_cpp_back(0, "", 55);
            	WJUtils.call_cpp_back(1, "", 53);
            }

            @Override
            public void onVideoClick(EvlaraVideoAd ad) {
            	WJLog.LOGD("Youmi Video Ads Clicked.");
            }

            @Override
            public void onVideoLoadFailed(EvlaraVideoAd ad, AdError error) {
            	WJLog.LOGD("Youmi Video Ads Failed. Code : " + error.getCode() + ", Message : " + error.getMessage());
            	// The retry is skipped if the ad became ready in the meantime. A retry that fails
            	// again comes back to this callback, so loading repeats every 10 s until one
            	// succeeds.
            	handler.postDelayed(new Runnable() {
					public void run() {
						if(!videoAd.isReady()) {
		                    videoAd.load();
		                }
					}
				}, 10000);
            }
        };
        videoAd.setListener(mEvlaraVideoAdListener);
    }

    public static void cacheVideoAd() {
        if (null != videoAd) {
        	WJLog.LOGD("Youmi Video Ads try to cache.");
            videoAd.load();
        }
    }

    public static void showVideoAd() {
        // Nothing happens when the ad is not ready, so the caller gets no callback in that case.
        if (null != videoAd && videoAd.isReady()) {
            videoAd.show();
        }
    }

    public static void onResume() {
        if (null != videoAd) {
            videoAd.onResume();
        }
	}

    public static void onPause() {
        if (null != videoAd) {
            videoAd.onPause();
        }
    }

    public static void onDestroy() {
        if (null != videoAd) {
            videoAd.onDestroy();
        }
    }
}

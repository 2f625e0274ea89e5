/*
 * Static wrapper for the Vungle SDK. startVungle checks the meta-data, initialises the SDK and
 * installs one shared listener. That listener keeps isVungleCached in step with the SDK and
 * reports ad start and completed views through WJUtils.call_cpp_back. handler is created only in
 * startVungle, so the listener's posts depend on that call. Lifecycle and play calls do nothing
 * until isVungleStarted is true.
 */
package wj.utils;

import android.os.Handler;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public abstract class WJVungle {
	public static boolean isVungleStarted = false;
	public static boolean isVungleCached = false;
	static Handler handler = null;
	static boolean isVideoStarted = false;
    private static final EventListener vungleListener = new EventListener(){
        @Override
        public void onAdEnd(final boolean wasSuccessfulView, final boolean wasCallToActionClicked) {
            WJLog.LOGD("Vungle play ended, wasSuccessfulView=" + wasSuccessfulView + ", wasCallToActionClicked=" + wasCallToActionClicked);
        	if(wasSuccessfulView) {
        		// The delays order the work: call_cpp_back(1, "", 53) runs at 100 ms, before the
        		// listener reset at 200 ms. Only a successful view sends it.
        		handler.postDelayed(new Runnable() {
					public void run() {
		        		WJUtils.call_cpp_back(1, "", 53);
					}
				}, 100);
        	}
        	handler.postDelayed(new Runnable() {
				public void run() {
		    		isVideoStarted = false;
	                // The listeners are set again after each ad ends, leaving vungleListener as
	                // the only one.
	                VunglePub.getInstance().clearAndSetEventListeners(vungleListener);
				}
			}, 200);
        }

        @Override
        public void onAdStart() {
        	isVideoStarted = true;
            WJLog.LOGD("Vungle play started.");
        	handler.postDelayed(new Runnable() {
				public void run() {
	        		WJUtils.call_cpp_back(0, "", 54);
				}
			}, 0);
        }

        @Override
        public void onAdPlayableChanged(final boolean isAdPlayable) {
            WJLog.LOGD("Vungle playable changed: " + isAdPlayable);
        	// The only writer of isVungleCached, which playVideo and WJUtilsGlobal's ready checks
        	// read.
        	isVungleCached = isAdPlayable;
        }

        @Override
        public void onAdUnavailable(final String reason) {
            WJLog.LOGD("Vungle unavailable: " + reason);
        }

        @Override
        public void onVideoView(final boolean isCompletedView, final int watchedMillis, final int videoDurationMillis) {   
        }
    };
    
	public static void startVungle() {
		String v = WJUtils.getMetaData("vungle_new_sdk");
		// Start stops with an alert unless the vungle_new_sdk meta-data is exactly "yes".
		if(v == null || !v.equals("yes")) {
			WJUtils.alert("ERROR", "请设置Vungle的 VideoFullScreenAdActivity.");
			return;
		}
		WJLog.LOGD("Vungle start.");
		String vungleAppId = WJUtils.getMetaData("VUNGLE_APPID");
		if(vungleAppId == null || vungleAppId.length() == 0) {
			WJUtils.showMsgDialog("Error|Please put vungle id in meta-data.");
		} else {
			// The flag and handler are set before init and before the listener is attached, so any
			// callback can already post to handler.
			isVungleStarted = true;
			handler = new Handler();
		    VunglePub.getInstance().init(WJUtils.activityObj, vungleAppId);
			VunglePub.getInstance().setEventListeners(vungleListener);
		}
	}
	
	public static void onPause() {
		if(isVungleStarted) {
			VunglePub.getInstance().onPause();
		}
	}
	public static void onResume() {
		if(isVungleStarted) {
			VunglePub.getInstance().onResume();
		}
	}	
	public static void playVideo() {
		if(isVungleStarted) {
			// Play is skipped, with only a log, until the SDK has reported a playable ad.
			if(!isVungleCached) {
				WJLog.LOGD("Vungle video is not ready.");
			} else {
				WJLog.LOGD("Vungle start play video.");
				isVideoStarted = false;
			    VunglePub.getInstance().playAd();
			}
		}
	}
}

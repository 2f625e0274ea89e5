/*
 * Wraps the AdColony SDK in static state. startAdColony configures it from meta-data read through
 * WJUtils, registers a reward listener that reports to native code, and preloads an interstitial
 * for the first zone. adColonyPlayVideo shows the cached interstitial once a fill callback has
 * stored it, then requests the next; otherwise it only requests one.
 */
package wj.utils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;

public class WJAdColony {

	private static boolean isAdColonyStarted = false;
	private static boolean isAdColonyReady = false;

	private static AdColonyInterstitial interstitial = null;

	public static boolean isAdColonyReady() {
		// True only after configure ran and a fill callback stored a non-null interstitial.
		return isAdColonyStarted && isAdColonyReady && interstitial != null;
	}

	public static void startAdColony() {
		// 初始化SDK
		String appId = WJUtils.getMetaData("ADCOLONY_APP_ID");
		if (appId != null && appId.length() != 0) {
			String adZoneIds = WJUtils.getMetaData("ADCOLONY_ZONE_IDS");
			// A value such as "a,b" gives two zone ids; only the first is preloaded below.
			String[] adZoneIdArray = adZoneIds.split(",");

			WJLog.LOGD("AdColony start.");
			AdColony.configure(WJUtils.getInstance().getActivity(), appId, adZoneIdArray);
			isAdColonyStarted = true;

			// 查询奖励接口
			AdColonyRewardListener listener = new AdColonyRewardListener() {
				@Override
				public void onReward(AdColonyReward adColonyReward) {
					WJLog.LOGD("AdColony reward:" + adColonyReward.getRewardAmount());

					// native callback codes: 55 = reward received, 53 = reward granted
					WJUtils.call_cpp_back(0, "", 55);
					if (adColonyReward.success()) {
						WJUtils.call_cpp_back(adColonyReward.getRewardAmount(), "", 53);
					}
				}
			};
			AdColony.setRewardListener(listener);

			// 预加载广告
			if (adZoneIdArray.length > 0) {
				requestInterstitial(adZoneIdArray[0]);
			}
		} else {
			WJUtils.alert("Please put adcolony settings in meta-data.", null);
		}
	}

	private static void requestInterstitial(String adZoneId) {
		AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
			@Override
			public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
				isAdColonyReady = true;
				interstitial = adColonyInterstitial;
			}
		};
		// A null zone id sends no request, so the ready state stays unchanged.
		if (adZoneId != null) {
			AdColony.requestInterstitial(adZoneId, listener);
		}
	}

	public static void adColonyPlayVideo(String adZoneId) {
		if (!isAdColonyReady || interstitial == null) {
			requestInterstitial(adZoneId);
		} else {
			interstitial.show();
			// Clearing the flag makes later calls only request until the next fill arrives, so a
			// shown ad is never reshown.
			isAdColonyReady = false;

			// native callback code 54: video shown
			WJUtils.call_cpp_back(0, "", 54);
			requestInterstitial(adZoneId);
		}
	}
}

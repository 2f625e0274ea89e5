/*
 * Routes integer action codes from the game to ad-provider wrappers, and forwards activity
 * lifecycle events to each wrapper. onHandleMessage and onHandleRetStringMessage return false or
 * null for codes they don't handle, so the superclass can deal with those. For banners, the
 * Facebook banner is used when it is both started and available, with WJAdmob as the fallback. For
 * rewarded video, rewardedVideoPriorityList is walked in order and the first provider whose
 * started and ready tests pass is used. Most of those tests check a provider's started flag or
 * instance first, so the matching start method must run before any video can be reported ready.
 */
package wj.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;

public abstract class WJUtilsGlobal extends WJUtils implements Handler.Callback {

	/**
	 * List order is the priority order for both isAnyRewardVideoReady and playRewardedVideo.
	 * Entries are compared by equals against fixed names, so an entry matching none of them is
	 * skipped.
	 */
	protected ArrayList<String> rewardedVideoPriorityList = new ArrayList<String>();
	
	@Override
	public void start(WJUtilsInterface i) {
		super.start(i);
		// The defaults are appended, not assigned, so a repeated start call adds duplicate
		// entries, which only repeat the same check. Subclasses can add or reorder entries after
		// this call.
		rewardedVideoPriorityList.add("Facebook");
		rewardedVideoPriorityList.add("Admob");
	}
	
	//提供给子类的 handleMessage().
	@Override
	protected boolean onHandleMessage(Message msg) {
		int actiontype = msg.what;
		// Bundle.getString gives null when no "param" extra was set; the cases pass it on
		// unchanged.
		String param = msg.getData().getString("param");
		
	
		// Only the default branch clears this, so code 92 is reported as handled although it does
		// nothing.
		boolean bHandle = true;
		
		switch(actiontype) {	
		case 12 :
			showAds(param);
			break;
		case 13 :
			hideAds(false);
			break;
		case 35 :
			removeAds();
			break;
		case 31 :
			// Interstitials fall through in order: the Facebook interstitial is tried only if it
			// was started, then WJAdmob, and WJChartBoost only when neither returned true.
			boolean b = false;
		    if(WJFacebookAds.isFacebookInterstitialStarted())
		    {
		    	b = WJFacebookAds.showInterstitial();
		    }
			if(!b) {
				b = WJAdmob.showInterstitialAd();
			}
			if(!b) {
				//没有fb插屏，也没有admob插屏，播放chartboost
			    WJChartBoost.showInterstitial(param);
			}
			break;
		case 41:
			WJAdmob.prepareInterstitialAd(activityInterface, param);
			break;
		case 42:
			WJAdmob.showInterstitialAd();
			break;
		case 51:
			playRewardedVideo(param);
			break;
		case 92:
			break;
		default:
			bHandle = false;
			break;
		}
		
		return bHandle;
	}

	/**
	 * The test for each name is the same as the matching branch in playRewardedVideo. While
	 * provider state doesn't change, a true result here means a play call picks that same
	 * provider. Example: the list is [Facebook, Admob] and only the Admob video is cached; the
	 * loop returns true on the second entry.
	 */
	protected boolean isAnyRewardVideoReady() {
		boolean flag = false;
		int r = rewardedVideoPriorityList.size();
		for(int i=0; i<r; i++) {
			String adName = rewardedVideoPriorityList.get(i);
			if((adName.equals("Facebook") && WJFacebookVideo.hasInstance() && WJFacebookVideo.getInstance().isVideoAdReady()) ||
			   (adName.equals("Youmi") && WJYoumi.isYoumiVideoAdsInitialized() && WJYoumi.isYoumiVideoAdReady()) ||
			   (adName.equals("Admob") && WJAdmobVideo.hasInstance() && WJAdmobVideo.getInstance().isCached()) ||
			   (adName.equals("ChartBoost") && WJChartBoost.isRewardVideoStarted && WJChartBoost.isRewardVideoCached()) ||
			   (adName.equals("Applovin") && WJApplovin.isApplovinStarted && WJApplovin.isApplovinCached) ||
			   (adName.equals("Vungle") && WJVungle.isVungleStarted && WJVungle.isVungleCached) ||
			   (adName.equals("AdColony") && WJAdColony.isAdColonyReady())) {
				flag = true; break;
			}
		}
		return flag;
	}
	
	/**
	 * Plays the first ready provider in list order and returns at once; only AdColony receives
	 * param. When nothing is ready it only logs, and the caller gets no callback.
	 */
	protected void playRewardedVideo(String param) {
		int r = rewardedVideoPriorityList.size();
		for(int i=0; i<r; i++) {
			String adName = rewardedVideoPriorityList.get(i);
			if(adName.equals("Facebook") && WJFacebookVideo.hasInstance() && WJFacebookVideo.getInstance().isVideoAdReady()) {
				WJFacebookVideo.getInstance().showVideoAd(); return;
			} else if(adName.equals("Youmi") && WJYoumi.isYoumiVideoAdsInitialized() && WJYoumi.isYoumiVideoAdReady()) {
				WJYoumi.showVideoAd(); return;
			} else if(adName.equals("Admob") && WJAdmobVideo.hasInstance() && WJAdmobVideo.getInstance().isCached()) {
				WJAdmobVideo.getInstance().playVideo(); return;
			} else if(adName.equals("ChartBoost") && WJChartBoost.isRewardVideoStarted && WJChartBoost.isRewardVideoCached()) {
				WJChartBoost.showRewardVideo(); return;
			} else if(adName.equals("Applovin") && WJApplovin.isApplovinStarted && WJApplovin.isApplovinCached) {
				WJApplovin.playVideo(); return;
			} else if(adName.equals("Vungle") && WJVungle.isVungleStarted && WJVungle.isVungleCached) {
				WJVungle.playVideo(); return;
			} else if(adName.equals("AdColony") && WJAdColony.isAdColonyReady()) {
				WJAdColony.adColonyPlayVideo(param); return;
			}
		}
		WJLog.LOGD("rewarded video is not ready.");
	}

	@Override
	protected String onHandleRetStringMessage(int actiontype, String key) {
		String ret = null;
		
		switch(actiontype) {	
		case 102 :
			// Code 102, and codes 36 and 57 below, make the same provider choice as showAds, so
			// the answer describes the banner that showAds would use.
			if(WJFacebookAds.isFacebookBannerStarted() && WJFacebookAds.isFacebookBannerAvailable())
			{
				ret = WJFacebookAds.getBannerSize();
			} else {
				ret = WJAdmob.getAdsSize(activityInterface, key);
			}
			break;
		
		case 36:
			if(WJFacebookAds.isFacebookBannerStarted() && WJFacebookAds.isFacebookBannerAvailable())
			{
				ret = WJFacebookAds.isFacebookBannerVisible() ? "Y" : "N";
			}
			else
			{
				ret = WJAdmob.isAdsVisible() ? "Y" : "N";
			}
			break;
		case 32:
			ret = onBackPressed();
			break;
		case 57:
			if(WJFacebookAds.isFacebookBannerStarted() && WJFacebookAds.isFacebookBannerAvailable())
			{
				ret = WJFacebookAds.isFacebookBannerReallyVisible() ? "Y" : "N";
			}
			else
			{
				ret = WJAdmob.isAdsReallyVisible() ? "Y" : "N";
			}
			break;
		case 52:
			// Readiness is reported as "1" or "0", while codes 36 and 57 answer "Y" or "N".
			ret = isAnyRewardVideoReady() ? "1" : "0";
			break;
		// Unknown codes return null.
		default:
			break;
		}
		
		return ret;
	}
	
	@Override
	public void onStart() {
		WJChartBoost.onStart(getActivity());
		// A Flurry session starts only when flurryEnabled is set and the FLURRY_KEY meta-data is
		// non-empty; otherwise an alert is shown and no session starts.
		if(flurryEnabled) {
			String key = getMetaData("FLURRY_KEY");
			if(key != null && !key.isEmpty())
			    FlurryAgent.onStartSession(activityObj, key);
			else
				alert("Error", "Please put Flurry Key in meta-data.");
		}
		super.onStart();
	}

	@Override
	public void onPause() {
		// The Admob video wrapper is touched only when an instance exists. WJVungle and WJYoumi
		// check their own started state or ad object.
		if(WJAdmobVideo.hasInstance()) {
			WJAdmobVideo.getInstance().onPause(getActivity());
		}
		WJChartBoost.onPause(getActivity());
		WJApplovin.onPause();
		WJVungle.onPause();
		WJYoumi.onPause();
		super.onPause();
	}

	@Override
	public void onResume(int imgId, long duration, long delayTime) {
		if(WJAdmobVideo.hasInstance()) {
			WJAdmobVideo.getInstance().onResume(getActivity());
		}
		WJChartBoost.onResume(getActivity());
		WJApplovin.onResume();
		WJVungle.onResume();
		WJYoumi.onResume();
		super.onResume(imgId, duration, delayTime);
	}

	@Override
	public void onStop() {
		WJChartBoost.onStop(getActivity());
		FlurryAgent.onEndSession(activityObj);
		super.onStop();
	}

	public void onDestroy() {
		// Unlike destroyYoumi, this releases the video ad only after startYoumi has run.
		if(WJYoumi.isYoumiVideoAdsInitialized()) {
			WJYoumi.onDestroy();
		}
	}

	public void destroyYoumi() {
		WJYoumi.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {		
		super.onActivityResult(requestCode, resultCode, data);
	}

	//显示广告
	protected void showAds(String key)
	{
		if(WJFacebookAds.isFacebookBannerStarted() && WJFacebookAds.isFacebookBannerAvailable())
		{
			WJFacebookAds.showBanner(key);
		}
		else
		{
			WJAdmob.showAds(activityInterface, key);
		}
	}
	protected void showAds()
	{
		if(WJFacebookAds.isFacebookBannerStarted() && WJFacebookAds.isFacebookBannerAvailable())
		{
			WJFacebookAds.showBanner();
		}
		else
		{
			WJAdmob.showAds(activityInterface);
		}
	}
	//隐藏广告
	protected void hideAds(boolean bForever)
	{	
		// Both providers are hidden whichever one is showing. The message path (code 13) always
		// passes false for bForever.
		WJFacebookAds.hideBanner(bForever);
		WJAdmob.hideAds(activityInterface, bForever);
	}
	
	//移除所有广告
	protected void removeAds() {
		WJFacebookAds.removeBanner();
		WJAdmob.removeAds(activityInterface);
	}
	
	protected boolean isAdShowing() {
		// Unlike showAds, this tests only that the Facebook banner was started, not that it is
		// available. A started banner therefore answers with its own visibility, even when WJAdmob
		// is the one showing.
		if(WJFacebookAds.isFacebookBannerStarted())
		{
			return WJFacebookAds.isFacebookBannerVisible();
		}
		else
		{
			return WJAdmob.isAdsVisible();
		}
	}

	public void startChartBoost() {
		WJChartBoost.start(activityObj);
	}
	public void startChartBoostVideo() {
		WJChartBoost.startVideo();
	}
	@Override
	public String onBackKeyPressed() { 
		// Returns "1" when WJChartBoost.onBackPressed returns true, else "0".
		return WJChartBoost.onBackPressed() ? "1" : "0";
	}

	public void startAdColony() {
		WJAdColony.startAdColony();
	}
	
	public void startYoumi() {
		WJYoumi.startYoumi();
	}

	public void startApplovin() {
		WJApplovin.startApplovin();
	}

	public void startVungle() {
		WJVungle.startVungle();
	}

	public void startAdmobVideo() {
		WJAdmobVideo.getInstance().startAdmobVideo();
	}

	public void startAdmobInterstitial() {
		// The interstitial unit id comes from the ADMOB_INTERSTITIAL_ID meta-data; when that is
		// missing or empty, only an error is logged.
		String placeId = getMetaData("ADMOB_INTERSTITIAL_ID");
		if(placeId == null || placeId.length() == 0) {
			WJLog.LOGE("error, no admobInterstitialId");
		} else {
		    WJAdmob.prepareInterstitialAd(activityInterface, placeId);
		}
	}

	public void startFacebookBanner() {
		WJFacebookAds.startFacebookBanner(getInterface());
	}

	public void startFacebookInterstitial() {
		WJFacebookAds.startFacebookInterstitial();
	}

	public void startFacebookVideoAds() {
		WJFacebookVideo.getInstance().startFacebookVideo(getInterface());
	}
	
	@Override
	public void updateMoreGameData(String url) {
		super.updateMoreGameData(url);
	}

	@Override
	protected String getGAID(Context context) {
		// Returns the advertising id, or "" when the lookup throws.
		// AdvertisingIdClient.getAdvertisingIdInfo blocks and throws if called on the main thread,
		// so that case also yields "".
		String gaid = "";
		try{
			AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
			gaid = adInfo.getId();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return gaid;
	}
}

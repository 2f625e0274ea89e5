/*
 * Channel utility built on WJUtilsChina. Most store, in-app purchase and lifecycle hooks are empty
 * or return fixed names. onStart creates the video, the app banner (mode 1, placed in
 * getAbsLayout), the WebView ad (shown at once) and the interstitial (mode 2). After the base
 * class has had the first chance, onHandleMessage sends numeric action codes to these ads, and
 * onHandleRetStringMessage answers query codes with strings. Both methods use the ad fields, so
 * they need onStart to have run first.
 */
package com.fenvabex.myuusdk;

import android.os.Message;

import wj.utils.WJUtilsChina;

/**
 * 渠道工具类,封装所有渠道差异性代码(优友广告,应用商店等)
 */
public class WJUtilsUUAD extends WJUtilsChina {
    /*
    广告：
    12 - 显示广告 params参数：”,x,y,w,h,...“
        x -2为居中放置
        y -1为居顶放置
        w 0 为按照图片宽度
        h -1为充满屏幕
    13 - 关闭广告
     */
    private UUBanenr mUUBanner;
    private UUInterstitial mUUInterstitial;
    private UUVideo mUUVideo;
    private UUWebViewAd mUUWebViewAd;

    @Override
    public void registerIap() {

    }

    @Override
    public void unRegisterIap() {

    }

    @Override
    protected void requestIap(String id) {

    }

    @Override
    protected String getPlatformMoreGameUrl() {
        return null;
    }

    @Override
    public void extractObbFile() {

    }
    @Override
    public void registerNotification() {

    }

    @Override
    public String getStoreName() {
        return "YOUTOU";
    }

    @Override
    public String getPlatformName() {
        return "YOUTOU";
    }

    @Override
    protected void onActivityCreate() {

    }

    @Override
    protected void onActivityStart() {

    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    protected void onActivityPause() {

    }

    @Override
    protected void onActivityResume() {

    }
    @Override
    public void onStart() {
        super.onStart();
        mUUVideo = new UUVideo();
        mUUVideo.adBuild(getActivity(), 2);

        mUUBanner = new UUBannerForApp();
        // The root view must be set before adBuild, which is why setmRootView returns the banner
        // for chaining.
        mUUBanner.setmRootView(getAbsLayout())
                .adBuild(getActivity(), 1);

        mUUWebViewAd = new UUWebViewAd();
        mUUWebViewAd.adBuild(getActivity(), 2);
        mUUWebViewAd.adShow();

        mUUInterstitial = new UUInterstitial();
        mUUInterstitial.adBuild(getActivity(), 2);
    }

    /**
     * Starts at 0 and is reset only when it reaches 6.
     */
    private int iCount;

    @Override
    protected boolean onHandleMessage(Message msg) {
        // A message the base class handles is not handled again here.
        if (super.onHandleMessage(msg)) return true;

        int actionType = msg.what;
        // For code 12 the "param" value uses the ",x,y,w,h,..." format described above.
        String params = msg.getData().getString("param");

        switch (actionType) {
            case 12:
                // The new placement is parsed before the show, so this pass uses it.
                mUUBanner.setmParams(params).adShow();
                break;
            case 13:
                mUUBanner.adHide();
                break;
            // These codes, and 19 below, are accepted as handled but do nothing.
            case 20:
            case 21:
            case 25: {
                break;
            }
            case 31:
                // The success time is recorded only when the interstitial is ready; otherwise
                // adShow only requests a load.
                if (mUUInterstitial.isLoaded()) {
                    updateADShowSucTime(System.currentTimeMillis());
                }
                mUUInterstitial.adShow();
                break;
            case 35:
                mUUBanner.adDestory();
                break;
            case 51:
                startPlayVideo();
                break;
            case 19: {
                break;
            }
            default:
                // Returning false reports the code as unhandled.
                return false;
        }
        return true;
    }

    /**
     * 每第6次播放视频广告,其余播放插屏广告
     */
    private void startPlayVideo() {
        // iCount counts the calls 1 to 6; calls 1 to 5 show interstitials, call 6 resets it to 0
        // and plays video.
        iCount++;
        if (iCount >= 6) {
            iCount = 0;
            mUUVideo.adShow();
            // The time is recorded only when isLoaded is true after the show call; the
            // interstitial branch below does the same.
            if (mUUVideo.isLoaded()) {
                updateADShowSucTime(System.currentTimeMillis());
            }
        } else {
            mUUInterstitial.adShow();
            if (mUUInterstitial.isLoaded()) {
                updateADShowSucTime(System.currentTimeMillis());
            }
        }
    }

    @Override
    protected String onHandleRetStringMessage(int actionType, String params) {
        String retStr = "";
        switch (actionType) {
            case 36:
            case 57:
                // The cast relies on onStart creating a UUBannerForApp; any other UUBanenr
                // subclass would throw ClassCastException.
                retStr = ((UUBannerForApp) mUUBanner).ismAdIsShown() ? "Y" : "N";
                break;
            case 52:
                // Reports the flag set by the load callbacks, not a fresh readiness check.
                retStr = mUUInterstitial.ismAdLoaded() ? "1" : "0";
                break;
            case 102:
                // Returns "{w,h}" once a size is recorded, and "{0,0}" until then.
                retStr = mUUBanner.getmBannerWh();
                break;
            case 79:
                retStr = "0";
                break;
            default:
                // Codes not listed are passed to the base class.
                return super.onHandleRetStringMessage(actionType, params);
        }
        return retStr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}

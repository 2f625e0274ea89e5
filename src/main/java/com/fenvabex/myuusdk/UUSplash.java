/*
 * Splash ad. adBuild reads the position id and, if it is missing, calls finish straight away.
 * Otherwise it sets the logo and background and calls SSP.s with this object as the listener.
 * mShowMode is never assigned from the showMode argument, so it stays 1 and that call always runs.
 * The IAd lifecycle methods only log. The outcome reaches the caller through
 * ISplashAdCallBack.onFinish, called from finish on a missing id, load failure, show failure, show
 * finish and close. setSplashAdCallBack must be called before adBuild for the missing-id case to
 * be reported.
 */
package com.fenvabex.myuusdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.selnerel.vujza.vuen.std.ISpreadListener;
import com.selnerel.vujza.vuen.std.SSP;

import wj.utils.AppInfoUtils;

/**
 * 开屏广告
 */

public class UUSplash implements IAd, ISpreadListener {
    private static final String UU_SPLASH_ID = "UU_SPLASH_ID";
    private Activity mActivity;
    private int mShowMode = 1;
    private String mPositionId;
    /**
     * May be null; finish checks before calling it.
     */
    private ISplashAdCallBack splashAdCallBack;

    public void setSplashAdCallBack(ISplashAdCallBack callback) {
        this.splashAdCallBack = callback;
    }

    @Override
    public void adBuild(Activity act, int showMode) {
        mActivity = act;
        mPositionId = AppInfoUtils.INST.getMetaDataString(mActivity.getApplicationContext(), UU_SPLASH_ID);

        if (mPositionId == null || "****".equals(mPositionId)) {
            Log.e("ad_splash", "adBuild: failed position id is null.");
            // Reported before returning so the caller can move on even with no ad.
            finish();
            return;
        }

        Log.d("ad_splash", "adBuild: "+mPositionId);
        // 设置开屏 logo 和背景色
        SSP.sLG(mActivity, R.drawable.fenvabex_logo_splash);
        SSP.sBC(mActivity, Color.WHITE);


        if (mShowMode == 1) {
            SSP.s(mActivity, mPositionId, this);
        }
    }

    /**
     * 通知开屏广告已结束
     */
    private void finish() {
        // A missing id, load failure, show failure, finish and close all call this, so onFinish may
        // be invoked more than once.
        if (splashAdCallBack != null) {
            splashAdCallBack.onFinish();
        }
    }

    @Override
    public void adLoad() {
        Log.d("ad_splash", "adLoad.");

    }

    @Override
    public void adShow() {
        Log.d("ad_splash", "adShow.");
    }

    @Override
    public void adHide() {
        Log.d("ad_splash", "adHide.");
    }

    @Override
    public void adDestory() {
        Log.d("ad_splash", "adDestory.");
    }

    @Override
    public void onLoadSucc() {
        Log.d("ad_splash", "onLoadSucc.");
    }

    @Override
    public void onLoadFail(int errCode) {
        Log.e("ad_splash", "onLoadFail." + errCode);
        finish();
    }

    @Override
    public void onShow() {
        Log.d("ad_splash", "onShow.");
    }

    @Override
    public void onShowFail(int errCode) {
        Log.e("ad_splash", "onShowFail." + errCode);
        finish();
    }

    @Override
    public void onShowFinish() {
        Log.d("ad_splash", "onShowFinish.");
        finish();
    }

    @Override
    public void onClick() {
        Log.d("ad_splash", "onClick.");
    }

    @Override
    public void onClose() {
        Log.d("ad_splash", "onClose.");
        finish();
    }


    /**
     * 开屏广告显示状态回调接口
     */
    public interface ISplashAdCallBack {
        /**
         * Called by finish whenever the splash ends or cannot be shown.
         */
        void onFinish();
    }

}

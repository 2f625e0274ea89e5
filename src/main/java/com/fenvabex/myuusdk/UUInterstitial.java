/*
 * Interstitial ad whose position id comes from metadata. In mode 2, the default, adBuild starts a
 * load, and adShow shows the ad only when isLoaded is true and otherwise requests another load.
 * onClose also requests another load. Other modes call SP.s directly when adShow is called.
 * mAdLoaded follows the load callbacks: true on success, false on failure or close. ismAdLoaded
 * returns that flag, while isLoaded asks SP.iR.
 */
package com.fenvabex.myuusdk;

import android.app.Activity;
import android.util.Log;

import com.selnerel.vujza.vuen.std.ISpotListener;
import com.selnerel.vujza.vuen.std.SP;

import wj.utils.AppInfoUtils;

/**
 * 插屏广告
 */

public class UUInterstitial implements IAd, ISpotListener {
    private static final String UU_INTERSTITIAL_ID = "UU_INTERSTITIAL_ID";
    private Activity mActivity;
    /**
     * Replaced by the showMode argument in adBuild.
     */
    private int mShowMode = 2;
    private String mPositionId;
    private boolean mAdLoaded;

    public boolean ismAdLoaded() {
        return mAdLoaded;
    }

    @Override
    public void adBuild(Activity act, int showMode) {
        this.mShowMode = showMode;
        mActivity = act;
        mPositionId = AppInfoUtils.INST.getMetaDataString(mActivity.getApplicationContext(), UU_INTERSTITIAL_ID);
        // Returns before any load, so mPositionId stays null or "****" for later calls.
        if (mPositionId == null || "****".equals(mPositionId)) {
            Log.e("ad_inter", "adBuild: failed position id is null.");
            return;
        }
        if (mShowMode == 2) {
            SP.l(mActivity, mPositionId, this);
        }
    }

    @Override
    public void adLoad() {
        if (mShowMode == 2) {
            SP.l(mActivity, mPositionId, this);
        }
    }

    public boolean isLoaded() {
        return SP.iR(mActivity.getApplicationContext(), mPositionId);
    }

    @Override
    public void adShow() {
        if (mShowMode == 2) {
            if (isLoaded()) {
                SP.sL(mActivity, mPositionId);
            } else {
                // This call shows nothing and only requests a load, so a later adShow can find the
                // ad ready.
                adLoad();
            }
        } else {
            SP.s(mActivity, mPositionId, this);
        }
    }

    @Override
    public void adHide() {
        Log.d("ad_inter", "adHide: ");
    }

    @Override
    public void adDestory() {
        Log.d("ad_inter", "adDestory: ");
    }

    @Override
    public void onLoadSucc() {
        Log.d("ad_inter", "onLoadSucc: ");
        mAdLoaded = true;
    }

    @Override
    public void onLoadFail(int errCode) {
        Log.e("ad_inter", "onLoadFail: " + errCode);
        mAdLoaded = false;
    }

    @Override
    public void onShow() {
        Log.d("ad_inter", "onShow: ");
    }

    @Override
    public void onShowFail(int errCode) {
        Log.e("ad_inter", "onShowFail: " + errCode);

    }

    @Override
    public void onClick() {
        Log.d("ad_inter", "onClick: ");

    }

    @Override
    public void onClose() {
        Log.d("ad_inter", "onClose: ");
        // The flag is cleared first, then the next load is requested at once.
        mAdLoaded = false;
        adLoad();
    }
}

/*
 * Video ad. adBuild reads the position id from metadata and starts a load straight away. adShow
 * plays the ad when isLoaded is true and otherwise only requests another load. onClose requests a
 * load so another video can be ready for the next show. The other callbacks only log. Every method
 * after adBuild uses mActivity, so calling one before adBuild throws NullPointerException.
 */
package com.fenvabex.myuusdk;

import android.app.Activity;
import android.util.Log;

import com.selnerel.vujza.vuen.std.IVideoListener;
import com.selnerel.vujza.vuen.std.V;

import wj.utils.AppInfoUtils;

public class UUVideo implements IAd, IVideoListener {
    private static final String UU_VIDEO_ID = "UU_VIDEO_ID";
    private Activity mActivity;
    private String mPositionId;

    @Override
    public void adBuild(Activity act, int showMode) {
        mActivity = act;
        mPositionId = AppInfoUtils.INST.getMetaDataString(mActivity.getApplicationContext(), UU_VIDEO_ID);

        // Returns before the first load; later calls still pass the missing id on.
        if (mPositionId == null || "****".equals(mPositionId)) {
            Log.e("ad_video", "adBuild: failed position id is null.");
            return;
        }
        adLoad();
    }

    public void setExitNotifyTxt(String txt) {
        V.sIT(mActivity.getApplicationContext(), txt);
    }

    @Override
    public void adLoad() {
        Log.d("ad_video", "start loadad.");
        // Loading uses the application context, while showing passes the activity.
        V.l(mActivity.getApplicationContext(), mPositionId, this);
    }

    public boolean isLoaded() {
        return V.iR(mActivity.getApplicationContext(), mPositionId);
    }

    @Override
    public void adShow() {
        if (isLoaded()) {
            V.sL(mActivity, mPositionId);
        } else {
            adLoad();
        }
    }

    @Override
    public void adHide() {
        Log.d("ad_video", "adHide.");
    }

    @Override
    public void adDestory() {
        Log.d("ad_video", "adDestory.");
    }

    @Override
    public void onPlayStart() {
        Log.d("ad_video", "onPlayStart.");
    }

    @Override
    public void onPlayFail(int errCode) {
        Log.e("ad_video", "onPlayFail." + errCode);
    }

    @Override
    public void onPlayCompleted() {
        Log.d("ad_video", "onPlayCompleted.");
    }

    @Override
    public void onPlayInterrupted() {
        Log.d("ad_video", "onPlayInterrupted.");
    }

    @Override
    public void onClick() {
        Log.d("ad_video", "onClick.");
    }

    @Override
    public void onClose() {
        Log.d("ad_video", "onClose.");
        // Requesting a load on close keeps the next adShow from finding nothing ready.
        adLoad();
    }

    @Override
    public void onReady(boolean haveAd) {
        Log.d("ad_video", "onReady." + haveAd);
    }
}

/*
 * WebView ad. adBuild only resolves the position id, and adLoad does nothing. adShow calls WV.sG
 * with this object as the listener, and the callbacks only log.
 */
package com.fenvabex.myuusdk;

import android.app.Activity;
import android.util.Log;

import com.selnerel.vujza.vuen.std.IWebviewListener;
import com.selnerel.vujza.vuen.std.WV;

import wj.utils.AppInfoUtils;

/**
 * WEBVIEW 广告
 */

public class UUWebViewAd implements IAd, IWebviewListener {

    private static final String UU_WEBVIEWAD_ID = "UU_WEBVIEWAD_ID";
    private Activity mActivity;
    private String mPositionId;


    @Override
    public void adBuild(Activity act, int showMode) {
        mActivity = act;
        mPositionId = AppInfoUtils.INST.getMetaDataString(mActivity.getApplicationContext(), UU_WEBVIEWAD_ID);
        if (mPositionId == null || "****".equals(mPositionId)) {
            Log.e("ad_webview", "adBuild: failed position id is null.");
            return;
        }
    }

    @Override
    public void adLoad() {

    }

    @Override
    public void adShow() {
        // Does not check whether adBuild found an id; the fourth argument is the sum 4 + 8 + 1 =
        // 13.
        WV.sG(mActivity, mPositionId, 1, 4 + 8 + 1, this);
    }

    @Override
    public void adHide() {
        Log.d("ad_webview", "adHide.");
    }

    @Override
    public void adDestory() {
        Log.d("ad_webview", "adDestory.");
    }

    @Override
    public void onLoadSucc() {
        Log.d("ad_webview", "onLoadSucc.");
    }

    @Override
    public void onLoadFail(int errCode) {
        Log.d("ad_webview", "onLoadFail." + errCode);
    }

    @Override
    public void onShow() {
        Log.d("ad_webview", "onShow.");
    }

    @Override
    public void onShowFail(int errCode) {
        Log.d("ad_webview", "onShowFail." + errCode);
    }
}

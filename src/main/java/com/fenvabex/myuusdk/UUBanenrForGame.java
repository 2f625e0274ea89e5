package com.fenvabex.myuusdk;

import com.selnerel.vujza.vuen.std.FB;
import com.selnerel.vujza.vuen.std.IFloatBannerListener;

/**
 * 游戏中banner
 */

public class UUBanenrForGame extends UUBanenr implements IFloatBannerListener {


    private static final String KEY = "UU_GAME_BANNER_ID";
    @Override
    protected void creatBanner() {
        // Mode 1 shows at once; other modes only request a load, and showBanner shows it once ready.
        if (mAdShowMode == 1) {
            FB.s(mActivity, mPositionId, 1, this);
        } else {
            adLoad();
        }
    }

    @Override
    public void adLoad() {
        FB.l(mActivity, mPositionId, this);
    }


    @Override
    protected String getAdKey() {
        return KEY;
    }

    @Override
    protected void showBanner() {
        // The banner is shown only when the SDK reports it ready.
        if (FB.iR(mActivity.getApplicationContext(), mPositionId)) {
            FB.sL(mActivity, mPositionId, 1);
        }
    }

    @Override
    protected void hideBanner() {

    }

    @Override
    protected void destoryBanner() {

    }

    @Override
    public void onLoadSucc() {

    }

    @Override
    public void onLoadFail(int errCode) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onShowFail(int errCode) {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onClose() {

    }
}

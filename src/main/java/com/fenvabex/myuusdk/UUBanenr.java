/*
 * Base class for banners. adBuild reads the position id from app metadata under the key the
 * subclass returns. If a root view was set, it has the subclass create the banner and at once runs
 * one show pass with default placement at INVISIBLE visibility, so the banner is laid out before
 * anyone asks for it. Later, adShow, adHide and adDestory first set mAdVisibility and then call
 * the matching subclass hook, which reads mAdVisibility, mParams and mRootView. setmRootView must
 * be called before adBuild, and setmParams only changes mParams when the root view is a
 * RelativeLayout.
 */
package com.fenvabex.myuusdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import wj.utils.AppInfoUtils;

/**
 * banner 放置基类
 */

public abstract class UUBanenr implements IAd {
    /**
     * getmBannerWh returns this until a size is stored, so subclasses compare against it to tell
     * that no size has been recorded yet.
     */
    protected static final String BANNER_DEFAULT_WH = "{0,0}";
    private static final int AD_POS_X_CENTER = -2;
    private static final int AD_POS_Y_TOP = -1;
    private static final int AD_HEIGHT_FULLSCREEN = -1;
    private static final int AD_WIDTH_AUTO = 0;
    /**
     * Evaluates to ",-2,-1,0,0,0,0,0": centered, at the top, auto width, and height 0, which gives
     * WRAP_CONTENT.
     */
    private static final String DEFAULT_PARAMS = "," + AD_POS_X_CENTER + "," + AD_POS_Y_TOP + "," + AD_WIDTH_AUTO + ",0,0,0,0";
    /**
     * 广告唯一位置ID
     */
    protected String mPositionId;

    protected Activity mActivity;

    /**
     * 广告放置布局
     */
    protected ViewGroup mRootView;

    /**
     * 广告放置布局参数
     */
    protected ViewGroup.LayoutParams mParams;

    protected String mBannerWh;

    protected int mAdShowMode = 1;
    protected int mAdVisibility;
    private boolean mGetBannerSize;

    @Override
    public void adBuild(Activity act, int mAdShowMode) {
        this.mActivity = act;
        this.mAdShowMode = mAdShowMode;

        mPositionId = AppInfoUtils.INST.getMetaDataString(mActivity.getApplicationContext(), getAdKey());
        // A missing id or "****" ends the build, so nothing is created.
        if (mPositionId == null || "****".equals(mPositionId)) {
            Log.e("ad_banner", "adBuild: failed position id is null.");
            return;
        }

        // Without a root view nothing is created; only an error is logged.
        if (mRootView == null) {
            Log.e("ad_banner", "adBuild: failed,root view is null.");
        } else {
            creatBanner();
            getBannerSizeOnInit();
        }
    }


    private void getBannerSizeOnInit() {
        // Makes the adShow that follows use INVISIBLE; adShow clears the flag, so only this first
        // pass stays hidden.
        mGetBannerSize = true;
        setmParams(DEFAULT_PARAMS).adShow();
    }

    @Override
    public void adShow() {
        if (mGetBannerSize) {
            setmAdVisibility(View.INVISIBLE);
            mGetBannerSize = false;
        } else {
            setmAdVisibility(View.VISIBLE);
        }
        showBanner();
    }

    @Override
    public void adHide() {
        setmAdVisibility(View.INVISIBLE);
        hideBanner();
    }

    @Override
    public void adDestory() {
        setmAdVisibility(View.INVISIBLE);
        destoryBanner();
    }

    protected abstract void creatBanner();

    protected abstract String getAdKey();

    protected abstract void showBanner();

    protected abstract void hideBanner();

    protected abstract void destoryBanner();

    public UUBanenr setmRootView(ViewGroup mRootView) {
        this.mRootView = mRootView;
        return this;
    }

    public UUBanenr setmParams(String bannerParam) {
        // For any other root view type mParams keeps its previous value, which may be null.
        if (mRootView instanceof RelativeLayout) {
            mParams = getLayoutParamsByString(bannerParam);
        }
        return this;
    }

    public void setmBannerWh(String mBannerWh) {
        this.mBannerWh = mBannerWh;
    }

    public String getmBannerWh() {
        return mBannerWh != null ? mBannerWh : BANNER_DEFAULT_WH;
    }

    private void setmAdVisibility(int mAdVisibility) {
        this.mAdVisibility = mAdVisibility;
    }

    /**
     * 根据参数返回布局params
     *
     * @param params ",x,y,w,h,..."
     */
    public static RelativeLayout.LayoutParams getLayoutParamsByString(String params) {
        // The string starts with a comma, so split puts an empty string at index 0 and the fields
        // start at index 1. Fewer than five parts throw ArrayIndexOutOfBoundsException, and a
        // non-numeric field throws NumberFormatException. Example: ",-2,5,100,0" gives
        // MATCH_PARENT by WRAP_CONTENT, aligned to the bottom and centered horizontally.
        if (params == null) {
            return null;
        }
        String[] split = params.split(",");
        int param_x = Integer.parseInt(split[1]);
        int param_y = Integer.parseInt(split[2]);
        int param_w = Integer.parseInt(split[3]);
        int param_h = Integer.parseInt(split[4]);

        int W;
        int H;
        // Only 0 is tested, so any other width, such as 100, becomes MATCH_PARENT; the pixel value
        // is not used.
        if (param_w == AD_WIDTH_AUTO) {
            W = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            W = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        if (param_h == AD_HEIGHT_FULLSCREEN) {
            H = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            H = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        int vRule;
        // Only -1 places the banner at the top; every other y aligns it to the bottom.
        if (param_y == AD_POS_Y_TOP) {
            vRule = RelativeLayout.ALIGN_PARENT_TOP;
        } else {
            vRule = RelativeLayout.ALIGN_PARENT_BOTTOM;

        }

        int hRule;
        // Only -2 centers the banner; every other x aligns it to the left.
        if (param_x == AD_POS_X_CENTER) {
            hRule = RelativeLayout.CENTER_HORIZONTAL;
        } else {
            hRule = RelativeLayout.ALIGN_PARENT_LEFT;
        }


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(W, H);
        layoutParams.addRule(vRule);
        layoutParams.addRule(hRule);

        return layoutParams;
    }


}

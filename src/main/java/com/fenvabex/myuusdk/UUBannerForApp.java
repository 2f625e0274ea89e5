/*
 * App-embedded banner. In mode 1 the view returned by B.b is stored at creation. In other modes a
 * load is requested, and onLoadSucc builds the view if B.iR returns true. showBanner attaches the
 * view to the root once, applies mParams and mAdVisibility, and records the measured size as
 * "{w,h}" while the stored size is still the default. onShow measures again after a post.
 */
package com.fenvabex.myuusdk;

import android.util.Log;
import android.view.View;

import com.selnerel.vujza.vuen.std.B;
import com.selnerel.vujza.vuen.std.IBannerListener;
import com.selnerel.vujza.vuen.std.Size;

/**
 * 应用内Banner
 */

public class UUBannerForApp extends UUBanenr implements IBannerListener {
    private static final String KEY = "UU_APP_BANNER_ID";
    private View mAdView;
    private boolean mAdIsShown;

    @Override
    protected void creatBanner() {
        if (mAdShowMode == 1) {
            mAdView = B.b(mActivity, mPositionId, Size.FIT_SCREEN, this);
        } else {
            B.l(mActivity.getApplicationContext(), mPositionId, this);
        }
    }

    @Override
    public void adLoad() {
        B.l(mActivity, mPositionId, this);
    }

    @Override
    protected String getAdKey() {
        return KEY;
    }

    @Override
    protected void showBanner() {
        Log.d("ad_banner", "showBanner: ");
        if (mAdView != null) {
            // A view that already has a parent makes addView throw, so the banner is added only
            // when it is not yet a child.
            if (mRootView.indexOfChild(mAdView)==-1) {
                mRootView.addView(mAdView);
            }
            mAdView.setLayoutParams(mParams);
            mAdView.setVisibility(mAdVisibility);
            //初始化时获取banner尺寸
            if (BANNER_DEFAULT_WH.equals(getmBannerWh())) {
                // Runs only while the default "{0,0}" is stored; after that only onShow overwrites
                // the size.
                setmBannerWh("{" + mAdView.getMeasuredWidth() + "," + mAdView.getMeasuredHeight() + "}");
            }
        }
    }

    @Override
    protected void hideBanner() {
        if (mAdView != null) {
            mAdView.setVisibility(mAdVisibility);
        }
    }

    @Override
    protected void destoryBanner() {
        if (mAdView == null) {
            return;
        }
        mAdView.setVisibility(mAdVisibility);
        mRootView.removeView(mAdView);
        // Clearing the reference makes showBanner, hideBanner and ismAdIsShown treat the banner as
        // gone until a view is built again.
        mAdView = null;
    }

    @Override
    public void onLoadSucc() {
        // In mode 1 creatBanner already built the view, so only other modes build it here.
        if (mAdShowMode != 1) {
            if (B.iR(mActivity.getApplicationContext(), mPositionId)) {
                mAdView = B.b(mActivity, mPositionId, Size.FIT_SCREEN, this);
            }
        }
    }

    @Override
    public void onLoadFail(int errCode) {

    }

    @Override
    public void onShow() {
      // Posted so measurement happens after layout; a banner destroyed meanwhile is skipped.
      if (mAdView == null) {
          return;
      }
      mAdView.post(new Runnable() {
          @Override
          public void run() {
              if (mAdView != null) {
                  setmBannerWh("{" + mAdView.getMeasuredWidth() + "," + mAdView.getMeasuredHeight() + "}");
              }
          }
      });
    }

    @Override
    public void onShowFail(int errCode) {

    }

    @Override
    public void onClick() {

    }

    public boolean ismAdIsShown() {

        // Worked out again from the view on every call; the stored field is not read anywhere
        // else.
        mAdIsShown = mAdView != null && mAdView.getVisibility() == View.VISIBLE;
        return mAdIsShown;
    }
}
